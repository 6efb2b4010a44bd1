// Stand-in for the claims mod's chunk protection API: true when the interaction is refused.
package xaero.pac.common.server.claims.protection.api;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1799;

public interface IChunkProtectionAPI {
    boolean onEntityInteraction(class_1297 indirect, class_1297 interacting, class_1297 target, class_1799 heldItem, class_1268 hand, boolean attack, boolean messages);
}
