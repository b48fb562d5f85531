package input;

import app.ui.resource.Resource;

/** What an input field shows: its title, its text and the hint of the empty field. */
public final class InputData {
    public final Resource title;
    public final Resource text;
    public final Resource hint;

    public InputData(Resource title, Resource text, Resource hint) {
        this.title = title;
        this.text = text;
        this.hint = hint;
    }
}
