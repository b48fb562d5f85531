package databinding;

import android.view.View;
import android.widget.ProgressBar;

import rootbinding.RootBinding;

/** Binding of the progress row (item_progress): its root is the progress bar. */
public final class ProgressBinding implements RootBinding {
    public final ProgressBar rootView;

    public ProgressBinding(ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
