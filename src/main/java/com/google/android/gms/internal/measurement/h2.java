package com.google.android.gms.internal.measurement;

import scripting.Scope;

/** Shortened library name: checks of the measurement script interpreter. */
public final class h2 {
    private h2() {
    }

    /** A command runs only in a scope. */
    public static Scope g(Scope scope) {
        if (scope == null) {
            throw new IllegalArgumentException("scope is null");
        }
        return scope;
    }

    /** A number as the whole number code of a rule's result (fraction dropped; not a number gives 0). */
    public static int k(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0;
        }
        return (int) value.doubleValue();
    }
}
