/*
 * Checks the special swords' on-hit effects. The player attacks a fresh target with the sword in
 * the main hand, and the test compares the target's effect and the recorded MobEffectEvent.Added
 * events.
 */
package net.seltarel.elementus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.seltarel.elementus.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SwordTest extends BootedTest {
    private static final List<MobEffectEvent.Added> added = new ArrayList<>();
    /**
     * JUnit's default per-method lifecycle builds a new instance for each test, so each test gets
     * its own level and player.
     */
    private final Level level = new Level();
    private final Player player = new Player(level);

    @BeforeAll
    static void listen() {
        MinecraftForge.EVENT_BUS.addListener(MobEffectEvent.Added.class, added::add);
    }

    private LivingEntity hitWith(Item sword) {
        LivingEntity target = new LivingEntity(level);
        // Cleared before the attack so that only this hit's events count. The target is new on
        // each call, so no earlier effect can linger on it.
        added.clear();
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(sword));
        player.attack(target);
        return target;
    }

    private void assertGiven(LivingEntity target, MobEffect effect, int duration, int amplifier) {
        MobEffectInstance instance = target.getEffect(effect);
        assertEquals(duration, instance.m_19557_());
        assertEquals(amplifier, instance.m_19564_());
        // Exactly one Added event, fired for the target with the attacking player as its source.
        assertEquals(1, added.size());
        assertSame(target, added.get(0).getEntity());
        assertSame(player, added.get(0).getEffectSource());
    }

    @Test
    void anthektiteSlowsAndDiarkriteWithersTheTarget() {
        assertGiven(hitWith(ModItems.ANTHEKTITE_SWORD.get()), MobEffects.f_19597_, 60, 1);
        assertGiven(hitWith(ModItems.DIARKRITE_SWORD.get()), MobEffects.f_19615_, 40, 2);
        // The plain copper sword fires no Added event at all.
        hitWith(ModItems.COPPER_SWORD.get());
        assertTrue(added.isEmpty());
    }
}
