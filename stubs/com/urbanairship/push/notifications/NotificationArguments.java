// Stand-in for Airship's notification arguments (Airship is not served): the push a notification
// shows.
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushMessage;

public class NotificationArguments {
    public final PushMessage message;

    public NotificationArguments(PushMessage message) {
        this.message = message;
    }
}
