package L9;

import java.util.Random;

/**
 * The confetti location module: a particle starts at x from a to c and y from b to d, drawn with
 * e; a null upper bound keeps the lower one.
 */
public final class c_2 {
    public float a;
    public float b;
    public Float c;
    public Float d;
    public Random e;
}
