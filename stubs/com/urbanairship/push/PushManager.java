// Stand-in for Airship's push manager (Airship is not served): the notification action button
// groups, by id; no group is registered here.
package com.urbanairship.push;

import java.util.HashMap;
import java.util.Map;

import com.urbanairship.push.notifications.NotificationActionButtonGroup;

public class PushManager {
    private final Map<String, NotificationActionButtonGroup> actionGroups = new HashMap<>();

    public NotificationActionButtonGroup getNotificationActionGroup(String id) {
        return actionGroups.get(id);
    }
}
