package com.google.android.gms.ads.identifier;

/**
 * Stand-in for Play services' advertising ID client (Play services are not served). It binds no
 * service; a() ends the client's use, after which the client counts as finished.
 */
public class AdvertisingIdClient {
    private volatile boolean finished;

    /** Ends the client's use (the library's finish()). */
    public void a() {
        finished = true;
    }
}
