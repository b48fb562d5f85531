/*
 * Single-method callback that receives a Bundle.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleCallback {

    void onBundle(Bundle b);

}
