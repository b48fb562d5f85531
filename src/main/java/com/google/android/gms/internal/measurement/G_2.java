package com.google.android.gms.internal.measurement;

/** Shortened library name: the name of a script command, as its handlers register it. */
public final class G_2 {
    public final String name;

    public G_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
