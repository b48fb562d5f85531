/*
 * Shows a fixed title and message in a Material alert dialog with a positive and a negative
 * button. Each button is wired to a LoginResult listener that holds this fragment, with mode 0 for
 * positive and 1 for negative.
 */
package app.auctiondetail.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.functions.Callback2;
import app.util.collections.Intrinsics;

public final class ConfirmDialogFragment extends DialogFragment {
    public final Callback2 onConfirmed;
    public final Callback2 onDeclined;

    public ConfirmDialogFragment(Callback2 onConfirmed, Callback2 onDeclined) {
        // Only onDeclined is checked, so onConfirmed may be null.
        Intrinsics.checkNotNullParameter(onDeclined, "onDeclined");
        this.onConfirmed = onConfirmed;
        this.onDeclined = onDeclined;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(2132017236);
        builder.setMessage(2132017235);
        builder.setPositiveButton(2132017229, new LoginResult(this, 0));
        builder.setNegativeButton(2132017234, new LoginResult(this, 1));
        // Not cancelable: back presses and outside taps do not close it, so the dialog ends only
        // through one of its two buttons.
        setCancelable(false);
        return builder.create();
    }
}
