package nodes;

/** A modifier node told when its layout node has been placed. */
public interface PositionAwareNode {
    void onPositioned(Object coordinates);
}
