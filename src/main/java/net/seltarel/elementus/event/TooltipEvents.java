/*
 * A client-only Forge listener that adds one translated description line to the tooltip of any
 * non-empty stack tagged as a catalyst item.
 */
package net.seltarel.elementus.event;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seltarel.elementus.common.Etags;

@Mod.EventBusSubscriber(modid = "elementus", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class TooltipEvents {

    /**
     * Adds a description line to the tooltip of catalyst items.
     */
    @SubscribeEvent
    public static void catalystCoreItem(ItemTooltipEvent event) {
        ItemStack itemStack = event.getItemStack();
        // m_41619_ is tested first, so the tag lookup runs only when that test is false.
        if (!itemStack.m_41619_() && itemStack.m_204117_(Etags.Items.CATALYST_ITEMS)) {
            // The text is given as a translation key, so it comes from the language files. The
            // line is appended after the tooltip's existing lines.
            event.getToolTip().add(Component.m_237115_("elementus.catalyst_core_item.desc"));
        }
    }
}
