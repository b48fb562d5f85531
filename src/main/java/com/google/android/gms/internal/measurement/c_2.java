package com.google.android.gms.internal.measurement;

/** Shortened library name: an event that the measurement rules run on; b holds its parameters. */
public final class c_2 {
    public d_2 b;

    public c_2(d_2 parameters) {
        this.b = parameters;
    }
}
