package callback;

import android.os.Binder;

/**
 * The session token handed to the custom tabs service: the binder it calls back on.
 */
public class CustomTabsCallbackBinder extends Binder {
}
