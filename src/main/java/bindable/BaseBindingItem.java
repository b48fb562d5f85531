package bindable;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import items.DelegateItem;

/**
 * A list entry shown through a view binding: it names its layout, makes the binding of the
 * inflated view and binds itself to it.
 */
public abstract class BaseBindingItem extends DelegateItem {
    public abstract int getLayoutId();

    public abstract ViewBinding createBinding(View view);

    public abstract void bind(ViewBinding binding, int position);
}
