/*
 * Dialog click listener whose onClick ignores the dialog and the button index and does nothing.
 */
package app.auctiondetail.ui;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }

}
