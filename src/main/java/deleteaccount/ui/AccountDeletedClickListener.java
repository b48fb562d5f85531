/*
 * Click handler for an AccountDeletedSheet that closes the sheet by popping the back stack of the
 * sheet's NavController. The $r8$classId passed to the constructor picks a branch in onClick, but
 * case 0 and every other value run the same steps, so any id gives the same result.
 */
package deleteaccount.ui;

import android.support.v4.media.session.Preconditions;

import android.view.View;

import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.deleteaccount.presentation.AccountDeletedSheet;

public final class AccountDeletedClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final AccountDeletedSheet f$0;

    public AccountDeletedClickListener(AccountDeletedSheet accountDeletedSheet, int i) {
        this.$r8$classId = i;
        this.f$0 = accountDeletedSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.$r8$classId) {
            case 0: {
                AccountDeletedSheet accountDeletedSheet = this.f$0;
                Intrinsics.checkNotNullParameter(accountDeletedSheet, "this$0");
                Preconditions.findNavController(accountDeletedSheet).popBackStack();
                return;
            }
            default: {
                AccountDeletedSheet accountDeletedSheet = this.f$0;
                Intrinsics.checkNotNullParameter(accountDeletedSheet, "this$0");
                Preconditions.findNavController(accountDeletedSheet).popBackStack();
                return;
            }
        }
    }
}
