/*
 * Dialog built with a fixed theme that keeps its DeviceAuthDialog and checks it on back press
 * before the default back handling.
 */
package app.misc;

import android.app.Dialog;

import androidx.fragment.app.H_2;

import com.facebook.login.DeviceAuthDialog;

public final class FullScreenDialog extends Dialog {
    public final DeviceAuthDialog authDialog;

    public FullScreenDialog(DeviceAuthDialog dialogFragment, H_2 activity) {
        // The int is passed to Dialog as the theme resource id.
        super(activity, 2132084186);
        this.authDialog = dialogFragment;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        this.authDialog.getClass();
        super.onBackPressed();
    }
}
