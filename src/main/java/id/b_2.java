package id;

import java.util.ArrayList;
import java.util.Random;

/**
 * One burst of confetti: where (d), how fast (e), pulled by gravity f, with the sizes g, shapes h
 * and colours i to draw from, settings j and emitter k; c holds the particles made so far.
 */
public final class b_2 {
    public boolean a = true;
    public final Random b = new Random();
    public final ArrayList c = new ArrayList();
    public final L9.c_2 d;
    public final ld.a_2 e;
    public final kd.f_2 f;
    public final kd.e_2[] g;
    public final kd.d_2[] h;
    public final int[] i;
    public final kd.a_2 j;
    public final c_2 k;
    public final long l = System.currentTimeMillis();

    public b_2(L9.c_2 location, ld.a_2 velocity, kd.f_2 gravity, kd.e_2[] sizes, kd.d_2[] shapes, int[] colors,
               kd.a_2 config, c_2 emitter) {
        this.d = location;
        this.e = velocity;
        this.f = gravity;
        this.g = sizes;
        this.h = shapes;
        this.i = colors;
        this.j = config;
        this.k = emitter;
    }
}
