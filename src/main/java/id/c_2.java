package id;

/**
 * The confetti stream emitter: how many particles at most (b, -1 for no limit), for how long in ms
 * (d, negative for no limit) and how many per ms (f).
 */
public final class c_2 {
    public int b;
    public long d;
    public float f;
}
