/*
 * A basic item whose constructors build its Properties from a stack size, a fire-resistance flag
 * or a tab, or take the tab from a follow item. It then lists itself either the default way or
 * right after that follow item. The static insert is the shared placement helper that the sword
 * classes here also call to slot their stack among matching stacks in a tab list.
 */
package net.seltarel.elementus.item.ItemClasses;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

@ParametersAreNonnullByDefault

public class ModItem extends Item {

    /**
     * Null for items listed the default way. When it is set, its m_41471_ value is also what the
     * constructor passed to m_41491_.
     */
    private final @Nullable Item followItem;

    public ModItem(Properties properties) {
        super(properties);
        followItem = null;
    }

    public ModItem(Properties properties, ItemLike follow) {
        // Passes the follow item's m_41471_ value into m_41491_, the same builder call the tab
        // constructors use. requireNonNull throws NullPointerException when that value is null, so
        // construction fails.
        super(properties.m_41491_(Objects.requireNonNull(follow.m_5456_().m_41471_())));
        followItem = follow.m_5456_();
    }

    public ModItem() {
        super(new Properties());
        followItem = null;
    }

    public ModItem(CreativeModeTab tab) {
        super(new Properties().m_41491_(tab));
        followItem = null;
    }

    public ModItem(int maxStackSize, CreativeModeTab tab) {
        super(new Properties()
                .m_41491_(tab)
                .m_41487_(maxStackSize)
        );
        followItem = null;
    }

    public ModItem(boolean fireResistant, CreativeModeTab tab) {
        super(fireResistant ? new Properties().m_41491_(tab).m_41486_() : new Properties().m_41491_(tab));
        followItem = null;
    }

    public ModItem(ItemLike follow) {
        super(new Properties().m_41491_(Objects.requireNonNull(follow.m_5456_().m_41471_())));
        followItem = follow.m_5456_();
    }

    public ModItem(ItemLike follow,Properties properties) {
        super(properties.m_41491_(Objects.requireNonNull(follow.m_5456_().m_41471_())));
        followItem = follow.m_5456_();
    }

    @Override
    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) {
        // With no follow item, the default listing runs and the second branch is skipped. With a
        // follow item, the default listing never runs, so the item appears only where insert puts
        // it.
        if(followItem==null) {
            super.m_6787_(tab, items);
        }
        if (this.m_220152_(tab) && followItem != null) {
            insert(new ItemStack(this), false, items, stack -> stack.m_41720_() == followItem);
        }
    }

    /**
     * Adds stack to items next to the stacks matching pred. With posterior false it goes just
     * after the last match, with posterior true just before the first match, and with no match it
     * is appended at the end.
     */
    public static void insert(ItemStack stack, boolean posterior, NonNullList<ItemStack> items, Predicate<ItemStack> pred) {
        if(items.stream().anyMatch(pred)) {
            // The comparator orders matches by list position and reverses the order when posterior
            // is true. So max picks the highest index when posterior is false and the lowest when
            // it is true.
            Optional<ItemStack> optional = items.stream().filter(pred).max((stack1, stack2) -> {
                int index1 = items.indexOf(stack1);
                int index2 = items.indexOf(stack2);
                if (index1 == -1 && index2 == -1) {
                    return 0;
                }
                if (index1 == -1) {
                    return index2;
                }
                if (index2 == -1) {
                    return index1;
                }
                else {
                    return posterior ? index2 - index1 : index1 - index2;
                }
            });
            if (optional.isPresent()) {
                // Example: for items [A, F, B, F, C] where F matches, posterior false finds F at 3
                // and inserts at 4, giving [A, F, B, F, S, C]. Posterior true finds F at 1 and
                // inserts at 1, giving [A, S, F, B, F, C].
                items.add(items.indexOf(optional.get()) + (posterior ? 0 : 1),stack);
                return;
            }
        }
        items.add(stack);
    }
}
