package builders;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Makes the builders of the app's notifications. */
public final class NotificationBuilderProvider {
    public NotificationCompat.Builder create(Context context, String channelId) {
        return new NotificationCompat.Builder(context, channelId);
    }
}
