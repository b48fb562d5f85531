// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not served here):
// maps a layout id and its inflated views to the binding class generated for that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(Object bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
