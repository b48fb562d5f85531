/*
 * Binds a three-option toggle to a ThreeWayToggleViewModel: the first label shows and selects
 * CENTER, the second LEFT and the third RIGHT. Label clicks reach onItemClick through ClickHandler
 * ids, and that method writes the view model's selection and calls onSelected. Changes on the four
 * observed values arrive in v0, which ORs one bit per value into dirtyFlags, and n0 later applies
 * only the flagged texts and selected states. Apart from the constructor, dirtyFlags is read and
 * written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.a0_2;

import toggle.ToggleSide;
import app.toggle.ThreeWayToggleViewModel;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

import Db.m_2;

import ui.listeners.EmailErrorResult;
import ui.listeners.ClickHandler;

public final class ThreeWayToggleBinding extends BaseToggleBinding implements EmailErrorResult {
   public static final SparseIntArray viewIdIndices;
   // Bits: 1 selection, 2 right label, 4 center label, 8 left label, 32 full rebind.
   public long dirtyFlags;
   /**
    * Click ids: firstListener is 2 (CENTER), secondListener is 1 (LEFT) and thirdListener is 3
    * (RIGHT); onItemClick depends on this pairing.
    */
   public final ClickHandler firstListener;
   public final ClickHandler secondListener;
   public final ClickHandler thirdListener;

   static {
      viewIdIndices = new SparseIntArray();
      viewIdIndices.put(2131363082, 4);
   }

   public ThreeWayToggleBinding(View root) {
      this(root, D1.i_2.t0(root, 5, null, viewIdIndices));
   }

   private ThreeWayToggleBinding(View root, Object[] bindings) {
      // bindings[0] is the MotionLayout, [1] the second label, [2] the first label and [3] the
      // third. This order differs from the super constructor's parameters, so swapping entries
      // would put texts on the wrong views.
      super(null, root, (TextView) bindings[2], (TextView) bindings[1], (MotionLayout) bindings[0], (TextView) bindings[3]);
      // -1 holds only until r0, at the end of the constructor, sets bit 32.
      this.dirtyFlags = -1L;
      this.firstLabel.setTag(null);
      this.secondLabel.setTag(null);
      this.motionLayout.setTag(null);
      this.thirdLabel.setTag(null);
      A0(root);
      // The listeners are created before r0, so bit 32 can attach them in n0.
      this.firstListener = new ClickHandler(2, 0, this);
      this.thirdListener = new ClickHandler(3, 0, this);
      this.secondListener = new ClickHandler(1, 0, this);
      r0();
   }

   /**
    * Handles local field 1, the right label. Field id 0 sets bit 2; any other id returns false.
    */
   public final boolean onChangeLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles local field 2, which n0 fills with the center label even though the method is named
    * for selection. Field id 0 sets bit 4.
    */
   public final boolean onChangeSelection(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles local field 0, the selection. Field id 0 sets bit 1, so n0 recomputes all three
    * selected states.
    */
   public final boolean onChangeStatus(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onItemClick(int sourceId) {
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               ThreeWayToggleViewModel viewModel = this.viewModel;
               if (viewModel != null) {
                  viewModel.userSelected = true;
                  a0_2 selection = (a0_2) viewModel.selection;
                  if (selection.d() != ToggleSide.RIGHT) {
                     selection.k(ToggleSide.RIGHT);
                     Cb.k callback = (Cb.k) viewModel.onSelected;
                     if (callback != null) {
                        callback.invoke(ToggleSide.RIGHT);
                     }
                  }
               }
            }
         } else {
            ThreeWayToggleViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.userSelected = true;
               a0_2 selection = (a0_2) viewModel.selection;
               if (selection.d() != ToggleSide.CENTER) {
                  selection.k(ToggleSide.CENTER);
                  Cb.k callback = (Cb.k) viewModel.onSelected;
                  if (callback != null) {
                     callback.invoke(ToggleSide.CENTER);
                  }
               }
            }
         }
      } else {
         ThreeWayToggleViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.userSelected = true;
            a0_2 selection = (a0_2) viewModel.selection;
            if (selection.d() != ToggleSide.LEFT) {
               selection.k(ToggleSide.LEFT);
               Cb.k callback = (Cb.k) viewModel.onSelected;
               if (callback != null) {
                  callback.invoke(ToggleSide.LEFT);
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
      ThreeWayToggleViewModel viewModel = this.viewModel;
      boolean rightSelected;
      Resource centerLabelText;
      Resource rightLabelText;
      Resource leftLabelText;
      boolean leftSelected;
      boolean centerSelected;
      // 63 covers bits 1 through 32.
      if ((dirtyFlags & 63L) != 0L) {
         // 49 = 1 + 16 + 32. The selection goes to C0 under id 0, and a single read feeds all
         // three flags, so at most one of them is true. A null view model or selection leaves all
         // three false.
         if ((dirtyFlags & 49L) != 0L) {
            a0_2 selection;
            if (viewModel != null) {
               selection = (a0_2) viewModel.selection;
            } else {
               selection = null;
            }
            this.C0(0, selection);
            ToggleSide position;
            if (selection != null) {
               position = (ToggleSide) selection.d();
            } else {
               position = null;
            }
            leftSelected = position == ToggleSide.LEFT;
            centerSelected = position == ToggleSide.CENTER;
            rightSelected = position == ToggleSide.RIGHT;
         } else {
            // These defaults never reach the views, because the apply step tests the same mask,
            // 49.
            rightSelected = false;
            leftSelected = false;
            centerSelected = false;
         }
         // 50 = 2 + 16 + 32: the right label, under id 1.
         if ((dirtyFlags & 50L) != 0L) {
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
         // 52 = 4 + 16 + 32: the center label, under id 2.
         if ((dirtyFlags & 52L) != 0L) {
            a0_2 centerLabel;
            if (viewModel != null) {
               centerLabel = (a0_2) viewModel.centerLabel;
            } else {
               centerLabel = null;
            }
            this.C0(2, centerLabel);
            if (centerLabel != null) {
               centerLabelText = (Resource) centerLabel.d();
            } else {
               centerLabelText = null;
            }
         } else {
            centerLabelText = null;
         }
         // 56 = 8 + 16 + 32: the left label, under id 3.
         if ((dirtyFlags & 56L) != 0L) {
            a0_2 leftLabel;
            if (viewModel != null) {
               leftLabel = (a0_2) viewModel.leftLabel;
            } else {
               leftLabel = null;
            }
            this.C0(3, leftLabel);
            if (leftLabel != null) {
               leftLabelText = (Resource) leftLabel.d();
            } else {
               leftLabelText = null;
            }
         } else {
            leftLabelText = null;
         }
      } else {
         leftSelected = false;
         rightSelected = false;
         leftLabelText = null;
         centerSelected = false;
         centerLabelText = null;
         rightLabelText = null;
      }

      // Listeners are attached only on bit 32, the bit that r0 leaves.
      if ((dirtyFlags & 32L) != 0L) {
         this.firstLabel.setOnClickListener(this.firstListener);
         this.secondLabel.setOnClickListener(this.secondListener);
         this.thirdLabel.setOnClickListener(this.thirdListener);
      }

      // The first label carries the center text, which matches its CENTER click id.
      if ((dirtyFlags & 52L) != 0L) {
         UiUtils.setTextFrom(this.firstLabel, centerLabelText);
      }

      // Selected states follow the same view-to-side pairing as the click ids. Example: a position
      // of LEFT gives first false, second true and third false.
      if ((dirtyFlags & 49L) != 0L) {
         View first = this.firstLabel;
         m_2.f(first, "<this>");
         first.setSelected(centerSelected);
         View second = this.secondLabel;
         m_2.f(second, "<this>");
         second.setSelected(leftSelected);
         View third = this.thirdLabel;
         m_2.f(third, "<this>");
         third.setSelected(rightSelected);
      }

      // The second label shows the left text.
      if ((dirtyFlags & 56L) != 0L) {
         UiUtils.setTextFrom(this.secondLabel, leftLabelText);
      }

      // The third label shows the right text. With dirty = 2 only this step runs, since 2 & 49, 2
      // & 52 and 2 & 56 are all 0.
      if ((dirtyFlags & 50L) != 0L) {
         UiUtils.setTextFrom(this.thirdLabel, rightLabelText);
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
         this.dirtyFlags = 32L;
      }
      this.x0();
   }

   @Override
   public final boolean v0(int localFieldId, int fieldId, Object object) {
      switch (localFieldId) {
         case 0: {
            LiveData observable = (LiveData) object;
            return this.onChangeStatus(fieldId);
         }
         case 1: {
            LiveData observable = (LiveData) object;
            return this.onChangeLabel(fieldId);
         }
         case 2: {
            LiveData observable = (LiveData) object;
            return this.onChangeSelection(fieldId);
         }
         case 3: {
            LiveData observable = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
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
