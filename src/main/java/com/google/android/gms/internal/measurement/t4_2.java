package com.google.android.gms.internal.measurement;

/**
 * Shortened library name: the measurement service's switch for telling session hooks of a new
 * session, read before they are told. It has no setting here, so it is on.
 */
public final class t4_2 {
    private t4_2() {
    }

    public static boolean a() {
        return true;
    }
}
