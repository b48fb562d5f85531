/*
 * Handles clicks on LocationDialog, with the action picked by the type given at construction: type
 * 0 hides the keyboard from the search field and closes the dialog, and any other type begins the
 * coarse location permission request.
 */
package app.location;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.RecyclerProgressBinding;
import dialogs.PermissionRationaleDialog;
import handlers.ActionHandler;
import nl.brasario.auctionplatform.features.locationdialog.presentation.LocationDialog;
import app.util.collections.Intrinsics;
import app.ui2.UiUtils;

public final class LocationDialogClickListener implements View.OnClickListener {
    public final int type;
    public final LocationDialog dialog;

    public LocationDialogClickListener(LocationDialog locationDialog, int i) {
        this.type = i;
        this.dialog = locationDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Only 0 closes; every other value, negative included, goes to the permission branch.
        if (i == 0) {
            LocationDialog locationDialog = this.dialog;
            Intrinsics.checkNotNullParameter(locationDialog, "this$0");
            RecyclerProgressBinding binding = locationDialog.binding;
            // An unset binding throws the uninitialized-property exception; the throw null after
            // it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatEditText appCompatEditText = binding.searchInput;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "searchEditText");
            UiUtils.hideKeyboard(appCompatEditText);
            locationDialog.dismiss();
            return;
        }
        LocationDialog locationDialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(locationDialog2, "this$0");
        // When no rationale is called for, the system prompt is launched at once; otherwise
        // PermissionRationaleDialog is shown first in the child fragment manager, with an
        // ActionHandler bound to this dialog.
        if (!locationDialog2.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
            locationDialog2.permissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
            return;
        }
        new PermissionRationaleDialog(new ActionHandler(12, locationDialog2), 0).show(locationDialog2.getChildFragmentManager(), PermissionRationaleDialog.class.getSimpleName());
    }
}
