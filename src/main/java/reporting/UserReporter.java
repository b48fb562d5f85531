package reporting;

import app.user.repository.UserRepository;
import crash.CrashReporter;

/** Tells the crash reporter about the current user (kind 1), as the user repository gives it. */
public final class UserReporter {
    public final UserRepository userRepository;
    public final CrashReporter crashReporter;
    public final int kind;

    public UserReporter(UserRepository userRepository, CrashReporter crashReporter, int kind) {
        this.userRepository = userRepository;
        this.crashReporter = crashReporter;
        this.kind = kind;
    }
}
