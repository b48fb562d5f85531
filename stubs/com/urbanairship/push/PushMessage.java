// Stand-in for Airship's push message (Airship is not served): the extras a push carries.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    private final Bundle extras;

    public PushMessage(Bundle extras) {
        this.extras = extras;
    }

    /** The extra under key, or null. */
    public String getExtra(String key) {
        return extras.getString(key);
    }
}
