package nodes;

import java.util.TreeSet;

import androidx.compose.ui.node.a_2;

/** Layout nodes ordered by depth, shallowest first; nodes of one depth by identity. */
public final class NodeTreeSet extends TreeSet<a_2> {
    public NodeTreeSet() {
        super((a, b) -> a.depth != b.depth ? Integer.compare(a.depth, b.depth)
                : Integer.compare(System.identityHashCode(a), System.identityHashCode(b)));
    }
}
