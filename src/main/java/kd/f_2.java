package kd;

/**
 * A two-dimensional vector (x a, y b): a position, direction or gravity of confetti.
 */
public final class f_2 {
    public float a;
    public float b;

    public f_2(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
