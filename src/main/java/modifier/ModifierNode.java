package modifier;

/**
 * A node of a layout node's modifier chain: kindSet holds the kinds of this node, aggregateKindSet
 * those of it and all nodes after it; child is the next node, coordinator the one that places it.
 */
public class ModifierNode {
    public int kindSet;
    public int aggregateKindSet;
    public ModifierNode child;
    public Object coordinator;
}
