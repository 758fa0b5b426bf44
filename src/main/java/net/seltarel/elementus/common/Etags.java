/*
 * Holds the item tag key elementus:catalyst_items. The key only names the tag, and which items
 * belong to it comes from data-pack tag files.
 */
package net.seltarel.elementus.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Etags {

    public static class Items {
        public static final TagKey<Item> CATALYST_ITEMS = ItemTags.create(new ResourceLocation("elementus", "catalyst_items"));
    }
}
