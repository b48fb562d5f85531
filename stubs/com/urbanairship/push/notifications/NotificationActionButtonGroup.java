// Stand-in for Airship's notification action button group (Airship is not served): the buttons
// a notification of one interactive type shows, as the notification's actions.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

public class NotificationActionButtonGroup {
    private final List<NotificationCompat.Action> actions = new ArrayList<>();

    public List<NotificationCompat.Action> createAndroidActions(Context context, NotificationArguments arguments, String actionsPayload) {
        return new ArrayList<>(actions);
    }
}
