/*
 * Sends a button click to one of the two callbacks of a LocationPermissionItem: type 0 runs
 * onClickPermission and any other type runs onClickShowLocationDialog.
 */
package app.locationdialog.ui;

import runtime.Checks;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final LocationPermissionItem owner;

    public ClickHandler(LocationPermissionItem lp, int type) {
        this.type = type;
        this.owner = lp;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                LocationPermissionItem item = this.owner;
                // The owner is passed to checkParameter on every click before its callback runs.
                Checks.checkParameter(item, "this$0");
                item.onClickPermission.invoke();
                return;
            default:
                LocationPermissionItem target = this.owner;
                Checks.checkParameter(target, "this$0");
                target.onClickShowLocationDialog.invoke();
                return;
        }
    }
}
