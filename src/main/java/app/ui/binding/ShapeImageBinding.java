/*
 * Plain holder for a ConstraintLayout root and one ShapeableImageView; getRoot returns the
 * ConstraintLayout, and the binding observes nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import views.RootBinding;

public final class ShapeImageBinding implements RootBinding {
    public final ShapeableImageView image;
    public final ConstraintLayout root;

    public ShapeImageBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView) {
        this.root = constraintLayout;
        this.image = shapeableImageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
