package com.google.android.gms.internal.measurement;

import java.util.List;

/** Shortened library name: a script call: the name of the command a and its arguments b. */
public class r_2 implements o_2 {
    public final String a;
    public final List<o_2> b;

    public r_2(String a, List<o_2> b) {
        this.a = a;
        this.b = b;
    }
}
