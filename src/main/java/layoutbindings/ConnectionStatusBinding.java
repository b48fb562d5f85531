package layoutbindings;

import android.view.View;

/** The views of an expandable bid layout: its root, the container of its content and the expand button. */
public final class ConnectionStatusBinding {
    public final int kind;
    public final View root;
    public final View container;
    public final View expand;

    public ConnectionStatusBinding(View root, View container, View expand, int kind) {
        this.root = root;
        this.container = container;
        this.expand = expand;
        this.kind = kind;
    }
}
