package dialogs;

import android.content.DialogInterface;

/** Runs the dialog's onCancel, if it has one, when the dialog is cancelled. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final DialogData data;

    public DialogCancelListener(int kind, DialogData data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (data.onCancel != null) {
            data.onCancel.invoke();
        }
    }
}
