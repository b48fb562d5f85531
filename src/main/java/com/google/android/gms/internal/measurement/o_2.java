package com.google.android.gms.internal.measurement;

/** Shortened library name: a value of the measurement service's script interpreter. */
public interface o_2 {
}
