package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rootbinding.RootBinding;

/**
 * Holds a constraint-layout root and one RecyclerView. getRoot always returns the root layout.
 */
public final class ConstraintRecyclerBinding implements RootBinding {

    public final RecyclerView list;
    public final ConstraintLayout root;

    public ConstraintRecyclerBinding(ConstraintLayout root, RecyclerView list) {
       this.root = root;
       this.list = list;
    }

    @Override
    public final View getRoot() {
       return this.root;
    }
 }
