package customtabs.ipc;

import android.os.IInterface;

/**
 * The custom tabs service as seen through its binder.
 */
public interface CustomTabsServiceInterface extends IInterface {
}
