/*
 * Checks armor behaviour on a booted client. A full anthektite set or a diarkrite chestplate must
 * apply and renew f_19606_ on tick, and each piece must carry its material's modifiers only in its
 * own slot. Every elementus armor piece must resolve to a bundled texture, and the custom model
 * must show only the slot's parts. Players are built with wearing, which fills slots feet first,
 * and advanced with tick.
 */
package net.seltarel.elementus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.seltarel.elementus.client.model.ModArmorModel;
import net.seltarel.elementus.item.ModItems;
import org.junit.jupiter.api.Test;

class ArmorTest extends BootedTest {
    /**
     * Ordered feet to head to match wearing's arguments. The texture and model tests also iterate
     * this list to cover all four armor slots.
     */
    private static final List<EquipmentSlot> ARMOR_SLOTS = List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD);

    /**
     * Item i goes into ARMOR_SLOTS.get(i), so wearing(null, null, chest) fills the chest slot and
     * passes null for the two slots below it. The tests use null where a slot should hold no armor
     * piece. More than four items makes List.get throw IndexOutOfBoundsException.
     */
    private static Player wearing(Item... feetToHead) {
        Player player = new Player(new Level());
        for (int i = 0; i < feetToHead.length; i++) {
            player.setItemSlot(ARMOR_SLOTS.get(i), new ItemStack(feetToHead[i]));
        }
        return player;
    }

    private static void tick(Player player, int times) {
        for (int i = 0; i < times; i++) {
            player.tick();
        }
    }

    @Test
    void fullAnthektiteSetGivesResistanceUntilItEndsThenAgain() {
        Player player = wearing(ModItems.ANTHEKTITE_BOOTS.get(), ModItems.ANTHEKTITE_LEGGINGS.get(),
                ModItems.ANTHEKTITE_CHESTPLATE.get(), ModItems.ANTHEKTITE_HELMET.get());
        // One tick lets the set check run, and the fresh effect then reads 400 at amplifier 0.
        tick(player, 1);
        MobEffectInstance resistance = player.getEffect(MobEffects.f_19606_);
        assertEquals(400, resistance.m_19557_());
        assertEquals(0, resistance.m_19564_());
        // The second tick lowers the count by one, to 399, so the set does not re-apply the effect
        // on every tick.
        tick(player, 1);
        assertEquals(399, player.getEffect(MobEffects.f_19606_).m_19557_());
        // Starting at 399, another 399 ticks run the effect out, and by then it has been given
        // again at 400. The set renews the effect once it ends rather than keeping it topped up.
        tick(player, 399);
        assertEquals(400, player.getEffect(MobEffects.f_19606_).m_19557_());

        // Leaving the boots out, or swapping in copper boots, breaks the set, so neither player
        // gets the effect.
        Player threePieces = wearing(null, ModItems.ANTHEKTITE_LEGGINGS.get(),
                ModItems.ANTHEKTITE_CHESTPLATE.get(), ModItems.ANTHEKTITE_HELMET.get());
        Player mixed = wearing(ModItems.COPPER_BOOTS.get(), ModItems.ANTHEKTITE_LEGGINGS.get(),
                ModItems.ANTHEKTITE_CHESTPLATE.get(), ModItems.ANTHEKTITE_HELMET.get());
        tick(threePieces, 1);
        tick(mixed, 1);
        assertFalse(threePieces.m_21023_(MobEffects.f_19606_));
        assertFalse(mixed.m_21023_(MobEffects.f_19606_));

        Player diarkrite = wearing(null, null, ModItems.DIARKRITE_CHESTPLATE.get());
        tick(diarkrite, 1);
        assertEquals(200, diarkrite.getEffect(MobEffects.f_19606_).m_19557_());

        // The diarkrite chestplate sits in the head slot here, with an ingot on the chest, and no
        // effect follows. The check therefore looks at the chest slot itself, not at whether the
        // piece is worn anywhere.
        Player ingotOnChest = wearing(null, null, ModItems.STEEL_INGOT.get(), ModItems.DIARKRITE_CHESTPLATE.get());
        tick(ingotOnChest, 1);
        assertFalse(ingotOnChest.m_21023_(MobEffects.f_19606_));
    }

    /**
     * Takes the first modifier for the attribute, asserts its operation and returns its amount.
     * Any further modifiers are ignored, and if there is none for the attribute, next() throws
     * NoSuchElementException.
     */
    private static double amount(Multimap<Attribute, AttributeModifier> modifiers, Attribute attribute, AttributeModifier.Operation operation) {
        AttributeModifier modifier = modifiers.get(attribute).iterator().next();
        assertEquals(operation, modifier.operation());
        return modifier.amount();
    }

    @Test
    void piecesCarryTheirMaterialsModifiersInTheirOwnSlotOnly() {
        Item helmet = ModItems.ANTHEKTITE_HELMET.get();
        Multimap<Attribute, AttributeModifier> own = helmet.getAttributeModifiers(EquipmentSlot.HEAD, new ItemStack(helmet));
        // The anthektite helmet carries -0.05 as MULTIPLY_BASE on f_22279_, plus additions of 3,
        // 2.5 and 0.2. The 0.2 is compared within 1e-6 rather than exactly.
        assertEquals(-0.05, amount(own, Attributes.f_22279_, AttributeModifier.Operation.MULTIPLY_BASE));
        assertEquals(3, amount(own, Attributes.f_22284_, AttributeModifier.Operation.ADDITION));
        assertEquals(2.5, amount(own, Attributes.f_22285_, AttributeModifier.Operation.ADDITION));
        assertEquals(0.2, amount(own, Attributes.f_22278_, AttributeModifier.Operation.ADDITION), 1e-6);
        // Asked for the chest slot, the helmet yields an empty multimap, so modifiers apply only
        // in the piece's own slot.
        assertTrue(helmet.getAttributeModifiers(EquipmentSlot.CHEST, new ItemStack(helmet)).isEmpty());

        Item diarkrite = ModItems.DIARKRITE_CHESTPLATE.get();
        Multimap<Attribute, AttributeModifier> chest = diarkrite.getAttributeModifiers(EquipmentSlot.CHEST, new ItemStack(diarkrite));
        // The diarkrite chestplate scales f_22281_ by 0.05 of its base through MULTIPLY_BASE.
        assertEquals(0.05, amount(chest, Attributes.f_22281_, AttributeModifier.Operation.MULTIPLY_BASE));

        Item steel = ModItems.STEEL_CHESTPLATE.get();
        Multimap<Attribute, AttributeModifier> steelChest = steel.getAttributeModifiers(EquipmentSlot.CHEST, new ItemStack(steel));
        assertEquals(7, amount(steelChest, Attributes.f_22284_, AttributeModifier.Operation.ADDITION));
        assertEquals(1.5, amount(steelChest, Attributes.f_22285_, AttributeModifier.Operation.ADDITION));
        assertEquals(16 * 24, steel.getMaxDamage());
    }

    /**
     * Resolves a texture for each elementus ArmorItem in all four slots, including slots the piece
     * does not fit. For each one it asserts the classpath holds a file at
     * assets/<namespace>/<path>, and the assertion message is that path.
     */
    @Test
    void everyArmorPieceHasATextureThatShips() {
        Player player = new Player(new Level());
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            // The registry also holds other namespaces' armor, so the key's namespace limits the
            // loop to elementus pieces.
            if (item instanceof ArmorItem && ForgeRegistries.ITEMS.getKey(item).namespace().equals("elementus")) {
                for (EquipmentSlot slot : ARMOR_SLOTS) {
                    ResourceLocation texture = HumanoidArmorLayer.getArmorResource(player, new ItemStack(item), slot, null);
                    String path = "assets/" + texture.namespace() + "/" + texture.path();
                    assertNotNull(getClass().getClassLoader().getResource(path), path);
                }
            }
        }
    }

    @Test
    void armorModelShowsTheSlotsParts() {
        // Each list gives the visibility of f_102808_ through f_102814_, in the order they are
        // read below. For example, LEGS expects only f_102810_, f_102813_ and f_102814_ on, which
        // matches the LEGS case in ModArmorModel.
        Map<EquipmentSlot, List<Boolean>> visible = Map.of(
                EquipmentSlot.HEAD, List.of(true, true, false, false, false, false, false),
                EquipmentSlot.CHEST, List.of(false, false, true, true, true, false, false),
                EquipmentSlot.LEGS, List.of(false, false, true, false, false, true, true),
                EquipmentSlot.FEET, List.of(false, false, false, false, false, true, true));
        // One piece from each of three armor classes, each asked for all four slots. The model
        // must follow the slot argument, not the slot the piece itself fits.
        for (Item item : List.of(ModItems.ANTHEKTITE_HELMET.get(), ModItems.DIARKRITE_CHESTPLATE.get(), ModItems.STEEL_CHAINMAIL_BOOTS.get())) {
            for (EquipmentSlot slot : ARMOR_SLOTS) {
                // The entity and the default model are passed as null, so the extension has to
                // build its model from the item, stack and slot alone.
                HumanoidModel<?> model = IClientItemExtensions.of(item).getHumanoidArmorModel(null, new ItemStack(item), slot, null);
                assertTrue(model instanceof ModArmorModel<?>);
                assertEquals(visible.get(slot), List.of(model.f_102808_.f_104207_, model.f_102809_.f_104207_, model.f_102810_.f_104207_,
                        model.f_102811_.f_104207_, model.f_102812_.f_104207_, model.f_102813_.f_104207_, model.f_102814_.f_104207_));
            }
        }
    }
}
