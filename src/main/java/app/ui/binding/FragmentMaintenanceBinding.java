package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Base for a binding exposing a button, a progress bar and a text view. The base receives 0 as its
 * first argument.
 */
abstract public class FragmentMaintenanceBinding extends D1.i_2 {
    public final Button button;
    public final ProgressBar progressBar;
    public final TextView textView;

    public FragmentMaintenanceBinding(Object bindingComponent, View root, Button button,
                                  ProgressBar progressBar, TextView textView) {
        super(0, root, bindingComponent);
        this.button = button;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    /**
     * Shows a health check's state: null while it runs (the progress bar, no button), else its
     * outcome (the button, to check again).
     */
    public final void stateObserver(Object state) {
        progressBar.setVisibility(state == null ? View.VISIBLE : View.GONE);
        button.setVisibility(state == null ? View.INVISIBLE : View.VISIBLE);
    }
}
