package nodes;

import collection.GrowableVector;
import modifier.ModifierNode;

/** Helpers of the modifier-node walks. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The coordinator of a node of the given kind, which an attached node always has. */
    public static Object requireCoordinator(ModifierNode node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Node of kind " + kind + " has no coordinator");
        }
        return node.coordinator;
    }

    /** The last node of the stack, taken off it; null when the stack is null or empty. */
    public static ModifierNode popOrNull(GrowableVector stack) {
        return stack == null ? null : (ModifierNode) stack.removeLast();
    }
}
