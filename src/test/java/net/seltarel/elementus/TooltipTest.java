/*
 * Checks tooltip lines as strings. catalyst_core shows its name key plus "A catalyst item.",
 * steel_ingot shows only its name key, and the f_41583_ stack yields a single line.
 */
package net.seltarel.elementus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.seltarel.elementus.item.ModItems;
import org.junit.jupiter.api.Test;

class TooltipTest extends BootedTest {

    /**
     * Each line's component becomes its string. Names without a translation come out as raw keys,
     * such as item.elementus.steel_ingot.
     */
    private static List<String> tooltip(ItemStack stack) {
        return stack.getTooltipLines().stream().map(Component::getString).toList();
    }

    @Test
    void onlyCatalystItemsGetTheDescriptionLine() {
        assertEquals(List.of("item.elementus.catalyst_core", "A catalyst item."), tooltip(new ItemStack(ModItems.CATALYST_CORE.get())));
        assertEquals(List.of("item.elementus.steel_ingot"), tooltip(new ItemStack(ModItems.STEEL_INGOT.get())));
        assertEquals(1, tooltip(ItemStack.f_41583_).size());
    }
}
