package app.collections2;

import java.util.Collections;

import app.session.SessionStore;
import app.user.repository.UserRepository;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.auctiondetail.ui.AuctionDialogActions;
import app.ui.resource.AppResource;
import app.ui.resource.PlainResource;

import dialogs.DialogButton;
import dialogs.DialogController;
import dialogs.DialogData;

import nl.brasario.auctionplatform.R;

/** View models' shared steps. */
public final class ViewModelHelpers {
    private ViewModelHelpers() {
    }

    /** Shows [message] in a dialog whose one button closes it. */
    public static void showMessage(DialogController dialogController, String message) {
        dialogController.show(new DialogData(null, new PlainResource(message),
                Collections.singletonList(new DialogButton(new AppResource(R.string.v_generic_ok), (Object) AuctionDialogActions.dismissAction))));
    }

    /**
     * [resource] joined by [transform] with the signed-in user of [users], again each time the user
     * changes (the session of [sessionStore] changes with the user).
     */
    public static Flow combineWithUser(Flow resource, UserRepository users, SessionStore sessionStore, Function3 transform) {
        return FlowKt.combine(resource, users.getUserFlow(), transform);
    }
}
