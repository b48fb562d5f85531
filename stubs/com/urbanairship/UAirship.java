// Stand-in for Airship's UAirship (the Airship SDK is not served here): holds the privacy
// manager whose enabled features the app switches, a switch for the consent-bound features, and
// the SDK's components (none are registered here).
package com.urbanairship;

import java.util.ArrayList;

import com.urbanairship.push.PushManager;

import modules.ModuleComponent;
import remotedata.RemoteDataInfo;

public class UAirship {
    private static final UAirship shared = new UAirship();

    /** The SDK's components. */
    public final ArrayList<ModuleComponent> b = new ArrayList<>();
    /** Whether the consent-bound features are on. */
    public final Switch h = new Switch();
    /** The privacy manager: which Airship features are enabled. */
    public final RemoteDataInfo s = new RemoteDataInfo();
    /** The push manager. */
    public final PushManager pushManager = new PushManager();

    public static final class Switch {
        public boolean enabled;

        public void r(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The shared instance. */
    public static UAirship i() {
        return shared;
    }

    public static UAirship shared() {
        return shared;
    }
}
