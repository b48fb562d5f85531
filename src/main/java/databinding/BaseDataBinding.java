package databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

/** ViewDataBinding under another name; updateRegistration observes a LiveData field. */
public abstract class BaseDataBinding extends D1.i_2 {
    protected BaseDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public final boolean updateRegistration(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }
}
