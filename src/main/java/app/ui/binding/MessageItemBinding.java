/*
 * Binds a consent message view to a ConsentViewModel through one LiveData slot. onFieldChange
 * turns a change in slot 0 into bit 1, and invalidateAll sets bit 4. executeBindings takes and
 * clears the flags under the lock, reads uiState as a string resource id, converts that text from
 * HTML and passes it to messageView. The views and the ui field are inherited from
 * DialogConsentBinding.
 */
package app.ui.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import app.ui3.AlarmFlowProvider;
import consent.ConsentViewModel;
import databindings.BaseDataBinding;

public final class MessageItemBinding extends DialogConsentBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 marks a uiState change and bit 4 a full rebind. The constructor's invalidateAll
    * overwrites the -1 start.
    */
   public long mDirtyFlags = -1L;

   public MessageItemBinding(View root) {
      this(root, BaseDataBinding.mapBindings(root, 9, null, sViewsWithIds));
   }

   // The bound views are looked up once and shared with the superclass constructor.
   private MessageItemBinding(View root, Object[] bindings) {
      // bindings[7] and [6] are the buttons and [1] the message view; the other entries only go
      // into locals.
      super(null, root, (Button)bindings[7], (Button)bindings[6], (TextView)bindings[1]);
      Barrier barrier = (Barrier)bindings[8];
      Barrier barrier1 = (Barrier)bindings[4];
      View divider = (View)bindings[5];
      Button button = (Button)bindings[7];
      Button button1 = (Button)bindings[6];
      ImageView imageView = (ImageView)bindings[2];
      TextView textView = (TextView)bindings[1];
      TextView textView1 = (TextView)bindings[3];
      ((LinearLayout)bindings[0]).setTag((Object)null);
      // Tags are cleared only on the root and on messageView, the one view executeBindings writes.
      this.messageView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ConsentViewModel viewModel = this.ui;
      Spanned message = null;
      // 7 includes bits 1 and 4, so either a uiState change or invalidateAll rereads the message
      // and sets it again.
      if ((dirtyFlags & 7L) != 0L) {
         androidx.lifecycle.j_2 uiState;
         if (viewModel != null) {
            uiState = viewModel.uiState;
         } else {
            uiState = null;
         }

         this.updateLiveDataRegistration(0, uiState);
         // With no view model, no uiState, or a null result from d(), message stays null and
         // setText receives null.
         if (uiState != null) {
            // The message is a string resource, shown as HTML.
            message = uiState.d() == null ? null : androidx.core.text.HtmlCompat.fromHtml(getRoot().getContext().getString((Integer)uiState.d()), 0);
         }
      }

      if ((dirtyFlags & 7L) != 0L) {
         AlarmFlowProvider.setText(this.messageView, message);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized (this) {
         pending = this.mDirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns instead of ORing, because 4 by itself already passes the 7 mask.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Only slot 0 with fieldId 0 sets bit 1 and returns true; anything else returns false.
      if (localFieldId != 0) {
         return false;
      } else {
         androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   static {
      sViewsWithIds.put(2131362697, 2);
      sViewsWithIds.put(2131363377, 3);
      sViewsWithIds.put(2131362050, 4);
      sViewsWithIds.put(2131362068, 5);
      sViewsWithIds.put(2131362126, 6);
      sViewsWithIds.put(2131362089, 7);
      sViewsWithIds.put(2131362048, 8);
   }
}
