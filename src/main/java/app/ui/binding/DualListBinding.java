/*
 * Holds two RecyclerViews with no separate container; getRoot returns the first list, so the
 * second is reached only through secondList.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rootbinding.RootBinding;

public final class DualListBinding implements RootBinding {

    public final RecyclerView secondList;
    public final RecyclerView firstList;

    public DualListBinding(RecyclerView firstList, RecyclerView secondList) {
       this.firstList = firstList;
       this.secondList = secondList;
    }

    @Override
    public final View getRoot() {
       return this.firstList;
    }
 }
