/*
 * Ties an action panel's two buttons, container, icon and message view into LayoutBinding's rebind
 * cycle without binding any values. executeBindings only clears the dirty flag and onFieldChange
 * handles no field, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionPanelBinding extends ActionPanelBindingBase {

    /**
     * Maps each of five view ids to an index from 1 to 5, the id-to-slot form the other bindings
     * pass to LayoutBinding.bindViews.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
       viewsWithIds.put(2131363252, 1);
       viewsWithIds.put(2131362673, 2);
       viewsWithIds.put(2131363390, 3);
       viewsWithIds.put(2131362106, 4);
       viewsWithIds.put(2131362091, 5);
    }

    public ActionPanelBinding(Object lifecycleOwner, View rootObject, Button primaryButton, Button secondaryButton, ConstraintLayout container, ImageView iconView, TextView messageView) {
       super(lifecycleOwner, rootObject, primaryButton, secondaryButton, container, iconView, messageView);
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
