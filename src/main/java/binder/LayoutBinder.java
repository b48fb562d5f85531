package binder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** ViewDataBinding's bind of an inflated layout (layout id, root view, binding component). */
public final class LayoutBinder {
    private LayoutBinder() {
    }

    public static ViewDataBinding bind(int layoutId, View view, Object bindingComponent) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }
}
