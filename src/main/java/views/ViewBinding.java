package views;

import android.view.View;

/**
 * A data binding whose root view is the content view that a screen shows its messages on.
 */
public abstract class ViewBinding extends D1.i_2 {
    public final View contentView;

    public ViewBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
        this.contentView = root;
    }
}
