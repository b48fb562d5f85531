/*
 * Builds a "user_login" tracking event from a login type. The constructor reads loginType.value
 * into a single-entry map once, and getData returns that map.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import util.result.Pair;

import java.util.Map;

public final class LoginEvent implements TrackingEvent {
    public final LoginType loginType;
    public final Map params;

    public LoginEvent(LoginType loginType) {
        this.loginType = loginType;
        // loginType must not be null, since its value is read here.
        this.params = MapBuilder.singleMapOf(new Pair("login_type", loginType.value));
    }

    @Override
    public final String getName() {
        return "user_login";
    }

    @Override
    public final Map getData() {
        return this.params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginEvent)) {
            return false;
        } else {
            LoginEvent event = (LoginEvent) other;
            // Types are compared by reference, so two events match only when they hold the same
            // loginType object.
            if (this.loginType != event.loginType) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.loginType.hashCode();
    }

    @Override
    public final String toString() {
        // The label in this text is "type=", not the field name.
        return "LoginEvent(type=" + this.loginType + ")";
    }
}
