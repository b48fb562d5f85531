package layout;

import androidx.compose.ui.node.a_2;
import nodes.NodeTreeSet;

/** The layout nodes waiting for a pass, by depth. */
public final class NodeDepthSet {
    public final NodeTreeSet tree = new NodeTreeSet();
    public final int flags;

    public NodeDepthSet(int flags) {
        this.flags = flags;
    }

    public void add(a_2 node) {
        tree.add(node);
    }

    public boolean contains(a_2 node) {
        return tree.contains(node);
    }
}
