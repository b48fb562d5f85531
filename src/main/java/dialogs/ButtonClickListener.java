package dialogs;

import android.content.DialogInterface;

/** Runs a dialog button's action on click; kind tells the text sources apart. */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final DialogButton button;
    public final int kind;

    public ButtonClickListener(DialogButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (button.action != null) {
            button.action.invoke();
        }
        if (button.onClick != null) {
            button.onClick.invoke(dialog);
        }
    }
}
