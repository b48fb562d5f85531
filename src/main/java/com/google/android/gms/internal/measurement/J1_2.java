package com.google.android.gms.internal.measurement;

import java.util.Map;

/** Shortened library name; here a holder over a read-only map of entries. */
public class J1_2 {
    public final Map entries;

    public J1_2(Map entries) {
        this.entries = entries;
    }
}
