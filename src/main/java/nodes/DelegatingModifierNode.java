package nodes;

import modifier.ModifierNode;

/** A modifier node that hands its work to the chain of nodes that starts at delegateHead. */
public class DelegatingModifierNode extends ModifierNode {
    public ModifierNode delegateHead;
}
