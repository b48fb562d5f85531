package kd;

/**
 * The confetti settings: fade out (a), time to live in ms (b), accelerate (c), rotate (d), delay in
 * ms (e) and stretch (f).
 */
public final class a_2 {
    public boolean a;
    public long b;
    public boolean c;
    public boolean d;
    public long e;
    public boolean f;
}
