/*
 * Tests the common config across two boots. A child JVM writes the default values and comments,
 * then the file is edited, and a boot in this JVM must read the edited values back. The class does
 * not extend BootedTest, so the first boot writes into an empty temp directory.
 */
package net.seltarel.elementus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @TempDir
    static Path gameDir;

    @Test
    void defaultsAreWrittenAndAnEditedValueIsReadBack() throws Exception {
        // Runs ModLoader's main in a separate process with the same classpath and requires exit
        // code 0. The defaults are therefore written without changing this JVM's state.
        Process firstStart = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), ModLoader.class.getName(), gameDir.toString())
                .inheritIO().start();
        assertEquals(0, firstStart.waitFor());

        Path common = gameDir.resolve("config/elementus-common.toml");
        try (CommentedFileConfig file = CommentedFileConfig.of(common)) {
            file.load();
            assertEquals("Deepslate Remnant", file.getComment("common.deepslate_remnant"));
            // The defaults are cluster size 30, frequency 20, a height range of -70 to -10 and
            // 20.2 for the hidden value. The section comment and the frequency comment are checked
            // word for word.
            assertEquals(30, file.<Integer>get("common.deepslate_remnant.deepslateRemnantClusterSize"));
            assertEquals(20, file.<Integer>get("common.deepslate_remnant.deepslateRemnantFrequency"));
            assertEquals(-70, file.<Integer>get("common.deepslate_remnant.deepslateRemnantMinHeight"));
            assertEquals(-10, file.<Integer>get("common.deepslate_remnant.deepslateRemnantMaxHeight"));
            assertEquals(20.2, file.<Double>get("common.deepslate_remnant.deepslateRemnantHidden"));
            assertEquals("Deepslate Remnant generation frequency", file.getComment("common.deepslate_remnant.deepslateRemnantFrequency"));
        }

        // The plain text replacement only works if the written file uses exactly the "key = value"
        // spacing. If it does not, nothing is replaced and the asserts below fail.
        Files.writeString(common, Files.readString(common).replace("deepslateRemnantFrequency = 20", "deepslateRemnantFrequency = 5")
                .replace("deepslateRemnantHidden = 20.2", "deepslateRemnantHidden = 12.5"));
        ModLoader.start(gameDir, Dist.CLIENT);
        // Frequency and hidden read back the edited 5 and 12.5, while the untouched cluster size
        // keeps 30.
        assertEquals(5, ElementusConfig.COMMON.deepslateRemnantFrequency.get());
        assertEquals(30, ElementusConfig.COMMON.deepslateRemnantClusterSize.get());
        double hidden = ElementusConfig.COMMON.deepslateRemnantHidden.get();
        assertEquals(12.5, hidden);
    }
}
