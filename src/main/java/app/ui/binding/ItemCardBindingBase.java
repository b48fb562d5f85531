/*
 * Keeps an item card's six views as final fields for subclasses and callers, and passes 0, the
 * root and the lifecycle owner up to LayoutBinding. defaultState is a constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import layoutbinding.LayoutBinding;

public abstract class ItemCardBindingBase extends LayoutBinding {

    /**
     * Final but assigned in the static block, so it is fixed at 0 once the class loads.
     */
    public static final int defaultState;

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button actionButton;
    public final TextView priceView;
    public final TextView detailView;

    public ItemCardBindingBase(Object lifecycleOwner, View root, ImageView iconView, TextView titleView, TextView subtitleView, Button actionButton, TextView priceView, TextView detailView) {
       super(0, root, lifecycleOwner);
       this.iconView = iconView;
       this.titleView = titleView;
       this.subtitleView = subtitleView;
       this.actionButton = actionButton;
       this.priceView = priceView;
       this.detailView = detailView;
    }

    static {
       defaultState = 0;
    }
 }
