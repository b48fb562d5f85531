/*
 * Plain holder pairing a NestedScrollableHost root with the RecyclerView inside it; getRoot
 * returns the host, so callers get the outer wrapper.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.ui.host.NestedScrollableHost;

import views.RootBinding;

public final class NestedRecyclerBinding implements RootBinding {
    public final RecyclerView recyclerView;
    public final NestedScrollableHost root;

    public NestedRecyclerBinding(NestedScrollableHost nestedScrollableHost, RecyclerView recyclerView) {
        this.root = nestedScrollableHost;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
