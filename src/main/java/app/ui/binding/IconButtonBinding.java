/*
 * Base for a binding that holds an image view and a button, with a static inflate for the
 * icon_button layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import nl.brasario.auctionplatform.R;

abstract public class IconButtonBinding extends D1.i_2 {
    public final ImageView imageView;
    public final Button textView;

    public IconButtonBinding(Object bindingComponent, View root, ImageView imageView,
                             Button textView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * DataBindingUtil picks the binding class for R.layout.icon_button, and a class that is not an
     * IconButtonBinding fails here with ClassCastException. With attachToRoot true, the inflated
     * view is added to root.
     */
    public static IconButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.icon_button, root, attachToRoot);
    }
}
