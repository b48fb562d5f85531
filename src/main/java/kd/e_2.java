package kd;

/**
 * A confetti particle's size in dp (a) and mass (b).
 */
public final class e_2 {
    public final int a;
    public final float b;

    public e_2(int sizeInDp) {
        this.a = sizeInDp;
        this.b = 5f;
    }
}
