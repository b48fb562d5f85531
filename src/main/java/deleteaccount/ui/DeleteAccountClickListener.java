package deleteaccount.ui;

import android.support.v4.media.session.Preconditions;

import android.view.View;

import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.deleteaccount.presentation.DeleteAccountSheet;

/**
 * $r8$classId selects the action: 1 starts account deletion once the toggle confirms it, and any
 * other value pops the sheet's back stack.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final DeleteAccountSheet f$0;

    public DeleteAccountClickListener(DeleteAccountSheet deleteAccountSheet, int i) {
        this.$r8$classId = i;
        this.f$0 = deleteAccountSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.$r8$classId) {
            case 0: {
                DeleteAccountSheet deleteAccountSheet = this.f$0;
                Intrinsics.checkNotNullParameter(deleteAccountSheet, "this$0");
                Preconditions.findNavController(deleteAccountSheet).popBackStack();
                return;
            }
            case 1: {
                DeleteAccountSheet deleteAccountSheet = this.f$0;
                Intrinsics.checkNotNullParameter(deleteAccountSheet, "this$0");
                DeleteAccountViewModel viewModel = deleteAccountSheet.getViewModel();
                // Deletes only once the toggle confirms it; the task runs in viewModelScope on the io
                // dispatcher and is cancelled when the view model is cleared, not when the sheet closes.
                viewModel.onDeleteAccountClicked();
                return;
            }
            default: {
                DeleteAccountSheet deleteAccountSheet = this.f$0;
                Intrinsics.checkNotNullParameter(deleteAccountSheet, "this$0");
                Preconditions.findNavController(deleteAccountSheet).popBackStack();
                return;
            }
        }
    }
}
