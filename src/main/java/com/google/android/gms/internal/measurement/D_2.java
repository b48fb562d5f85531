package com.google.android.gms.internal.measurement;

import scripting.Scope;

/** Shortened library name: a step of a script that binds a value in a scope and gives the scope. */
public interface D_2 {
    Scope h(o_2 value);
}
