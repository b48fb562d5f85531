/*
 * Binds a code-entry form to a PhoneVerifyViewModel. Four LiveData sources and one plain field set
 * whether one button is enabled, the title view's icon, color, visibility and text, and the
 * subtitle's spanned text. onFieldChange and setViewModel record what changed as bits in
 * dirtyFlags, then a rebind is requested. executeBindings takes and clears every bit at once under
 * the lock and recomputes only the values whose mask overlaps them. Bits 16 and 32 are in every
 * mask, so either one refreshes everything.
 */
package app.ui.binding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.ui3.AlarmFlowProvider;
import layoutbinding.LayoutBinding;
import app.phoneverify.ui.PhoneVerifyViewModel;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

public final class LoginScreenBinding extends ButtonFormBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bits 1, 2, 4 and 8 mark a changed observed field, 32 a full rebind.
    public long dirtyFlags = -1L;
    /** The form's picture (phone_verify_image). */
    public final android.widget.ImageView imageView;

    static {
       viewsWithIds.put(2131361991, 4);
       viewsWithIds.put(2131363252, 5);
       viewsWithIds.put(2131362245, 6);
       viewsWithIds.put(2131363378, 7);
       viewsWithIds.put(2131362689, 8);
       viewsWithIds.put(2131362660, 9);
       viewsWithIds.put(2131363118, 10);
       viewsWithIds.put(2131362109, 11);
       viewsWithIds.put(2131362127, 12);
    }

    public LoginScreenBinding(View rootObject) {
       this(rootObject, LayoutBinding.bindViews(rootObject, 13, null, viewsWithIds));
    }

    private LoginScreenBinding(View rootObject, Object[] views) {
       // Slots 11, 12 and 3 are Buttons, slot 10 is the text input, and slots 2 and 1 are
       // TextViews; slot 8 goes to imageView below.
       super(null, rootObject, ((Button)views[11]), ((Button)views[12]), ((Button)views[3]), ((TextInputEditText)views[10]), ((TextView)views[2]), ((TextView)views[1]));
       this.imageView = (android.widget.ImageView) views[8];
       // Clears the tags on the root and on the three views that executeBindings writes to, before
       // setRootTag and the first rebind.
       super.thirdButton.setTag(null);
       ((CoordinatorLayout)views[0]).setTag(null);
       super.titleView.setTag(null);
       super.subtitleView.setTag(null);
       this.setRootTag(rootObject);
       // Replaces the -1 start value with 32, so the first executeBindings refreshes every value.
       this.invalidateAll();
    }

    /**
     * Only change id 0 marks bit 1, for the iconRes source; any other id returns false and marks
     * nothing.
     */
    public final boolean onFieldBit1Changed(int rowId) {
       if (rowId == 0) {
          synchronized (this){ this.dirtyFlags |= 1; }
          return true;
       } else {
          return false;
       }
    }

    public final boolean onFieldBit2Changed(int rowId) {
       if (rowId == 0) {
          synchronized (this){ this.dirtyFlags |= 2; }
          return true;
       } else {
          return false;
       }
    }

    public final boolean onFieldBit4Changed(int rowId) {
       if (rowId == 0) {
          synchronized (this){ this.dirtyFlags |= 4; }
          return true;
       } else {
          return false;
       }
    }

    /** The view model whose values the form shows. */
    public final PhoneVerifyViewModel getViewModel() {
       return this.mViewModel;
    }

    /**
     * Bit 16 is in every value mask, so a new view model, or null, refreshes all five values and
     * registers the four sources again.
     */
    public final void setViewModel(PhoneVerifyViewModel viewModel) {
       this.mViewModel = viewModel;
       synchronized (this){ this.dirtyFlags |= 16; }
       this.requestRebind();
    }

    @Override
    public final void executeBindings() {
       long flags;
       // Reading and clearing under one lock means a bit set while the views are being updated
       // stays for the next pass instead of being lost.
       synchronized (this){ flags = this.dirtyFlags;
          this.dirtyFlags = 0L; }

       PhoneVerifyViewModel viewModel = this.mViewModel;
       Integer textColorRes;
       Resource codeError;
       boolean codeValid;
       Integer iconRes;
       SpannedString resendCodeText;

       // 63 covers bits 1 through 32; when none is set, no source is read or registered and every
       // value takes its default.
       if ((flags & 63) != 0L) {
          // Example: a codeError change sets only bit 4, so flags is 4; 4 & 49, 4 & 50, 4 & 56 and
          // 4 & 48 are all 0, so only the 52 block reads, and only the title's visibility and text
          // are rewritten.
          if ((flags & 49) != 0L) {
             androidx.lifecycle.a0_2 iconResData;
             if (viewModel != null) {
                iconResData = viewModel.iconRes;
             } else {
                iconResData = null;
             }

             // Registration id 0 is the fieldId that onFieldChange later gets for this source,
             // which marks bit 1 and so leads a change back to this block.
             this.updateRegistration(0, iconResData);
             if (iconResData != null) {
                iconRes = (Integer) iconResData.d();
             } else {
                iconRes = null;
             }
          } else {
             // A default set in a skipped block is never written to a view, because the matching
             // update below checks the same mask.
             iconRes = null;
          }

          if ((flags & 50) != 0L) {
             androidx.lifecycle.a0_2 textColorData;
             if (viewModel != null) {
                textColorData = viewModel.resendEnabled;
             } else {
                textColorData = null;
             }

             this.updateRegistration(1, textColorData);
             if (textColorData != null) {
                textColorRes = (Integer) textColorData.d();
             } else {
                textColorRes = null;
             }
          } else {
             textColorRes = null;
          }

          if ((flags & 52) != 0L) {
             androidx.lifecycle.a0_2 codeErrorData;
             if (viewModel != null) {
                codeErrorData = viewModel.codeError;
             } else {
                codeErrorData = null;
             }

             this.updateRegistration(2, codeErrorData);
             if (codeErrorData != null) {
                codeError = (Resource) codeErrorData.d();
             } else {
                codeError = null;
             }
          } else {
             codeError = null;
          }

          if ((flags & 56) != 0L) {
             androidx.lifecycle.a0_2 codeValidData;
             if (viewModel != null) {
                codeValidData = viewModel.codeValid;
             } else {
                codeValidData = null;
             }

             this.updateRegistration(3, codeValidData);
             codeValid = LayoutBinding.toBoolean(codeValidData != null ? (Boolean) codeValidData.d() : null);
          } else {
             codeValid = false;
          }

          // resendCodeText is a plain field, not a LiveData, so it is not registered; a change to
          // it shows only after setViewModel or invalidateAll sets bit 16 or 32.
          if ((flags & 48) != 0L && viewModel != null) {
             resendCodeText = viewModel.resendCodeText;
          } else {
             resendCodeText = null;
          }
       } else {
          codeError = null;
          resendCodeText = null;
          textColorRes = null;
          codeValid = false;
          iconRes = null;
       }

       if ((flags & 56) != 0L) {
          this.thirdButton.setEnabled(codeValid);
       }

       if ((flags & 49) != 0L) {
          // Icon, color, visibility and text all go to titleView, each from its own source, so
          // when one source changes the other three stay as they were.
          UiUtils.setStartIconRes(this.titleView, iconRes);
       }

       if ((flags & 50) != 0L) {
          UiUtils.setTextColorRes(this.titleView, textColorRes);
       }

       if ((flags & 52) != 0L) {
          UiUtils.setVisibleIfNotEmpty(this.titleView, codeError);
          UiUtils.setTextFrom(this.titleView, codeError);
       }

       if ((flags & 48) != 0L) {
          AlarmFlowProvider.setSpannedText(this.subtitleView, resendCodeText);
       }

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
       // Assigns rather than ORs: any pending bits are replaced by 32, which already covers every
       // mask.
       synchronized (this){ this.dirtyFlags = 32; }

       this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int changeId, Object source) {
       boolean result;
       boolean changed = true;
       // fieldId is the registration id used in executeBindings; ids 0 to 3 mark bits 1, 2, 4 and
       // 8, and any other id returns false.
       switch (fieldId) {
          case 0:
             androidx.lifecycle.LiveData iconResData = (androidx.lifecycle.LiveData)source;
             result = this.onFieldBit1Changed(changeId);
             break;
          case 1:
             androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)source;
             result = this.onFieldBit2Changed(changeId);
             break;
          case 2:
             liveData = (androidx.lifecycle.LiveData)source;
             result = this.onFieldBit4Changed(changeId);
             break;
          case 3:
             liveData = (androidx.lifecycle.LiveData)source;
             if (changeId == 0) {
                synchronized (this){ this.dirtyFlags |= 8; }
                result = changed;
             } else {
                result = false;
             }
             break;
          default:
             result = false;
       }

       return result;
    }
 }
