package dialogs;

import app.ui.resource.Resource;

import kotlin.jvm.functions.Function0;

/** A dialog button: its text and what a click runs (may be null). */
public class DialogButton {
    public final Resource text;
    public final Function0 action;

    public DialogButton(Resource text, Function0 action) {
        this.text = text;
        this.action = action;
    }
}
