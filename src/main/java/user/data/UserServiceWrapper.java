/*
 * Holds a UserApiService and rejects a null service at construction with a named not-null check.
 */
package user.data;

import com.brasario.datalayer.user.UserApiService;

import kotlin.jvm.internal.Intrinsics;

public final class UserServiceWrapper {
    public final UserApiService userService;

    public UserServiceWrapper(UserApiService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.userService = service;
    }
}
