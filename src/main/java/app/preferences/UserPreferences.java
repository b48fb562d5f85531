/*
 * Wraps one private SharedPreferences file of boolean flags. Getters default to false when a key
 * is absent. Setters write with apply, so reads in this process see the new value at once while
 * the disk write finishes in the background.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The customer's choices kept on this device: whether the notification prompt was shown. */
public final class UserPreferences {
    private static final String KEY_NOTIFICATION_PROMPT_SHOWN = "notification_prompt_shown";

    private final SharedPreferences preferences;

    public UserPreferences(Context context) {
        this.preferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    public boolean isNotificationPromptShown() {
        // Stays false until setNotificationPromptShown; nothing here clears it.
        return preferences.getBoolean(KEY_NOTIFICATION_PROMPT_SHOWN, false);
    }

    public void setNotificationPromptShown() {
        preferences.edit().putBoolean(KEY_NOTIFICATION_PROMPT_SHOWN, true).apply();
    }

    /** The session flags that the notification settings' save turns over. */
    public boolean getResetSessions() {
        return preferences.getBoolean("reset_sessions", false);
    }

    public void setResetSessions(boolean value) {
        preferences.edit().putBoolean("reset_sessions", value).apply();
    }

    public void setEnoughSessions(boolean value) {
        // enough_sessions and reset_bids are written here but never read back.
        preferences.edit().putBoolean("enough_sessions", value).apply();
    }

    public void setResetBids(boolean value) {
        preferences.edit().putBoolean("reset_bids", value).apply();
    }
}
