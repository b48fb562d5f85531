package app.preferences;

/** What the notification settings screen is handed of the device's preferences: the customer's choices kept here. */
public final class ProfileFragmentBinding {
    public final UserPreferences preferencesWrapper;

    public ProfileFragmentBinding(UserPreferences preferencesWrapper) {
        this.preferencesWrapper = preferencesWrapper;
    }
}
