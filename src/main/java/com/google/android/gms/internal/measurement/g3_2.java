package com.google.android.gms.internal.measurement;

/** Shortened library name: an event as a value that the rules are given. */
public final class g3_2 implements o_2 {
    public final c_2 event;

    public g3_2(c_2 event) {
        this.event = event;
    }
}
