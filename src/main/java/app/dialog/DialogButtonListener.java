/*
 * One listener serves both buttons of ConfirmDialogFragment. The action fixed at construction
 * picks the branch: 0 confirms and any other value cancels. Both branches work through the
 * fragment's DialogViewModel.
 */
package app.dialog;

import app.util.collections.Intrinsics;

import Wc.E_2;

import android.content.DialogInterface;

import androidx.lifecycle.u0_2;

import app.storage.HammerStorage;

import stream.AuctionStreamSource;

public final class DialogButtonListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    public final ConfirmDialogFragment dialog;

    public DialogButtonListener(ConfirmDialogFragment dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument from the dialog is ignored; only action decides what happens.
        switch (action) {
            case 0: {
                ConfirmDialogFragment fragment = dialog;
                Intrinsics.f(fragment, "this$0");
                // The dialog is dismissed first. The view model is the parent screen's, and
                // ConfirmJob is launched in its scope.
                fragment.dismiss();
                DialogViewModel viewModel = fragment.getViewModel();
                E_2.w(u0_2.n(viewModel), null, 0, new ConfirmJob(viewModel), 3);
                return;
            }
            default: {
                ConfirmDialogFragment fragment = dialog;
                Intrinsics.f(fragment, "this$0");
                DialogViewModel viewModel = fragment.getViewModel();
                // Reset the switch to the stored value
                viewModel.isEnabled.k(((HammerStorage) ((AuctionStreamSource) viewModel.dependencies.value).value).isEnabled());
                return;
            }
        }
    }
}
