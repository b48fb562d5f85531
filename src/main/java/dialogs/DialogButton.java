package dialogs;

import app.ui.resource.Resource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A dialog button: its text and what a click runs (may be null): an action, or a function handed
 * the dialog (such as one that dismisses it).
 */
public class DialogButton {
    public final Resource text;
    public final Function0 action;
    public final Function1 onClick;

    public DialogButton(Resource text, Function0 action) {
        this.text = text;
        this.action = action;
        this.onClick = null;
    }

    /** onClick is a function of the dialog (a Function1); typed Object so that a Kotlin lambda picks the action form. */
    public DialogButton(Resource text, Object onClick) {
        this.text = text;
        this.action = null;
        this.onClick = (Function1) onClick;
    }
}
