/*
 * Abstract binding for an item layout that keeps four of its views in final fields and hands the
 * root and binding component to ViewBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.ViewBinding;

public abstract class BaseItemBinding extends ViewBinding {
    public final View leadingView;
    public final View trailingView;
    public final ImageView iconView;
    public final TextView textLabel;

    /**
     * Arguments are stored by position, not name: centerView becomes leadingView, endView
     * trailingView, dropdown iconView.
     */
    public BaseItemBinding(Object bindingComponent, View root, View centerView, View endView, TextView text, ImageView dropdown) {
        super(0, root, bindingComponent);

        this.leadingView = centerView;
        this.trailingView = endView;
        this.textLabel = text;
        this.iconView = dropdown;
    }
}
