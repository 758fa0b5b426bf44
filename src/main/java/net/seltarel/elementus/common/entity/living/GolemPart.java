/*
 * A child body of a SteelGolem that has its own fixed size and hands damage, item queries and
 * player interaction on to the parent mob, so hitting or using any part acts on the golem itself.
 * It keeps no saved data of its own. Its dimensions are set once in the constructor and returned
 * for every pose.
 */
package net.seltarel.elementus.common.entity.living;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.entity.PartEntity;

import org.jetbrains.annotations.NotNull;

public class GolemPart extends PartEntity<SteelGolem> {
    private final EntityDimensions size;
    public final SteelGolem parentMob;
    public final String name;

    public GolemPart(SteelGolem parent, String pName, float pWidth, float pHeight) {
        super(parent);
        // The size is assigned before m_6210_ is called, because m_6972_ returns this field.
        this.size = EntityDimensions.m_20395_(pWidth, pHeight);
        this.m_6210_();
        this.parentMob = parent;
        this.name = pName;
    }

    /**
     * The three empty bodies mean a part defines, reads and writes no data of its own.
     */
    protected void m_8097_() {
    }

    protected void m_7378_(@NotNull CompoundTag pCompound) {
    }

    protected void m_7380_(@NotNull CompoundTag pCompound) {
    }

    public boolean m_6087_() {
        // This returns false while the parent's m_20160_ is true or its chassis state is set. Only
        // otherwise does the part take the parent's m_6254_ answer.
        if (parentMob.m_20160_() || parentMob.getChassisState()) return false;
        return this.parentMob.m_6254_();
    }

    @Nullable
    public ItemStack m_142340_() {
        return this.parentMob.m_142340_();
    }

    public boolean m_6469_(@NotNull DamageSource source, float pAmount) {
        // Damage reaches the parent only if m_6673_ does not reject the source. The parent's
        // result is returned, so a hit on any part counts as a hit on the golem.
        return !this.m_6673_(source) && this.parentMob.m_6469_(source, pAmount);
    }

    public boolean m_7306_(@NotNull Entity pEntity) {
        // The parent counts as the same entity as this part.
        return this == pEntity || this.parentMob == pEntity;
    }

    public @NotNull Packet<ClientGamePacketListener> m_5654_() {
        // This always throws, so nothing may request this packet from a part.
        throw new UnsupportedOperationException();
    }

    public @NotNull EntityDimensions m_6972_(@NotNull Pose pPose) {
        return this.size;
    }

    public boolean m_142391_() {
        return false;
    }

    @Override
    public @NotNull InteractionResult m_6096_(@NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        boolean shearsItem = itemStack.m_150930_(Items.f_42574_);
        // Every custom branch needs the chassis state unset and m_6254_ true. Shears come first:
        // with shears in hand, m_36341_ is never checked.
        if (!parentMob.getChassisState()) {
            if (parentMob.m_6254_() && shearsItem) {
                parentMob.dropSaddle(parentMob.getSaddle(), player);
                // The saddle is read before it is cleared, so dropSaddle gets the stack that was
                // fitted.
                parentMob.setSaddle(ItemStack.f_41583_);
                parentMob.m_21573_().m_26573_();
                return InteractionResult.SUCCESS;
            } else if (parentMob.m_6254_() && !player.m_36341_()) {
                // This branch does not return early, so the result still comes from super.m_6096_.
                parentMob.doPlayerRide(player);
            } else if (parentMob.m_6254_() && player.m_36341_()) {
                parentMob.sitOrder();
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6096_(player, hand);
    }

    public boolean m_271807_() {
        // This is simply the negation of the parent's m_20160_.
        return !parentMob.m_20160_();
    }
}
