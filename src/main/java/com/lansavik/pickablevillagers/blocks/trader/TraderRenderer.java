/*
 * Draws a trader block's contents on the client: the villager entity and the station block, each
 * moved to its own spot and turned according to the block's FACING, with the two rotations always
 * 180 apart. A small placeholder item takes the villager's place while its entity isn't available,
 * and takes the station's place when the block is null or a class_2189. A station whose render
 * shape is field_11458 is drawn from its baked model with its block color. A station block that is
 * a class_2343 is instead drawn through a freshly created block entity's own renderer. Render
 * helpers are fetched from the client on first use, and each block's state is built once and kept
 * in a static map.
 */
package com.lansavik.pickablevillagers.blocks.trader;

import java.util.HashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_1160;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2189;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2738;
import net.minecraft.class_310;
import net.minecraft.class_3713;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_4696;
import net.minecraft.class_776;
import net.minecraft.class_809;
import net.minecraft.class_824;
import net.minecraft.class_827;
import net.minecraft.class_898;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class TraderRenderer implements class_827<TraderBlockEntity> {

    private class_898 entityRender;
    private class_824 blockRenderDispatcher;
    private class_776 blockRenderer;
    /**
     * All four are fetched from the client instance on the first render and then reused.
     */
    private class_918 itemRenderer;

    /**
     * Placeholder item drawn by renderBorked.
     */
    private static final class_1799 INVALID_STACK = new class_1799(class_1802.field_8077);

    /**
     * Static, so every renderer instance shares it. An entry is added for each station block and
     * never removed.
     */
    private static HashMap<class_2248, class_2680> cachedBlocks = new HashMap<>();

    @Override
    public void method_3569(TraderBlockEntity blockEntity, float partialTicks, class_4587 poseStack, class_4597 multiBufferSource, int light, int overlay) {

        if (entityRender == null)
            entityRender = class_310.method_1551().method_1561();
        if (blockRenderDispatcher == null)
            blockRenderDispatcher = class_310.method_1551().method_31975();
        if (blockRenderer == null)
            blockRenderer = class_310.method_1551().method_1541();
        if (itemRenderer == null)
            itemRenderer = class_310.method_1551().method_1480();

        // Every placement and rotation below is chosen from this facing.
        class_2350 blockDirection = blockEntity.method_11010().method_11654(TraderBlock.FACING);

        /////////////// VILLAGER RENDER
        if (blockEntity.hasVillager()) {
            // Can be null while the client waits for the villager's data, in which case
            // renderVillager draws the placeholder.
            class_1646 villager = blockEntity.getVillagerRenderer();
            renderVillager(villager, blockDirection, poseStack, multiBufferSource, light);
        }

        //////////////BLOCK RENDER
        if (blockEntity.hasStation()) {
            class_2248 block = blockEntity.getStationRenderer();
            renderBlock(block, blockDirection, poseStack, multiBufferSource, light, overlay, partialTicks);
        }
    }

    /**
     * Each branch pushes twice and pops twice, leaving the pose stack as it found it. The outer
     * level holds the move and the turn, and the inner level holds the scale.
     */
    private void renderVillager(class_1646 villager, class_2350 blockDirection, class_4587 poseStack, class_4597 multiBufferSource, int light) {
        if (villager == null) {
            poseStack.method_22903();
            translateVillager(poseStack, blockDirection);
            poseStack.method_22907(class_1160.field_20704.method_23214(getVillagerRotation(blockDirection)));

            poseStack.method_22903();
            poseStack.method_22905(0.2f, 0.2f, 0.2f);
            renderBorked(poseStack, light, multiBufferSource);
            poseStack.method_22909();
            poseStack.method_22909();
            return;
        }

        poseStack.method_22903();
        // The scale is 0.5 divided by the entity's method_17682. A value of 2.0 gives 0.25.
        float scale = 0.5f/villager.method_17682();
        translateVillager(poseStack, blockDirection);
        poseStack.method_22907(class_1160.field_20704.method_23214(getVillagerRotation(blockDirection)));
        poseStack.method_22903();
        poseStack.method_22905(scale, scale, scale);

        // Switched off only for this draw and set back to true afterwards.
        entityRender.method_3948(false);
        entityRender.method_3954(villager, 0, 0, 0, 0, 0, poseStack, multiBufferSource, light);
        entityRender.method_3948(true);

        poseStack.method_22909();
        poseStack.method_22909();
    }

    /**
     * Uses the same two-level push and pop as renderVillager.
     */
    private void renderBlock(class_2248 block, class_2350 blockDirection, class_4587 poseStack, class_4597 multiBufferSource, int light, int overlay, float partialTicks) {
        if ( block == null || block instanceof class_2189) {
            poseStack.method_22903();
            translateStation(poseStack, blockDirection);
            poseStack.method_22907(class_1160.field_20704.method_23214(getStationRotation(blockDirection)));

            poseStack.method_22903();
            poseStack.method_22905(0.2f, 0.2f, 0.2f);
            renderBorked(poseStack, light, multiBufferSource);
            poseStack.method_22909();
            poseStack.method_22909();
            return;
        }

        // Taken from the static cache, so the state, including any property set in getCachedState,
        // is built only once per block.
        class_2680 blockState = getCachedState(block);

        poseStack.method_22903();
        translateStation(poseStack, blockDirection);
        poseStack.method_22907(class_1160.field_20704.method_23214(getStationRotation(blockDirection)));

        poseStack.method_22903();
        poseStack.method_22905(0.2f, 0.2f, 0.2f);

        // Shapes other than field_11458 fall through to the block entity branch, and they draw
        // nothing if the block isn't a class_2343.
        if (block.method_9604(blockState) == class_2464.field_11458) {
            class_1087 bakedModel = blockRenderer.method_3349(blockState);

            class_1921 renderType = class_4696.method_23683(blockState, false);
            // Unpacks 8-bit channels into 0-1 floats: 0x91BD59 gives 145/255, 189/255, 89/255.
            int color = class_310.method_1551().method_1505().method_1697(blockState, null, null, 0);
            // The tint is requested with no world, no position and index 0, so it does not change
            // with where the trader stands.
            blockRenderer.method_3350().method_3367(poseStack.method_23760(), multiBufferSource.getBuffer(renderType), blockState, bakedModel, (color >> 16 & 0xff) / 255f, (color >> 8 & 0xff) / 255f, (color & 0xff) / 255f, light, overlay);
        }
        else if (blockState.method_26204() instanceof class_2343 entityBlock){
            // render BlockEntityRenderer
            class_2586 blockEntity = entityBlock.method_10123(class_2338.field_10980, blockState);
            // The block entity is created fresh at class_2338.field_10980 on each render call and
            // belongs to no world. It is drawn with overlay field_21444 rather than the overlay
            // passed in.
            if( blockEntity != null )
                blockRenderDispatcher.method_3550(blockEntity).method_3569(blockEntity, partialTicks, poseStack, multiBufferSource, light, class_4608.field_21444);
        }

        poseStack.method_22909();
        poseStack.method_22909();
    }

    /**
     * Lifts the placeholder 0.5 before drawing it. Under the callers' 0.2 scale, that is 0.1 of a
     * block.
     */
    private void renderBorked(class_4587 poseStack, int light, class_4597 multiBufferSource) {
        poseStack.method_22903();
        poseStack.method_22904(0.0, 0.5, 0.0);
        itemRenderer.method_23178(INVALID_STACK, class_809.class_811.field_4317, light, 0, poseStack, multiBufferSource, light);
        poseStack.method_22909();
    }

    /**
     * For each facing this is 180 away from getStationRotation: 180 against 0, 90 against -90, -90
     * against 90, and 0 (the default, field_11035 included) against 180.
     */
    private float getVillagerRotation(class_2350 blockDirection) {
        return switch (blockDirection){
            case field_11043 -> 180;
            case field_11039 -> 90;
            case field_11034 -> -90;
            default -> 0;
        };
    }

    /**
     * Any facing not listed, field_11043 included, leaves the station unturned.
     */
    private float getStationRotation(class_2350 blockDirection) {
        return switch (blockDirection){
            case field_11039 -> -90;
            case field_11034 -> 90;
            case field_11035 -> 180;
            default -> 0;
        };
    }

    /**
     * The four offsets are one point turned in quarter turns about the block centre. In x and z,
     * field_11043's (0.35, 0.3) lies (-0.15, -0.2) from (0.5, 0.5), and field_11035's (0.65, 0.7)
     * is that offset negated. A facing not listed leaves the pose where it was.
     */
    private void translateVillager(class_4587 poseStack, class_2350 blockDirection) {
        switch (blockDirection) {
            case field_11043 -> poseStack.method_22904(0.35, 0, 0.3);
            case field_11039 -> poseStack.method_22904(0.3, 0, 0.65);
            case field_11034 -> poseStack.method_22904(0.7, 0, 0.35);
            case field_11035 -> poseStack.method_22904(0.65, 0, 0.7);
        }
    }

    /**
     * Follows the same quarter-turn pattern with offset (0.075, -0.15) for field_11043, that is
     * (0.575, 0.35) minus (0.5, 0.5). field_11035's (0.425, 0.65) is that offset negated.
     */
    private void translateStation(class_4587 poseStack, class_2350 blockDirection) {
        switch (blockDirection) {
            case field_11043 -> poseStack.method_22904(0.575, 0, 0.35);
            case field_11039 -> poseStack.method_22904(0.35, 0, 0.425);
            case field_11034 -> poseStack.method_22904(0.65, 0, 0.575);
            case field_11035 -> poseStack.method_22904(0.425, 0, 0.65);
        }
    }

    /**
     * Builds a block's default state once and stores it. Only field_16337 gets a property changed
     * before storing, so it is drawn in that state rather than its default one.
     */
    private class_2680 getCachedState(class_2248 block) {
        if (cachedBlocks.containsKey(block))
            return cachedBlocks.get(block);

        class_2680 blockState = block.method_9564();
        if (block == class_2246.field_16337)
            blockState = blockState.method_11657(class_3713.field_11007, class_2738.field_12475);

        cachedBlocks.put(block, blockState);
        return blockState;
    }
}
