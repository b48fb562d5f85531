package databound;

import android.view.View;

import androidx.lifecycle.LiveData;

/** ViewDataBinding under another name. */
public abstract class DataBindingBase extends D1.i_2 {
    protected DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public final boolean updateRegistration(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }
}
