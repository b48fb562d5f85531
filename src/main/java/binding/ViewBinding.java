package binding;

import android.view.View;

import androidx.lifecycle.LiveData;

/** ViewDataBinding under another name; observeField observes a LiveData field. */
public abstract class ViewBinding extends D1.i_2 {
    protected ViewBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public final boolean observeField(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }
}
