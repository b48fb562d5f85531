package actions;

import callbacks.BooleanAction;

import com.brasario.models.user.profile.UserProfile;

/**
 * A change to the loaded profile, applied by ProfileViewModel.updateProfile. Kind 8 (the contact-info screen's new
 * e-mail address, value) gives the profile with that address.
 */
public final class ProfileUpdate implements BooleanAction {
    public final Object value;
    public final int kind;

    public ProfileUpdate(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object profile) {
        if (kind != 8) {
            throw new UnsupportedOperationException("ProfileUpdate kind " + kind);
        }
        UserProfile user = (UserProfile) profile;
        return new UserProfile(user.getFirstName(), user.getLastName(), user.getGender(), user.getBirthDate(), (String) value,
                user.getPhoneNumber(), user.getAddress(), user.getNewsletterSubscriptions(), user.getPushNotificationSubscriptions());
    }
}
