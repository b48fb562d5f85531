/*
 * Abstract base for a list screen's binding that holds its recycler view and its toolbar on top of
 * the data-binding base class; a subclass supplies views it has already found.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.ui.toolbar.HammerLogoToolbar;
import databinding.BaseDataBinding;

public abstract class ListScreenBaseBinding extends BaseDataBinding {

    public final RecyclerView recyclerView;
    public final HammerLogoToolbar toolbar;

    public ListScreenBaseBinding(final Object component, final View view, final RecyclerView recyclerView, final HammerLogoToolbar toolbar) {
        super(0, view, component);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
