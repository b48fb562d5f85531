// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime is not served here):
// builds the binding of an inflated layout through the app's merged mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = sMapper.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        // A null binding component goes to the mapper here, as in inflate; the library passes its
        // default component, the one set through setDefaultComponent.
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        int childCount = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent.getChildCount() - childCount > 1) {
            // A <merge> layout adds several views: the binding is built of them all.
            View[] views = new View[parent.getChildCount() - childCount];
            for (int i = 0; i < views.length; i++) {
                views[i] = parent.getChildAt(childCount + i);
            }
            return (T) sMapper.getDataBinder(null, views, layoutId);
        }
        if (attachToParent) {
            return bind(null, parent.getChildAt(childCount), layoutId);
        }
        return bind(null, view, layoutId);
    }
}
