/*
 * Maps a User to a copy whose first and last names come from the profile given at construction,
 * while customer id, email, status, phone number and the Gigya UID are kept.
 */
package app.user.repository;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import functions.BooleanAction;

import com.brasario.models.common.user.User;
import com.brasario.models.user.profile.api.ProfileSettingsResponse;

public final class ProfileUserMapper extends FunctionBase implements BooleanAction {
    public final ProfileSettingsResponse.Profile profile;

    public ProfileUserMapper(ProfileSettingsResponse.Profile profile) {
        super(1);
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a User throws ClassCastException before the null check runs.
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(user, "it");
        return user.copy(user.getCustomerId(), user.getEmail(), this.profile.getFirstName(), this.profile.getLastName(), user.getStatus(), user.getPhoneNumber(), user.getGigyaUID());
    }
}
