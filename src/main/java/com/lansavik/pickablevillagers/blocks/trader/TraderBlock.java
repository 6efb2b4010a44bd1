package com.lansavik.pickablevillagers.blocks.trader;

import com.lansavik.pickablevillagers.PVRegistry;
import com.lansavik.pickablevillagers.PickableVillagers;
import com.lansavik.pickablevillagers.blocks.IVillagerContainer;

import java.util.List;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Holds a villager and a workstation through TraderBlockEntity; every change to them runs
 * server-side only.
 */
public class TraderBlock extends class_2248 implements class_2343, IVillagerContainer
{
    /**
     * Full cube, the same for every facing.
     */
    private static final class_265 SHAPE = class_2248.method_9541(0, 0, 0, 16, 16, 16);
    public static final class_2753 FACING = class_2383.field_11177;

    public TraderBlock(class_4970.class_2251 properties)
    {
        super(properties);
        // Default state faces field_11043 until placement sets FACING.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    /**
     * Handles the drops for the block
     *
     * @param blockState the blockstate
     * @param level      Level of the blockstate
     * @param blockPos   The position of the block in the world
     * @param newState   the new state of the block
     * @param isMoving   whether the block is moving or not (sticky piston)
     */
    @Override
    public void method_9536(class_2680 blockState, class_1937 level, class_2338 blockPos, class_2680 newState, boolean isMoving)
    {
        // Contents drop only when the position turns into a different block; a state change on
        // this same block, such as a new facing, keeps them.
        if (!blockState.method_27852(newState.method_26204()))
        {
            if (level.method_8321(blockPos) instanceof TraderBlockEntity traderBlockEntity)
            {
                traderBlockEntity.dropContents(level, blockPos);
                level.method_8452(blockPos, this);
            }
        }
        // Super runs after the drop, so the block entity lookup above happens first.
        super.method_9536(blockState, level, blockPos, newState, isMoving);
    }

    /**
     * Gets called once we use the block on the world.
     * <p>
     * Adds workstations, removes the villager or the workstation if the player is sneaking
     * and opens the trading menu otherwise
     *
     * @param blockState the blockstate
     * @param level      the level of the blockstate
     * @param blockPos   the position of the block in the world
     * @param player     the player who interacted with the blockstate
     * @param hand       what hand that interacted with the blockstate
     * @param blockHit   result of the raytracing
     */
    @SuppressWarnings("deprecation")
    @Override
    public class_1269 method_9534(final class_2680 blockState, final class_1937 level, final class_2338 blockPos, final class_1657 player, final class_1268 hand, final class_3965 blockHit)
    {
        // The client changes nothing; all inventory changes happen on the server.
        if (level.field_9236) return class_1269.field_5811;

        if (level.method_8321(blockPos) instanceof TraderBlockEntity traderBlockEntity)
        {
            class_1799 stackInHand = player.method_5998(hand);

            // A held villager item is never offered as a station; the use ends here with
            // field_5811.
            if (stackInHand.method_31574(PVRegistry.VILLAGER_ITEM.get())) return class_1269.field_5811;

            // Any non-empty held stack is tried as a station first, even while sneaking; if
            // accepted, exactly one item is consumed.
            if (!stackInHand.method_7960() && this.addStation(level, blockPos, stackInHand))
            {
                stackInHand.method_7934(1);
                player.method_6122(hand, stackInHand);
                return class_1269.field_5812;
            }

            // Sneaking removes at most one thing per use, the villager before the station.
            if (player.method_18276())
            {
                if (traderBlockEntity.hasVillager())
                {
                    class_1799 villagerStack = traderBlockEntity.removeVillager();

                    // An empty hand takes the stack directly; otherwise it goes to the inventory,
                    // and if that fails it drops at the block, raised by 0.5.
                    if (stackInHand.method_7960())
                    {
                        player.method_6122(hand, villagerStack);
                    }
                    else
                    {
                        if (!player.method_7270(villagerStack))
                        {
                            class_1264.method_5449(level, blockPos.method_10263(), blockPos.method_10264() + 0.5, blockPos.method_10260(), villagerStack);
                        }
                    }

                    return class_1269.field_5812;
                }
                else if (traderBlockEntity.hasStation())
                {
                    class_1799 stationStack = traderBlockEntity.removeStation();

                    if (stackInHand.method_7960())
                    {
                        player.method_6122(hand, stationStack);
                    }
                    else if (class_1799.method_7984(stackInHand, stationStack) && stackInHand.method_7947() < stackInHand.method_7914())
                    {
                        stackInHand.method_7933(1);
                    }
                    else
                    {
                        if (!player.method_7270(stationStack))
                        {
                            class_1264.method_5449(level, blockPos.method_10263(), blockPos.method_10264() + 0.5, blockPos.method_10260(), stationStack);
                        }
                    }

                    return class_1269.field_5812;
                }

                // Sneaking on an empty trader still reports field_5812 and never opens the menu.
                return class_1269.field_5812;
            }

            // Reached only without sneaking and when the held stack was not taken as a station.
            traderBlockEntity.openMenu(level, player);
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    /**
     * Method to add a villager to the trader
     *
     * @param level   The level of the trader
     * @param pos     The position of the trader
     * @param villager The villager to add
     * @param stack   The villager itemstack that is stored in the trader
     * @return true if the villager was added, false otherwise
     */
    @Override
    public boolean addVillager(class_1937 level, class_2338 pos, class_1646 villager, class_1799 stack)
    {
        if (level.method_8321(pos) instanceof TraderBlockEntity traderBlockEntity)
        {
            return traderBlockEntity.addVillager(villager, stack);
        }

        return false;
    }

    /**
     * Method to add a workstation to the trader
     *
     * @param level   the level of the trader
     * @param pos     the position of the trader
     * @param stack   the workstation to add
     * @return true if the workstation was added, false otherwise
     */
    @Override
    public boolean addStation(class_1937 level, class_2338 pos, class_1799 stack)
    {
        if (level.method_8321(pos) instanceof TraderBlockEntity traderBlockEntity)
        {
            return traderBlockEntity.addStation(stack);
        }

        return false;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 blockState, class_2591<T> blockEntityType)
    {
        // No ticker on the client or with the flag off; the flag check also keeps the null
        // TRADER_BLOCKENTITY from being read.
        return level.field_9236 || !PickableVillagers.CONFIG.TraderBlock ? null : createTickerHelper(blockEntityType, PVRegistry.TRADER_BLOCKENTITY.get(), (world, pos, state, entity) -> TraderBlockEntity.tick(world, pos, state, entity));
    }

    @Nullable
    protected <E extends class_2586, A extends class_2586> class_5558<A> createTickerHelper(class_2591<A> actualType, class_2591<E> expectedType, class_5558<? super E> ticker)
    {
        // The unchecked cast holds because both types are the same object; any other type gets
        // null and so no ticker.
        return expectedType == actualType ? (class_5558<A>) ticker : null;
    }

    /**
     * Appends hover text for items
     *
     * @param itemStack   the itemstack
     * @param blockGetter An IBlockReader in the world
     * @param tooltip     a list of text components that will be added to the tooltip
     * @param tooltipFlag type of tooltip
     */
    @Override
    public void method_9568(class_1799 itemStack, @Nullable class_1922 blockGetter, List<class_2561> tooltip, class_1836 tooltipFlag)
    {
        super.method_9568(itemStack, blockGetter, tooltip, tooltipFlag);
        tooltip.add(class_2561.method_43471("tooltip.pickablevillagers.trader_info1"));
        tooltip.add(class_2561.method_43471("tooltip.pickablevillagers.add_villager"));
        tooltip.add(class_2561.method_43471("tooltip.pickablevillagers.add_station"));
        tooltip.add(class_2561.method_43471("tooltip.pickablevillagers.trader_info2"));
    }

    @Override
    public boolean method_9498(class_2680 blockState)
    {
        return true;
    }

    @Override
    public int method_9572(class_2680 blockState, class_1937 level, class_2338 blockPos)
    {
        // Signal comes from the block entity at this position through class_1703.method_7608.
        return class_1703.method_7608(level.method_8321(blockPos));
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState)
    {
        // TRADER_BLOCKENTITY is set whenever this block exists, since both are registered under
        // the same flag.
        return PVRegistry.TRADER_BLOCKENTITY.get().method_11032(blockPos, blockState);
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext)
    {
        return SHAPE;
    }

    @Nullable
    @Override
    public class_2680 method_9605(final class_1750 blockPlaceContext)
    {
        // Placement faces the opposite of the context's method_8042 direction.
        return this.method_9564().method_11657(FACING, blockPlaceContext.method_8042().method_10153());
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9598(final class_2680 state, final class_2470 rotationIn)
    {
        // Rotation and mirroring change only FACING; no other property exists.
        return state.method_11657(FACING, rotationIn.method_10503(state.method_11654(FACING)));
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9569(final class_2680 state, final class_2415 mirrorIn)
    {
        return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        // FACING has to be declared here, since the constructor and placement set it on states.
        builder.method_11667(FACING);
    }
}
