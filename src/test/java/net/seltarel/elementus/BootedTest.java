/*
 * Boots the mod loader once per test class, on the client dist, into a JUnit temp directory. It
 * keeps the returned mod id for subclasses to check.
 */
package net.seltarel.elementus;

import java.nio.file.Path;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the game as a client with the mod, once for each test class (each runs in its own JVM).
 */
abstract class BootedTest {
    @TempDir
    static Path gameDir;
    static String modId;

    @BeforeAll
    static void start() throws Exception {
        modId = ModLoader.start(gameDir, Dist.CLIENT);
    }
}
