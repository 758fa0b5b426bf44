/*
 * After a client boot, walks the public fields of ModItems and ModBlocks by reflection. Each
 * RegistryObject must be registered under elementus and resolve to the same instance in its
 * registry. It then checks the total count, the two world-gen features and both config files.
 */
package net.seltarel.elementus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import net.seltarel.elementus.block.ModBlocks;
import net.seltarel.elementus.item.ModItems;
import net.seltarel.elementus.world.feature.ModConfiguredFeatures;
import net.seltarel.elementus.world.feature.ModPlacedFeatures;
import org.junit.jupiter.api.Test;

class StartTest extends BootedTest {

    @Test
    void everyEntryIsRegisteredUnderItsElementusName() throws IllegalAccessException {
        int entries = 0;
        for (Class<?> holder : new Class<?>[] {ModItems.class, ModBlocks.class}) {
            // getFields lists only public fields, so a non-public RegistryObject would be left out
            // of both the checks and the count.
            for (Field field : holder.getFields()) {
                if (field.getType() == RegistryObject.class) {
                    RegistryObject<?> object = (RegistryObject<?>) field.get(null);
                    // Items are looked up in ITEMS and everything else in BLOCKS, so these holders
                    // can only hold items and blocks. field.get(null) works because the fields are
                    // static.
                    ForgeRegistry<?> registry = object.get() instanceof Item ? ForgeRegistries.ITEMS : ForgeRegistries.BLOCKS;
                    assertEquals("elementus", object.getId().namespace(), field.getName());
                    assertSame(object.get(), registry.getValue(object.getId()), field.getName());
                    entries++;
                }
            }
        }
        assertEquals("elementus", modId);
        // 28 is the 26 item fields in ModItems plus the block and its block item in ModBlocks.
        assertEquals(28, entries);
        assertEquals("diarkrite_ingot", ModItems.DIARKRITE_INGOT.getId().path());
        assertSame(ModConfiguredFeatures.DEEPSLATE_REMNANT.get(), ForgeRegistries.CONFIGURED_FEATURES.getValue(ModConfiguredFeatures.DEEPSLATE_REMNANT.getId()));
        assertSame(ModPlacedFeatures.DEEPSLATE_REMNANT_PLACED.get(), ForgeRegistries.PLACED_FEATURES.getValue(ModPlacedFeatures.DEEPSLATE_REMNANT_PLACED.getId()));
        // Both files exist after one boot, as written for the constructor's two registerConfig
        // calls.
        assertTrue(Files.exists(gameDir.resolve("config/elementus-common.toml")));
        assertTrue(Files.exists(gameDir.resolve("config/elementus-client.toml")));
    }
}
