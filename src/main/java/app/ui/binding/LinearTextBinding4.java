/*
 * Holds a linear layout and its title text view. p returns the layout, not the title, as the root
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearTextBinding4 implements A2.a_2 {
    public final LinearLayout rootView;
    public final TextView title;

    public LinearTextBinding4(LinearLayout root, TextView title) {
        this.rootView = root;
        this.title = title;
    }

    @Override
    public View p() {
        return rootView;
    }
}
