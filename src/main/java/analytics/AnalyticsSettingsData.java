/*
 * Immutable record bundling a possibly null user with required consent and notification settings,
 * compared field by field. hashCode mixes the three hashes as ((user*31)+consent)*31+notification;
 * for example, a null user, a consent hash of 2 and a notification hash of 3 give (0+2)*31+3 = 65.
 */
package analytics;

import app.util.collections.Intrinsics;

import com.brasario.models.common.user.User;

import nl.brasario.auctionplatform.consent.model.ConsentSettings;
import nl.brasario.auctionplatform.settings.model.NotificationSettings;

public final class AnalyticsSettingsData {
    public final ConsentSettings consentSettings;
    public final NotificationSettings notificationSettings;
    public final User user;

    public AnalyticsSettingsData(User user, ConsentSettings consentSettings, NotificationSettings notificationSettings) {
        // Only the two settings are checked; user is allowed to be null, which equals and hashCode
        // both handle.
        Intrinsics.checkNotNullParameter(consentSettings, "consentSettings");
        Intrinsics.checkNotNullParameter(notificationSettings, "notificationSettings");
        this.user = user;
        this.consentSettings = consentSettings;
        this.notificationSettings = notificationSettings;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnalyticsSettingsData)) {
            return false;
        }
        AnalyticsSettingsData analyticsSettingsData = (AnalyticsSettingsData) object;
        User user = analyticsSettingsData.user;
        // Intrinsics.areEqual tolerates null, so two records with null users still compare equal
        // when their settings match.
        boolean areEqual = Intrinsics.areEqual(this.user, user);
        if (!areEqual) return false;
        if (!Intrinsics.areEqual(this.consentSettings, analyticsSettingsData.consentSettings)) {
            return false;
        }
        if (Intrinsics.areEqual(this.notificationSettings, analyticsSettingsData.notificationSettings)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        User user = this.user;
        // A null user contributes 0, keeping hashCode consistent with the null-tolerant equals.
        int hashCode = user == null ? 0 : user.hashCode();
        return this.notificationSettings.hashCode() + ((this.consentSettings.hashCode() + (hashCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AnalyticsSettingsData(user=" + this.user + ", consentSettings=" + this.consentSettings + ", notificationSettings=" + this.notificationSettings + ")";
    }
}
