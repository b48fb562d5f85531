package ripple;

/** A 2D offset in pixels: where a confetti piece sits or how far it drifts. */
public final class RippleOffset {
    public float x;
    public float y;

    public RippleOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
