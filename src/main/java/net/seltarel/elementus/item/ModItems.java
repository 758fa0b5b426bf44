/*
 * Declares every item of the mod in one deferred register, each as a supplier, so nothing is built
 * until the item registry event fires. Declaration order decides position within a creative tab,
 * and CreativeTabTest pins that order, so moving a field reorders the tab. StartTest counts the
 * RegistryObject fields here and in ModBlocks and expects 28. Adding or removing an entry
 * therefore changes that count.
 */
package net.seltarel.elementus.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.seltarel.elementus.common.item.SteelGolemArmorItem;
import net.seltarel.elementus.item.Armor.AnthektiteArmorItem;
import net.seltarel.elementus.item.Armor.DiarkriteArmorItem;
import net.seltarel.elementus.item.Armor.ModArmorItem;
import net.seltarel.elementus.item.Armor.SteelChainmailArmorItem;
import net.seltarel.elementus.item.ItemClasses.AnthektiteSwordItem;
import net.seltarel.elementus.item.ItemClasses.DiarkriteSwordItem;
import net.seltarel.elementus.item.ItemClasses.ModItem;
import net.seltarel.elementus.item.ItemClasses.ModSwordItem;
import net.seltarel.elementus.item.MaterialTiers.ModArmorMaterials;
import net.seltarel.elementus.item.MaterialTiers.ModTiers;

/**
 * Entries are created in this order, so a piece that follows another in its creative tab comes
 * after it.
 */
public class ModItems {

    /**
     * StartTest checks that every entry's id has the elementus namespace and that the registry
     * returns the very instance held here.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "elementus");

    // Ingots
    public static final RegistryObject<Item> STEEL_INGOT = ITEMS.register("steel_ingot",
            () -> new ModItem(CreativeModeTab.f_40753_));
    /**
     * ModItem takes only a tab. All three ingots and catalyst_core share that tab, and
     * CreativeTabTest expects them after minecraft:copper_ingot in declaration order.
     */
    public static final RegistryObject<Item> ANTHEKTITE_INGOT = ITEMS.register("anthektite_ingot",
            () -> new ModItem(CreativeModeTab.f_40753_));
    public static final RegistryObject<Item> DIARKRITE_INGOT = ITEMS.register("diarkrite_ingot",
            () -> new ModItem(CreativeModeTab.f_40753_));

    // Swords
    public static final RegistryObject<Item> COPPER_SWORD = ITEMS.register("copper_sword",
            () -> new ModSwordItem(ModTiers.COPPER, 3, -2.4F, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    /**
     * Every sword passes 3 and -2.4F with its tier, so the swords differ only in tier and class.
     * The expected tab order puts copper_sword after minecraft:stone_sword and steel_sword after
     * minecraft:iron_sword.
     */
    public static final RegistryObject<Item> STEEL_SWORD = ITEMS.register("steel_sword",
            () -> new ModSwordItem(ModTiers.STEEL, 3, -2.4F, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    /**
     * SwordTest expects a hit with this sword to give the target f_19597_ for 60 ticks at
     * amplifier 1, with the attacking player as source. A hit with the plain ModSwordItem adds no
     * effect.
     */
    public static final RegistryObject<Item> ANTHEKTITE_SWORD = ITEMS.register("anthektite_sword",
            () -> new AnthektiteSwordItem(ModTiers.ANTHEKTITE, 3, -2.4F, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    /**
     * SwordTest expects a hit with this sword to give the target f_19615_ for 40 ticks at
     * amplifier 2.
     */
    public static final RegistryObject<Item> DIARKRITE_SWORD = ITEMS.register("diarkrite_sword",
            () -> new DiarkriteSwordItem(ModTiers.DIARKRITE, 3, -2.4F, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));

    // Copper armor
    public static final RegistryObject<Item> COPPER_HELMET = ITEMS.register("copper_helmet",
            () -> new ModArmorItem(ModArmorMaterials.COPPER, EquipmentSlot.HEAD));
    /**
     * ModArmorItem takes only a material and a slot. The expected tab order places the four copper
     * pieces right after minecraft:leather_boots.
     */
    public static final RegistryObject<Item> COPPER_CHESTPLATE = ITEMS.register("copper_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.COPPER, EquipmentSlot.CHEST));
    public static final RegistryObject<Item> COPPER_LEGGINGS = ITEMS.register("copper_leggings",
            () -> new ModArmorItem(ModArmorMaterials.COPPER, EquipmentSlot.LEGS));
    public static final RegistryObject<Item> COPPER_BOOTS = ITEMS.register("copper_boots",
            () -> new ModArmorItem(ModArmorMaterials.COPPER, EquipmentSlot.FEET));

    // Steel armor
    public static final RegistryObject<Item> STEEL_HELMET = ITEMS.register("steel_helmet",
            () -> new ModArmorItem(ModArmorMaterials.STEEL, EquipmentSlot.HEAD));
    /**
     * ArmorTest expects this chestplate to add 7 and 1.5 as additions in its own slot, and to have
     * 16 * 24 = 384 durability.
     */
    public static final RegistryObject<Item> STEEL_CHESTPLATE = ITEMS.register("steel_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.STEEL, EquipmentSlot.CHEST));
    public static final RegistryObject<Item> STEEL_LEGGINGS = ITEMS.register("steel_leggings",
            () -> new ModArmorItem(ModArmorMaterials.STEEL, EquipmentSlot.LEGS));
    public static final RegistryObject<Item> STEEL_BOOTS = ITEMS.register("steel_boots",
            () -> new ModArmorItem(ModArmorMaterials.STEEL, EquipmentSlot.FEET));

    // Steel chainmail armor
    public static final RegistryObject<Item> STEEL_CHAINMAIL_HELMET = ITEMS.register("steel_chainmail_helmet",
            () -> new SteelChainmailArmorItem(ModArmorMaterials.STEEL_CHAINMAIL, EquipmentSlot.HEAD));
    /**
     * ArmorTest asks the client extension of SteelChainmailArmorItem, through the boots, for a
     * ModArmorModel in each slot.
     */
    public static final RegistryObject<Item> STEEL_CHAINMAIL_CHESTPLATE = ITEMS.register("steel_chainmail_chestplate",
            () -> new SteelChainmailArmorItem(ModArmorMaterials.STEEL_CHAINMAIL, EquipmentSlot.CHEST));
    public static final RegistryObject<Item> STEEL_CHAINMAIL_LEGGINGS = ITEMS.register("steel_chainmail_leggings",
            () -> new SteelChainmailArmorItem(ModArmorMaterials.STEEL_CHAINMAIL, EquipmentSlot.LEGS));
    public static final RegistryObject<Item> STEEL_CHAINMAIL_BOOTS = ITEMS.register("steel_chainmail_boots",
            () -> new SteelChainmailArmorItem(ModArmorMaterials.STEEL_CHAINMAIL, EquipmentSlot.FEET));

    // Anthektite armor
    public static final RegistryObject<Item> ANTHEKTITE_HELMET = ITEMS.register("anthektite_helmet",
            () -> new AnthektiteArmorItem(ModArmorMaterials.ANTHEKTITE, EquipmentSlot.HEAD, new Item.Properties()));
    /**
     * These pass a bare Item.Properties with no tab call, yet CreativeTabTest finds them after
     * minecraft:netherite_boots. Their tab placement therefore does not come from these
     * properties. ArmorTest expects wearing all four to apply f_19606_, while three pieces, or
     * copper boots in place of anthektite ones, give nothing.
     */
    public static final RegistryObject<Item> ANTHEKTITE_CHESTPLATE = ITEMS.register("anthektite_chestplate",
            () -> new AnthektiteArmorItem(ModArmorMaterials.ANTHEKTITE, EquipmentSlot.CHEST, new Item.Properties()));
    public static final RegistryObject<Item> ANTHEKTITE_LEGGINGS = ITEMS.register("anthektite_leggings",
            () -> new AnthektiteArmorItem(ModArmorMaterials.ANTHEKTITE, EquipmentSlot.LEGS, new Item.Properties()));
    public static final RegistryObject<Item> ANTHEKTITE_BOOTS = ITEMS.register("anthektite_boots",
            () -> new AnthektiteArmorItem(ModArmorMaterials.ANTHEKTITE, EquipmentSlot.FEET, new Item.Properties()));

    // Diarkrite armor
    public static final RegistryObject<Item> DIARKRITE_CHESTPLATE = ITEMS.register("diarkrite_chestplate",
            () -> new DiarkriteArmorItem(ModArmorMaterials.DIARKRITE, EquipmentSlot.CHEST, new Item.Properties()));

    /**
     * Uses the STEEL armor material but its own class, with an explicit tab, and the tab test
     * expects it last, after the diarkrite chestplate. That chestplate is a single piece, and
     * ArmorTest shows it alone gives f_19606_ for 200 ticks.
     */
    public static final RegistryObject<Item> STEEL_GOLEM_ARMOR = ITEMS.register("steel_golem_armor",
            () -> new SteelGolemArmorItem(ModArmorMaterials.STEEL, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));

    // Catalyst, tagged elementus:catalyst_items
    public static final RegistryObject<Item> CATALYST_CORE = ITEMS.register("catalyst_core",
            () -> new ModItem(CreativeModeTab.f_40753_));
}
