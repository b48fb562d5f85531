package com.google.android.gms.internal.measurement;

import java.util.HashMap;

/** Shortened library name: an event's parameters by name; a clone is a snapshot that later changes don't reach. */
public final class d_2 implements Cloneable {
    public final HashMap<String, Object> values = new HashMap<>();

    @Override
    public d_2 clone() {
        d_2 copy = new d_2();
        copy.values.putAll(values);
        return copy;
    }
}
