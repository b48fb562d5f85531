/*
 * Holds a constraint layout root and the ShapeableImageView inside it. p returns the layout, so
 * A2.a_2 callers get the whole item rather than the image alone.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImageBannerBinding implements A2.a_2 {
    public final ConstraintLayout rootView;
    public final ShapeableImageView shapeImage;

    public ItemImageBannerBinding(ConstraintLayout root, ShapeableImageView shapeImage) {
        this.rootView = root;
        this.shapeImage = shapeImage;
    }

    @Override
    public View p() {
        return rootView;
    }
}
