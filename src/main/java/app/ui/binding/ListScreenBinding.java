/*
 * Binds a list screen under a CoordinatorLayout root. bindViews resolves four slots from the root,
 * the RecyclerView and the HammerLogoToolbar go to the base class, and one rebind is requested.
 * Nothing is observed, so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.ui.toolbar.HammerLogoToolbar;

import layoutbinding.LayoutBinding;

public final class ListScreenBinding extends ListScreenBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
       viewsWithIds.put(2131361991, 1);
       viewsWithIds.put(2131363252, 2);
       viewsWithIds.put(2131362727, 3);
    }

    public ListScreenBinding(View rootObject) {
       this(rootObject, LayoutBinding.bindViews(rootObject, 4, null, viewsWithIds));
    }

    private ListScreenBinding(View rootObject, Object[] views) {
       // Slot 3 holds the list and slot 2 the toolbar; slot 1 is in the id table but is not passed
       // on.
       super(null, rootObject, ((RecyclerView)views[3]), ((HammerLogoToolbar)views[2]));
       ((CoordinatorLayout)views[0]).setTag(null);
       this.setRootTag(rootObject);
       // Replaces the -1 start value with 1, so the screen reports pending bindings until the
       // first executeBindings.
       this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
       synchronized (this){ this.dirtyFlags = 0; }
    }

    @Override
    public final boolean hasPendingBindings() {
       synchronized (this){ if (this.dirtyFlags != 0L) {
          return true;
       }
          return false; }
    }

    @Override
    public final void invalidateAll() {
       synchronized (this){ this.dirtyFlags = 1; }

       this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int changeId, Object source) {
       return false;
    }
 }
