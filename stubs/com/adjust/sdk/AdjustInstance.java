// Stand-in for Adjust's attribution instance (the Adjust SDK is not served here): it keeps the
// last third-party sharing setting it was given and sends nothing anywhere.
package com.adjust.sdk;

public class AdjustInstance {
    public AdjustThirdPartySharing thirdPartySharing;

    public void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        this.thirdPartySharing = sharing;
    }
}
