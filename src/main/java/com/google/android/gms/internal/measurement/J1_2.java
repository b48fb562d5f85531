package com.google.android.gms.internal.measurement;

import java.util.Map;

/**
 * Shortened library name; here a holder over a read-only map of entries, or of two values a and b
 * (an emoji text field's edit text and its watcher).
 */
public class J1_2 {
    /** Read by the injection graph before it builds a holder; nothing is kept in it. */
    public static Object c;
    public final Map entries;
    public Object a;
    public Object b;

    public J1_2(Map entries) {
        this.entries = entries;
    }

    public J1_2() {
        this(null);
    }

    /** The two-value holder (a, b). */
    public J1_2(Object a, Object b) {
        this((Map) null);
        this.a = a;
        this.b = b;
    }
}
