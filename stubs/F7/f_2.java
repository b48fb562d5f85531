package F7;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play's in-app update manager (an app-store service, not served, not rebuilt): it holds the
 * application context and offers no update. Asked for the app's update, it answers (it does not fail) with the
 * installed version as the store's and no update type allowed, so no update flow starts.
 */
public final class f_2 {
    /** The store's answers on an update's availability and the immediate update type, as Play names them. */
    public static final int UPDATE_NOT_AVAILABLE = 1, UPDATE_AVAILABLE = 2, IMMEDIATE = 1;

    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    /** The app's update as the store offers it: none, the installed version being the newest it has. */
    public Task<UpdateInfo> getAppUpdateInfo() {
        String packageName = context.getPackageName();
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        return Tasks.forResult(new UpdateInfo(packageName, installed, UPDATE_NOT_AVAILABLE));
    }

    /** Starts the store's flow for an update of that type, where the answer allows one; this store's answers allow none. */
    public boolean startUpdateFlowForResult(UpdateInfo info, int updateType, Activity activity, int requestCode) {
        return info.isUpdateTypeAllowed(updateType);
    }

    /** The store's answer on the app's update. */
    public static final class UpdateInfo {
        public final String packageName;
        public final long availableVersionCode;
        private final int availability;

        UpdateInfo(String packageName, long availableVersionCode, int availability) {
            this.packageName = packageName;
            this.availableVersionCode = availableVersionCode;
            this.availability = availability;
        }

        public int updateAvailability() {
            return availability;
        }

        /** Only an offered update can be installed, of any type. */
        public boolean isUpdateTypeAllowed(int updateType) {
            return availability == UPDATE_AVAILABLE;
        }
    }
}
