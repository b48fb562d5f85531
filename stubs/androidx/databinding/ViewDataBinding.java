// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served here): the
// base of the generated binding classes. It finds the bound views, observes LiveData fields for
// its subclass and runs the subclass's executeBindings once after each change, on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import nl.brasario.auctionplatform.R;

public abstract class ViewDataBinding implements ViewBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    protected final Object mBindingComponent;
    private final LiveDataListener[] mLocalFieldObservers;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** The binding whose layout includes this one's, or null: it runs this one's bindings. */
    protected ViewDataBinding getContainingBinding() {
        // Always null here, so each binding, an included one too, runs and schedules its own
        // bindings; the library hands these to the binding that includes it.
        return null;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /**
     * The field id comes before the changed object here; the library's onFieldChange takes the
     * object before the field id.
     */
    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    public void executePendingBindings() {
        ViewDataBinding containing = getContainingBinding();
        if (containing != null) {
            containing.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    public void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No OnRebindCallback is told of this pass or can halt it here, as one can in the library.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    public void requestRebind() {
        ViewDataBinding containing = getContainingBinding();
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posted to the main looper's handler here; on current platform levels the library
        // schedules the rebind for the next Choreographer frame instead.
        MAIN.post(mRebindRunnable);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Observes liveData as local field localFieldId (null stops it); true when it changed. */
    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        // Only LiveData fields are observed here; the library also registers Observable fields
        // such as ObservableField.
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (liveData == null) {
            if (listener == null) {
                return false;
            }
            listener.setTarget(null);
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        if (listener != null) {
            if (listener.target == liveData) {
                return false;
            }
            listener.setTarget(null);
        }
        listener = new LiveDataListener(localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        // Observing a LiveData that holds a value delivers it at once; the binding reads it right after, so that
        // delivery is no change (else a binding that builds a new LiveData each pass rebinds forever).
        mInLiveDataRegisterObserver = true;
        try {
            listener.setTarget(liveData);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, fieldId, object)) {
            requestRebind();
        }
    }

    /**
     * Holds its binding strongly here; the library's field listeners reach their binding through
     * weak references.
     */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        LiveData<?> target;
        LifecycleOwner owner;

        LiveDataListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @SuppressWarnings("unchecked")
        void setTarget(LiveData<?> liveData) {
            if (target != null) {
                target.removeObserver(this);
            }
            target = liveData;
            if (liveData != null && owner != null) {
                ((LiveData<Object>) liveData).observe(owner, this);
            }
        }

        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            owner = lifecycleOwner;
            setTarget(target);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    /** The views of a layout by binding index: tagged roots and "binding_N" views, ids, includes. */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The bindings of includes get a null component here; the library's mapBindings takes a
        // component and passes it on.
        mapBindings(null, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(View[] roots, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(null, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = Integer.parseInt(tag.substring("binding_".length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                    int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        // An include of a merge layout, whose root views sit side by side, is
                        // bound here from its first view alone; the library binds all of those
                        // views together.
                        bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = included.layouts[includedIndex];
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** For each binding index holding includes: the layout names, their binding indexes and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
