/*
 * Binds a ConstraintLayout search screen holding a RecyclerView, a circular progress indicator, an
 * edit text, a plain view and a text view, with no bound variables. Its flag cycle is the bare
 * one: r0 sets bit 1, q0 reports any set bit, and n0 clears the bits without writing to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SearchResultsBinding extends RecyclerProgressBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131363425, 1);
      sViewsWithIds.put(2131363180, 2);
      sViewsWithIds.put(2131363066, 3);
      sViewsWithIds.put(2131362727, 4);
      sViewsWithIds.put(2131362735, 5);
      sViewsWithIds.put(2131363308, 6);
   }

   public SearchResultsBinding(View root) {
      // Seven slots: 0 is the root, and 1 to 6 come from sViewsWithIds; the private constructor
      // reads slots 2 to 6.
      this(root, D1.i_2.t0(root, 7, null, sViewsWithIds));
   }

   private SearchResultsBinding(View root, Object[] bindings) {
      super((Object)null, root, (RecyclerView)bindings[4], (CircularProgressIndicator)bindings[5], (AppCompatEditText)bindings[3], (View)bindings[2], (TextView)bindings[6]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.A0(root);
      this.r0();
   }

   @Override
   public final void n0() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean q0() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
      }

      boolean pending = false;
      if (dirtyFlags != 0L) {
         pending = true;
      }

      return pending;
   }

   @Override
   public final void r0() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.x0();
   }

   @Override
   public final boolean v0(int localFieldId, int fieldId, Object object) {
      // Returns false for every field, since nothing observable is bound.
      return false;
   }
}
