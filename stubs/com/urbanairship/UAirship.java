// Stand-in for Airship's UAirship (the Airship SDK is not served here): holds the privacy
// manager whose enabled features the app switches, and a switch for the consent-bound features.
package com.urbanairship;

import remotedata.RemoteDataInfo;

public class UAirship {
    /** Whether the consent-bound features are on. */
    public final Switch h = new Switch();
    /** The privacy manager: which Airship features are enabled. */
    public final RemoteDataInfo s = new RemoteDataInfo();

    public static final class Switch {
        public boolean enabled;

        public void r(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
