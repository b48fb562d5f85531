/*
 * One function type serving the three observers BaseActivity registers, picked by kind: 0 builds
 * and shows an alert dialog from DialogData, 1 forwards NavData to the owner's navigate, and any
 * other kind treats the value as a Boolean that shows or dismisses the owner's loading dialog.
 * Every branch returns Unit.INSTANCE.
 */
package app.auction.ui;

import android.widget.TextView;

import app.progress.LoadingDialog;
import app.ui.resource.AppResource;
import app.ui.resource.PlainResource;
import app.ui.resource.Resource;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import compat.AlertViews;

import dialogs.AppAlertDialog;
import dialogs.ButtonClickListener;
import dialogs.DialogButton;
import dialogs.DialogCancelListener;
import dialogs.DialogData;

import functions.BooleanAction;

import java.util.List;

import navigation.NavData;

import util.result.Unit;

final public class ObserverLambda extends FunctionBase implements BooleanAction {
    public final int kind;
    final public BaseActivity owner;
    public ObserverLambda(final BaseActivity owner, final int arityAndKind) {
        super(1);
        this.kind = arityAndKind;
        this.owner = owner;
    }

 @Override
 public final Object invoke(Object value) {
     switch (this.kind) {
         case 0: {
             final DialogData info = (DialogData) value;
             Intrinsics.checkNotNullParameter(info, "it");

             final BaseActivity activity = owner;
             activity.getClass();
             final AppAlertDialog dialog = new AppAlertDialog(activity, 0);
             dialog.setCancelable(false);
             // The false and null set just above are replaced by the data's own cancelable flag
             // and cancel listener.
             dialog.setOnCancelListener(null);
             dialog.setCancelable(info.cancelable);
             dialog.setOnCancelListener(new DialogCancelListener(0, info));
             final Resource title = info.title;
             // Each text, whether title, message or button label, is either an AppResource
             // resolved through the dialog or a PlainResource used as is; any other Resource type
             // throws IllegalArgumentException.
             if (title instanceof AppResource) {
                 dialog.setTitle(dialog.resolveText((AppResource) title));
             } else {
                 if (!(title instanceof PlainResource)) {
                     throw new IllegalArgumentException("Not expected type of text");
                 }
                 dialog.setTitle(((PlainResource) title).text);
             }
             final Resource message = info.message;
             final boolean isAppResource = message instanceof AppResource;
             final AlertViews builder = dialog.alert;
             if (isAppResource) {
                 // The text is kept on the alert builder and also written to the message view only
                 // if that view already exists.
                 final String text = (String) (builder.message = dialog.resolveText((AppResource) message));
                 final TextView view = builder.messageView;
                 if (view != null) {
                     view.setText(text);
                 }
             } else {
                 if (!(message instanceof PlainResource)) {
                     throw new IllegalArgumentException("Not expected type of text");
                 }
                 final String text = (String) (builder.message = ((PlainResource) message).text);
                 final TextView view = builder.messageView;
                 if (view != null) {
                     view.setText(text);
                 }
             }
             // Worked slots: index 0 gives -1, 1 gives -2, and 2 or higher gives -3, so a fourth
             // button is set on the same neutral slot as the third.
             int index = 0;
             for (DialogButton button : (List<DialogButton>) info.buttons) {
                 // Buttons fill the positive (-1), negative (-2) and neutral (-3) slots in order.
                 final int which = -1 - Math.min(index++, 2);
                 final Resource buttonText = button.text;
                 if (buttonText instanceof AppResource) {
                     // Resolved and plain texts use ButtonClickListener variants 0 and 1 with the
                     // same button.
                     builder.setButton(which, dialog.resolveText((AppResource) buttonText), new ButtonClickListener(button, 0));
                     continue;
                 }
                 if (!(buttonText instanceof PlainResource)) {
                     throw new IllegalArgumentException("Not expected type of text");
                 }
                 builder.setButton(which, ((PlainResource) buttonText).text, new ButtonClickListener(button, 1));
             }

             // Shown only after the title, the message and every button have been set.
             dialog.show();
             return  Unit.INSTANCE;
         }
         case 1: {
             NavData navData = (NavData) value;
             Intrinsics.checkNotNullParameter(navData, "it");
             owner.navigate(navData);
             return  Unit.INSTANCE;
         }
         default: {
             // Kind 2 and any other kind land here; the value is unboxed as a Boolean.
             boolean isLoading = (Boolean) value;
             if (isLoading) {
                 ((LoadingDialog) owner.loadingDialog.getValue()).show();
             } else {
                 ((LoadingDialog) owner.loadingDialog.getValue()).dismiss();
             }
             return  Unit.INSTANCE;
         }
     }
 }
}
