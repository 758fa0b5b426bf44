/*
 * Checks where the mod's items land in creative tabs, and the insert helper behind that placement.
 * fill has a tab fill a list and maps each stack to its registry id, so the order is compared as
 * plain strings.
 */
package net.seltarel.elementus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import net.seltarel.elementus.item.ItemClasses.ModItem;
import org.junit.jupiter.api.Test;

class CreativeTabTest extends BootedTest {

    /**
     * The result mixes vanilla and elementus ids in the order the tab added them.
     */
    private static List<String> fill(CreativeModeTab tab) {
        NonNullList<ItemStack> items = NonNullList.create();
        tab.m_6151_(items);
        return items.stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString()).toList();
    }

    @Test
    void eachItemStandsWhereItsClassPutsIt() {
        // Each elementus group follows a vanilla anchor: copper_sword after minecraft:stone_sword,
        // copper armor after minecraft:leather_boots and steel armor after minecraft:iron_boots.
        // The diarkrite chestplate and the steel golem armor trail the anthektite set.
        assertEquals(List.of("minecraft:stone_sword", "elementus:copper_sword", "minecraft:iron_sword", "elementus:steel_sword",
                "minecraft:netherite_sword", "elementus:anthektite_sword", "elementus:diarkrite_sword",
                "minecraft:leather_boots", "elementus:copper_helmet", "elementus:copper_chestplate", "elementus:copper_leggings", "elementus:copper_boots",
                "minecraft:chainmail_boots", "elementus:steel_chainmail_helmet", "elementus:steel_chainmail_chestplate",
                "elementus:steel_chainmail_leggings", "elementus:steel_chainmail_boots",
                "minecraft:iron_boots", "elementus:steel_helmet", "elementus:steel_chestplate", "elementus:steel_leggings", "elementus:steel_boots",
                "minecraft:netherite_boots", "elementus:anthektite_helmet", "elementus:anthektite_chestplate",
                "elementus:anthektite_leggings", "elementus:anthektite_boots", "elementus:diarkrite_chestplate",
                "elementus:steel_golem_armor"), fill(CreativeModeTab.f_40757_));
        // Expects deepslate_remnant to be the only entry this tab yields.
        assertEquals(List.of("elementus:deepslate_remnant"), fill(CreativeModeTab.f_40749_));
        // The ingots and the catalyst core follow minecraft:copper_ingot in declaration order.
        assertEquals(List.of("minecraft:copper_ingot", "elementus:steel_ingot", "elementus:anthektite_ingot",
                "elementus:diarkrite_ingot", "elementus:catalyst_core"), fill(CreativeModeTab.f_40753_));
    }

    /**
     * insert(stack, before, list, match) puts the stack just after the last matching stack when
     * before is false, and just ahead of the first match when it is true. With no match, the stack
     * is appended.
     */
    @Test
    void insertGoesAfterTheLastMatchBeforeTheFirstOrAtTheEnd() {
        Item match = Items.f_42425_;
        ItemStack first = new ItemStack(match);
        ItemStack other = new ItemStack(Items.f_42383_);
        ItemStack last = new ItemStack(match);

        NonNullList<ItemStack> items = NonNullList.create();
        // Starting from [first, other, last, other], the matches are at indexes 0 and 2, so after
        // lands at index 3.
        items.addAll(List.of(first, other, last, other));
        ItemStack after = new ItemStack(Items.f_42393_);
        ModItem.insert(after, false, items, stack -> stack.m_41720_() == match);
        assertEquals(List.of(first, other, last, after, other), items);

        // The matches are still first and last, and first is at index 0, so before goes to the
        // front and shifts everything else along.
        ItemStack before = new ItemStack(Items.f_42393_);
        ModItem.insert(before, true, items, stack -> stack.m_41720_() == match);
        assertEquals(List.of(before, first, other, last, after, other), items);

        // A predicate that never matches sends the stack to the end, tested here with the flag
        // false.
        ItemStack appended = new ItemStack(Items.f_42393_);
        ModItem.insert(appended, false, items, stack -> false);
        assertEquals(List.of(before, first, other, last, after, other, appended), items);
    }
}
