package androidx.compose.ui.node;

import collection.GrowableVector;

/**
 * Shortened library name: a node of the layout tree. w is its layout state, v its chain of
 * modifier nodes (head in f), B whether it waits to tell its modifiers it was placed, C whether it
 * was deactivated and C() whether it is placed; s() and n() give its children.
 */
public class a_2 {
    public final LayoutState w = new LayoutState();
    public final Chain v = new Chain();
    public final GrowableVector children = new GrowableVector(new Object[16]);
    public a_2 parent;
    public int depth;
    public boolean B;
    public boolean C;
    public boolean placed;

    public boolean C() {
        return placed;
    }

    public GrowableVector s() {
        return children;
    }

    public GrowableVector n() {
        return children;
    }

    public void addChild(a_2 child) {
        child.parent = this;
        child.depth = depth + 1;
        children.add(child);
    }

    /** Asks for a new measure of the node, unless one is pending already. */
    public static void O(a_2 node, boolean forced, int flags) {
        if (forced || !node.w.measurePending) {
            node.w.measurePending = true;
            node.w.d = true;
        }
    }

    /** Where the node stands in its measure and layout passes. */
    public static final class LayoutState {
        /** 5 when idle. */
        public int state = 5;
        public boolean layoutPending;
        public boolean measurePending;
        /** Whether a remeasure was asked for in this pass. */
        public boolean d;
    }

    /** The node's modifier chain; f is its head. */
    public static final class Chain {
        public Object f;
    }
}
