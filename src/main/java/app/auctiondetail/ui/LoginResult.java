/*
 * Dialog button listener that runs one of the dialog fragment's two callbacks, picked by the kind
 * given at construction.
 */
package app.auctiondetail.ui;

import android.content.DialogInterface;

/** Button listener of ConfirmDialogFragment: kind 0 runs onConfirmed, kind 1 onDeclined. */
public final class LoginResult implements DialogInterface.OnClickListener {
    public final ConfirmDialogFragment fragment;
    public final int kind;

    public LoginResult(ConfirmDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every kind other than 0 takes the decline branch, not just 1; only onConfirmed is
        // checked for null before the call.
        if (this.kind == 0) {
            if (this.fragment.onConfirmed != null) {
                this.fragment.onConfirmed.invoke();
            }
        } else {
            this.fragment.onDeclined.invoke();
        }
    }
}
