package com.google.android.gms.internal.measurement;

/** Shortened library name: a number value of the script interpreter. */
public final class h_2 implements o_2 {
    public final Double a;

    public h_2(Double value) {
        this.a = value;
    }
}
