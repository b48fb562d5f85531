package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import scripting.Scope;

/** Shortened library name: a handler of script commands: the commands it takes (a) and how it runs one (b). */
public abstract class t_2 {
    public final ArrayList<G_2> a = new ArrayList<>();

    public abstract o_2 b(String name, Scope scope, List<o_2> args);
}
