package app.collections2;

import java.util.Collections;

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
}
