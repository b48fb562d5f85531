package com.freshchat.consumer.sdk;

import android.content.Context;

/**
 * Stand-in for the Freshchat chat SDK (a chat service; not served): it keeps the push registration token that
 * the app hands it, and sends nothing, as no chat service runs here.
 */
public final class Freshchat {
    /** The device's push token, as last registered. */
    public String pushRegistrationToken;

    public void setPushRegistrationToken(String token) {
        this.pushRegistrationToken = token;
    }

    /** Forgets the chat's user: none is kept here. */
    public static void resetUser(Context context) {
    }
}
