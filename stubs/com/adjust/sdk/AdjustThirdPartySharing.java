// Stand-in for Adjust's third-party sharing setting (the Adjust SDK is not served here).
package com.adjust.sdk;

public class AdjustThirdPartySharing {
    public final Boolean isEnabled;

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
