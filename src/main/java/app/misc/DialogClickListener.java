/*
 * Handles dialog button clicks for several dialogs from one class: the int kind picks a branch,
 * and that branch casts the stored host to the dialog type it expects. Each branch acts on its
 * host right away, by reloading the content view and passing on a pending login request, running
 * an accept or confirm callback, deleting every inbox message, or opening an e-mail app. The
 * caller must pair kind and host correctly, because a mismatched pair fails with a
 * ClassCastException only when the button is clicked.
 */
package app.misc;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.s_2;

import app.auctiondetail.ui.ConfirmationDialog;
import app.inbox.InboxViewModel;
import app.inbox.domain.ClearInboxUseCase;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import messagecenter.MessageInbox;

import nl.brasario.auctionplatform.features.inbox.presentation.ClearInboxDialog;
import nl.brasario.auctionplatform.features.orderdetails.presentation.StorageRationaleDialogFragment;
import nl.brasario.auctionplatform.features.profile.sections.contactinfo.presentation.EmailConfirmationDialogFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 each have their own branch, and 4 and every other
     * value run the confirm callback.
     */
    public final int kind;
    /**
     * Cast by each branch to its own concrete dialog type; fixed at construction.
     */
    public final s_2 host;

    public DialogClickListener(s_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        s_2 host = this.host;
        switch (this.kind) {
            case 0:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) host;
                // Fails at once with the name "this$0" if the host is null, before any dialog
                // state is touched.
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                // The view from h(false) replaces the content only when getDialog returns a
                // dialog; field m is passed to o only when it holds a request.
                View view = deviceAuthDialog.h(false);
                Dialog dialog = deviceAuthDialog.getDialog();
                if (dialog != null) {
                    dialog.setContentView(view);
                }
                LoginClient.Request request = deviceAuthDialog.m;
                if (request != null) {
                    deviceAuthDialog.o(request);
                    break;
                }
                break;
            case 1:
                StorageRationaleDialogFragment storageRationaleDialogFragment = (StorageRationaleDialogFragment) host;
                Intrinsics.checkNotNullParameter(storageRationaleDialogFragment, "this$0");
                storageRationaleDialogFragment.onAccept.invoke();
                break;
            case 2:
                ClearInboxDialog clearInboxDialog = (ClearInboxDialog) host;
                Intrinsics.checkNotNullParameter(clearInboxDialog, "this$0");
                // The use case is reached through the dialog's view model, and the inbox of its
                // message center is the one that gets cleared.
                ClearInboxUseCase deleteUseCase = ((InboxViewModel) clearInboxDialog.viewModel.getValue()).deleteUseCase;
                MessageInbox inbox = deleteUseCase.messageCenter.inbox;
                inbox.getClass();
                HashSet set;
                // Ids from messageIds and the keys of both the unread and the read maps are
                // collected while holding MessageInbox.LOCK. The HashSet keeps each id once, so an
                // id found in both messageIds and the read map is deleted only once.
                synchronized (MessageInbox.LOCK) {
                    set = new HashSet<>(inbox.messageIds());
                    set.addAll(inbox.unreadMessages.keySet());
                    set.addAll(inbox.readMessages.keySet());
                }
                // Deletion runs after the lock is released and uses the copied set, so ids added
                // after the copy are not deleted.
                deleteUseCase.messageCenter.inbox.deleteMessages(set);
                break;
            case 3:
                EmailConfirmationDialogFragment emailConfirmationDialogFragment = (EmailConfirmationDialogFragment) host;
                Intrinsics.checkNotNullParameter(emailConfirmationDialogFragment, "this$0");
                Context context = emailConfirmationDialogFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // An implicit MAIN intent with the APP_EMAIL category targets whichever installed
                // app handles that category.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.APP_EMAIL");
                // setFlags replaces any flags already on the intent with this single value.
                intent.setFlags(268435456);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No e-mail app is installed
                }
                break;
            // This case and the default branch are identical, so any kind outside 0 to 3 runs the
            // ConfirmationDialog callback.
            case 4:
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) host;
                Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
                confirmationDialog.onConfirm.invoke();
                break;
            default:
                ConfirmationDialog confirmationDialog2 = (ConfirmationDialog) host;
                Intrinsics.checkNotNullParameter(confirmationDialog2, "this$0");
                confirmationDialog2.onConfirm.invoke();
                break;
        }
    }
}
