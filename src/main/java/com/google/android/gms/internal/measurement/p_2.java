package com.google.android.gms.internal.measurement;

import java.util.List;

import scripting.Scope;

/** Shortened library name: a rule of the measurement script, run in a scope with its arguments. */
public interface p_2 {
    o_2 a(Scope scope, List<o_2> arguments);
}
