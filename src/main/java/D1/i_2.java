package D1;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * ViewDataBinding with its shortened names beside the full ones: n0 is executeBindings, q0
 * hasPendingBindings (also hasPendingUpdates), r0 invalidateAll and v0 onFieldChange. A
 * subclass writes one name of each pair and the other hands on to it. The other names the
 * project's bindings call (C0, updateRegistration, observeField; t0, u0, bindViews for
 * mapBindings ...) stand here too, so each binding finds them whichever base it names. i is the
 * binding that includes this one.
 */
public abstract class i_2 extends ViewDataBinding implements A2.a_2 {
    public ViewDataBinding i;

    public i_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public void n0() {
        executeBindings();
    }

    public boolean q0() {
        return hasPendingUpdates();
    }

    public boolean hasPendingUpdates() {
        return hasPendingBindings();
    }

    public void r0() {
        invalidateAll();
    }

    public boolean v0(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    @Override
    public void executeBindings() {
        n0();
    }

    @Override
    public boolean hasPendingBindings() {
        return q0();
    }

    @Override
    public void invalidateAll() {
        r0();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return v0(localFieldId, fieldId, object);
    }

    @Override
    protected ViewDataBinding getContainingBinding() {
        return i;
    }

    @Override
    public View p() {
        return getRoot();
    }

    /** Runs this binding's own pending bindings (an including binding calls it for its include). */
    public final void o0() {
        executeBindingsInternal();
    }

    public final void x0() {
        requestRebind();
    }

    public void z0(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    public final void A0(View view) {
        setRootTag(view);
    }

    public final void B0(View[] views) {
        setRootTag(views);
    }

    public final void setRootTagArray(View[] views) {
        setRootTag(views);
    }

    public final boolean C0(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public final boolean updateRegistration(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public final boolean observeField(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public final void bindRoot(View view) {
        setRootTag(view);
    }

    /** Tells property listeners that one property changed; bindings here register none. */
    public final void markDirty(int propertyId) {
    }

    /** notifyPropertyChanged: as markDirty, no binding here observes a property. */
    public final void T(int propertyId) {
    }

    public final void notifyPropertyChanged(int propertyId) {
    }

    public static Object[] t0(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(View[] roots, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(roots, numBindings, null, viewsWithIds);
    }

    public static Object[] u0(View[] roots, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(roots, numBindings, null, viewsWithIds);
    }

    public static boolean y0(Boolean value) {
        return safeUnbox(value);
    }

    public static Object[] bindViews(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static boolean toBoolean(Boolean value) {
        return safeUnbox(value);
    }

    public static ViewDataBinding bind(int layoutId, View view, Object bindingComponent) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    public static ViewDataBinding m0(int layoutId, View view, Object bindingComponent) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }
}
