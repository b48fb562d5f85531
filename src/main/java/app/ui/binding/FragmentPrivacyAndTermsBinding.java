/*
 * Binds a screen of four labels under a LinearLayoutCompat root. bindViews fills a six-slot array
 * from the root, the four TextViews go to TextQuadBindingBase, and one rebind is requested. No
 * value is bound and no field is observed, so that rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import layoutbinding.LayoutBinding;

public final class FragmentPrivacyAndTermsBinding extends TextQuadBindingBase {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
       viewsWithIds.put(2131363252, 1);
       viewsWithIds.put(2131363374, 2);
       viewsWithIds.put(2131363358, 3);
       viewsWithIds.put(2131363294, 4);
       viewsWithIds.put(2131363381, 5);
    }

    public FragmentPrivacyAndTermsBinding(View rootObject) {
       this(rootObject, LayoutBinding.bindViews(rootObject, 6, null, viewsWithIds));
    }

    private FragmentPrivacyAndTermsBinding(View rootObject, Object[] views) {
       // Slots map to labels as 4 first, 3 second, 2 third and 5 fourth; slot 1 is in the id table
       // but goes to no field.
       super(null, rootObject, ((TextView)views[4]), ((TextView)views[3]), ((TextView)views[2]), ((TextView)views[5]));
       ((LinearLayoutCompat)views[0]).setTag(null);
       this.setRootTag(rootObject);
       // Replaces the -1 start value with 1, so hasPendingBindings reports true until
       // executeBindings runs.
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
