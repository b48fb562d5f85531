package B7;

/**
 * shareIn's sharing configuration under its shortened name: b the extra buffer capacity, c the
 * buffer overflow (as Zc.x0 takes it: its ordinal plus one), d the upstream flow, e its context.
 */
public final class r_2 {
    public final int b;
    public final int c;
    public final Object d;
    public final Object e;

    public r_2(int b, int c, Object d, Object e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
