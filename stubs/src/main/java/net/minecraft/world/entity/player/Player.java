// Stand-in for Minecraft 1.19.2: a player, its inventory, its tick and its attack.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);

    public Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return (slot.getType() == EquipmentSlot.Type.HAND ? inventory.hands : inventory.armor).get(slot.m_20749_());
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        (slot.getType() == EquipmentSlot.Type.HAND ? inventory.hands : inventory.armor).set(slot.m_20749_(), stack);
    }

    @Override
    public void tick() {
        super.tick();
        inventory.tick();
    }

    /** The main-hand item hurts a living target. */
    public void attack(Entity target) {
        // No damage is dealt, unlike Minecraft's attack, which computes and applies damage,
        // knockback and cooldown first.
        if (target instanceof LivingEntity living) {
            m_6844_(EquipmentSlot.MAINHAND).hurtEnemy(living, this);
        }
    }
}
