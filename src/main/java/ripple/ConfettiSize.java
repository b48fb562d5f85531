package ripple;

/** Size of a confetti piece in dp, and its weight (5 unless given). */
public final class ConfettiSize {
    public final int sizeInDp;
    public final float weight;

    public ConfettiSize(int sizeInDp, float weight) {
        this.sizeInDp = sizeInDp;
        this.weight = weight;
    }

    public ConfettiSize(int sizeInDp) {
        this(sizeInDp, 5.0f);
    }
}
