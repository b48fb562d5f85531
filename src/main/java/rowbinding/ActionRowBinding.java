package rowbinding;

import android.view.View;
import android.widget.LinearLayout;

import rootbinding.RootBinding;

/**
 * The binding of an order row with a value text and a second view beside it (the track-and-trace
 * button, kind 20, or the delivery date, kind 19).
 */
public final class ActionRowBinding implements RootBinding {
    public final LinearLayout root;
    public final View secondView;
    public final View textView;
    public final int kind;

    public ActionRowBinding(LinearLayout root, View secondView, View textView, int kind) {
        this.root = root;
        this.secondView = secondView;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
