/*
 * Binds a two-option slide toggle, with left and right labels in a MotionLayout, to a
 * TimerViewModel. Label clicks reach onItemClick through ClickHandler ids, and that method updates
 * the view model's selection and calls its onSelected callback. Changes on the observed values
 * arrive in v0, which ORs one bit per value into dirtyFlags. n0 later takes those bits and
 * rewrites only the affected texts and selected states. Apart from the constructor, dirtyFlags is
 * read and written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.a0_2;

import toggle.SlideDirection;
import timer.TimerViewModel;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

import Db.m_2;

import ui.listeners.EmailErrorResult;
import ui.listeners.ClickHandler;

public final class LeftRightToggleBinding extends MotionLayoutBinding implements EmailErrorResult {
   public static final SparseIntArray viewIdIndices;
   // Bits: 1 selection, 2 right label, 4 left label, 16 full rebind.
   public long dirtyFlags;
   /**
    * The ids must match onItemClick: 1 is the left label and 2 is the right label.
    */
   public final ClickHandler leftListener;
   public final ClickHandler rightListener;

   static {
      viewIdIndices = new SparseIntArray();
      viewIdIndices.put(2131363082, 3);
   }

   public LeftRightToggleBinding(View root) {
      this(root, D1.i_2.t0(root, 4, null, viewIdIndices));
   }

   /**
    * bindings[0] is the MotionLayout, [1] the left text and [2] the right text.
    */
   private LeftRightToggleBinding(View root, Object[] bindings) {
      super(null, root, (TextView) bindings[1], (MotionLayout) bindings[0], (TextView) bindings[2]);
      // -1 marks every bit dirty until r0, at the end of this constructor, replaces it with bit
      // 16.
      this.dirtyFlags = -1L;
      this.leftText.setTag(null);
      this.motionParent.setTag(null);
      this.rightText.setTag(null);
      A0(root);
      // The listeners are created before r0, so they already exist when bit 16 makes n0 attach
      // them.
      this.rightListener = new ClickHandler(2, 0, this);
      this.leftListener = new ClickHandler(1, 0, this);
      r0();
   }

   /**
    * Handles local field 0, the selection. Field id 0 sets bit 1 so the next n0 recomputes both
    * selected states; any other field id returns false.
    */
   public final boolean onChangeState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles local field 1, which n0 fills with the right label even though the method is named
    * for selection. Field id 0 sets bit 2, so only the right text is rewritten.
    */
   public final boolean onChangeSelection(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onItemClick(int sourceId) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            TimerViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.userSelected = true;
               a0_2 selection = (a0_2) viewModel.selection;
               if (selection.d() != SlideDirection.RIGHT) {
                  selection.k(SlideDirection.RIGHT);
                  Cb.k callback = (Cb.k) viewModel.onSelected;
                  if (callback != null) {
                     callback.invoke(SlideDirection.RIGHT);
                  }
               }
            }
         }
      } else {
         TimerViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.userSelected = true;
            a0_2 selection = (a0_2) viewModel.selection;
            if (selection.d() != SlideDirection.LEFT) {
               selection.k(SlideDirection.LEFT);
               Cb.k callback = (Cb.k) viewModel.onSelected;
               if (callback != null) {
                  callback.invoke(SlideDirection.LEFT);
               }
            }
         }
      }
   }

   @Override
   public final void n0() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TimerViewModel viewModel = this.viewModel;
      boolean leftSelected;
      Resource rightLabelText;
      Resource leftLabelText;
      boolean rightSelected;
      // 31 covers bits 1, 2, 4, 8 and 16; with none of them set, nothing below is computed.
      if ((dirtyFlags & 31L) != 0L) {
         // 25 = 1 + 8 + 16. The selection goes to C0 under id 0, the id whose v0 case sets bit 1,
         // and both flags come from a single read. A null view model or selection leaves both
         // flags false.
         if ((dirtyFlags & 25L) != 0L) {
            a0_2 selection;
            if (viewModel != null) {
               selection = (a0_2) viewModel.selection;
            } else {
               selection = null;
            }
            this.C0(0, selection);
            SlideDirection direction;
            if (selection != null) {
               direction = (SlideDirection) selection.d();
            } else {
               direction = null;
            }
            // Example: a direction of LEFT gives left true and right false; null gives false for
            // both.
            leftSelected = direction == SlideDirection.LEFT;
            rightSelected = direction == SlideDirection.RIGHT;
         } else {
            // These defaults never reach the views, because the apply step below tests the same
            // mask, 25.
            leftSelected = false;
            rightSelected = false;
         }
         // 26 = 2 + 8 + 16: the right label, under id 1.
         if ((dirtyFlags & 26L) != 0L) {
            a0_2 rightLabel;
            if (viewModel != null) {
               rightLabel = (a0_2) viewModel.rightLabel;
            } else {
               rightLabel = null;
            }
            this.C0(1, rightLabel);
            if (rightLabel != null) {
               rightLabelText = (Resource) rightLabel.d();
            } else {
               rightLabelText = null;
            }
         } else {
            rightLabelText = null;
         }
         // 28 = 4 + 8 + 16: the left label, under id 2.
         if ((dirtyFlags & 28L) != 0L) {
            a0_2 leftLabel;
            if (viewModel != null) {
               leftLabel = (a0_2) viewModel.leftLabel;
            } else {
               leftLabel = null;
            }
            this.C0(2, leftLabel);
            if (leftLabel != null) {
               leftLabelText = (Resource) leftLabel.d();
            } else {
               leftLabelText = null;
            }
         } else {
            leftLabelText = null;
         }
      } else {
         rightSelected = false;
         rightLabelText = null;
         leftSelected = false;
         leftLabelText = null;
      }

      // Listeners are attached only on bit 16, the bit that r0 leaves.
      if ((dirtyFlags & 16L) != 0L) {
         this.leftText.setOnClickListener(this.leftListener);
         this.rightText.setOnClickListener(this.rightListener);
      }

      // Each apply step repeats its compute mask, so a view is touched only when its value was
      // just computed. Example: with dirty = 2, 2 & 28 and 2 & 25 are 0, so only the right text at
      // the end changes.
      if ((dirtyFlags & 28L) != 0L) {
         UiUtils.setTextFrom(this.leftText, leftLabelText);
      }

      if ((dirtyFlags & 25L) != 0L) {
         View left = this.leftText;
         m_2.f(left, "<this>");
         left.setSelected(leftSelected);
         View right = this.rightText;
         m_2.f(right, "<this>");
         right.setSelected(rightSelected);
      }

      if ((dirtyFlags & 26L) != 0L) {
         UiUtils.setTextFrom(this.rightText, rightLabelText);
      }
   }

   @Override
   public final boolean q0() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void r0() {
      synchronized (this) {
         this.dirtyFlags = 16L;
      }
      this.x0();
   }

   @Override
   public final boolean v0(int localFieldId, int fieldId, Object object) {
      switch (localFieldId) {
         case 0: {
            LiveData observable = (LiveData) object;
            return this.onChangeState(fieldId);
         }
         case 1: {
            LiveData observable = (LiveData) object;
            return this.onChangeSelection(fieldId);
         }
         // Local field 2 is the left label; it sets bit 4 inline.
         case 2: {
            LiveData observable = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
               }
               return true;
            }
            return false;
         }
         default:
            return false;
      }
   }
}
