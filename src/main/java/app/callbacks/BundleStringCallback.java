/*
 * Single-method callback that receives a Bundle together with a String.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleStringCallback {

    void onBundleString(Bundle b, String s);

}
