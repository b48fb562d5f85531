/*
 * Static helpers for Android notification channels. Factories build channels with fixed ids and
 * importance, and setters change a channel's description, lights, light color and vibration. The
 * factories only build NotificationChannel objects; a channel takes effect once it is passed to
 * NotificationManager.createNotificationChannel.
 */
package retrofit2;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannels {

    public static void setLightColor(NotificationChannel channel) {
        // The value is an ARGB color int.
        channel.setLightColor(0xffff0000);
    }

    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("Channel description");
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static NotificationChannel createTroubleshootingChannel() {
        return new NotificationChannel("com.apptentive.debug.NOTIFICATION_CHANNEL_TROUBLESHOOTING",
                "Apptentive Notifications", // user facing name
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Only this factory takes its visible name from the caller. It uses IMPORTANCE_HIGH, above the
     * default importance of the other two.
     */
    public static NotificationChannel createAlarmsChannel(String name) {
        return new NotificationChannel("alarms",
                name, // user facing name
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setTroubleshootingDescription(NotificationChannel channel) {
        channel.setDescription("Used for SDK troubleshooting");
    }

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel("com.apptentive.notification.channel.DEFAULT", // internal id
                "Apptentive Notifications", // user facing name
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

}
