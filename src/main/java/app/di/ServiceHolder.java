/*
 * Holds a static shared instance and a static J1_2 store made from EmptyMaps.EMPTY.
 */
package app.di;

import com.google.android.gms.internal.measurement.J1_2;

import app.collections2.EmptyMaps;

public final class ServiceHolder {
    public static final ServiceHolder instance = new ServiceHolder();
    public static final J1_2 store = new J1_2(EmptyMaps.EMPTY);
}
