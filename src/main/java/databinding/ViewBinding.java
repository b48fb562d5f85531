package databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

/** ViewDataBinding under another name. */
public abstract class ViewBinding extends D1.i_2 {
    protected ViewBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public final void bindRoot(View view) {
        setRootTag(view);
    }

    /** Tells property listeners that one property changed; bindings here register none. */
    public final void markDirty(int propertyId) {
    }

    public static androidx.databinding.ViewDataBinding bind(int layoutId, View view, Object bindingComponent) {
        return androidx.databinding.DataBindingUtil.bind(bindingComponent, view, layoutId);
    }
}
