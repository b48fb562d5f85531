/*
 * Plain holder for a ConstraintLayout root and the LinearLayoutCompat inside it; getRoot returns
 * the constraint layout, so RootBinding callers get the outer view, not the container.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.RootBinding;

public final class ConstraintContainerBinding implements RootBinding {
    public final LinearLayoutCompat container;
    public final ConstraintLayout root;

    public ConstraintContainerBinding(ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat) {
        this.root = constraintLayout;
        this.container = linearLayoutCompat;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
