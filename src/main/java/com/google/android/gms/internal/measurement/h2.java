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
}
