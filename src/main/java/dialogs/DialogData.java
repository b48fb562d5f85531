package dialogs;

import java.util.List;

import app.ui.resource.Resource;

import kotlin.jvm.functions.Function0;

/** What an alert dialog shows: title, message and buttons; onCancel (may be null) runs on cancel. */
public class DialogData {
    public final Resource title;
    public final Resource message;
    public final List buttons;
    public final boolean cancelable;
    public final Function0 onCancel;

    public DialogData(Resource title, Resource message, List buttons) {
        this(title, message, buttons, true, null);
    }

    public DialogData(Resource title, Resource message, List buttons, boolean cancelable, Function0 onCancel) {
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.cancelable = cancelable;
        this.onCancel = onCancel;
    }
}
