package ld;

import java.util.Random;

/**
 * The confetti velocity module: angle from a to b (radians), speed from c to d, acceleration e and
 * base rotation f, drawn with g; a null upper bound keeps the lower one.
 */
public final class a_2 {
    public double a;
    public Double b;
    public float c;
    public Float d;
    public float e;
    public float f;
    public final Random g;

    public a_2(Random random) {
        this.g = random;
    }
}
