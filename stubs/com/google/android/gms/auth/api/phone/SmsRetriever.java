package com.google.android.gms.auth.api.phone;

import android.content.Context;

/**
 * Stand-in for Play services' SMS retriever (play-services-auth-api-phone is not served; a device
 * service, not rebuilt): the names of the broadcast that hands a received code to the app, and a
 * client whose start listens for nothing, so no code arrives by itself.
 */
public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "sms.retriever.SMS_RETRIEVED";
    public static final String SEND_PERMISSION = "sms.retriever.permission.SEND";
    public static final String EXTRA_STATUS = "sms.retriever.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "sms.retriever.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_CONSENT_INTENT = "sms.retriever.EXTRA_CONSENT_INTENT";

    private SmsRetriever() {
    }

    public static Client getClient(Context context) {
        return new Client();
    }

    public static final class Client {
        public void startSmsRetriever() {
        }
    }
}
