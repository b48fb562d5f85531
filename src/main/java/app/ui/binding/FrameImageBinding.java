/*
 * Plain holder for a FrameLayout root and one ImageView; getRoot returns the frame, and nothing is
 * observed or rebound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import views.RootBinding;

public final class FrameImageBinding implements RootBinding {
    public final FrameLayout root;
    public final ImageView image;

    public FrameImageBinding(FrameLayout frameLayout, ImageView imageView) {
        this.root = frameLayout;
        this.image = imageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
