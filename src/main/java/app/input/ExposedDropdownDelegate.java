/*
 * Drives an exposed dropdown menu in a text field. It requires an AutoCompleteTextView, wires
 * touch, dismiss, focus, click and accessibility listeners to it, and tracks in popupShown whether
 * the menu should be open. setUp must run before the other methods, since it builds the fade
 * animators and fetches the AccessibilityManager used by onEditTextAttached, afterEditTextChanged
 * and the accessibility event path. toggleDropdown flips popupShown, shows or dismisses the popup
 * and starts the hide fade; the hide animator's end listener then starts the show fade.
 */
package app.input;

import app.coroutine.ThemeAttributes;
import app.ui3.AlarmFlowProvider;
import app.auction.dispatch.MultiCallback;
import scorecard.ViewAccessibilityHelper;
import scorecard.ViewStateRegistry;
import easing.MotionEasing;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class ExposedDropdownDelegate extends PasswordToggleBase {

   public final PasswordToggleListener clickListener = new PasswordToggleListener(1, this);
   public final DropdownFocusListener focusListener = new DropdownFocusListener(1, this);
   public final MultiCallback accessibilityDelegate = new MultiCallback(2, this);

   public AutoCompleteTextView dropdown;
   public ValueAnimator showAnimator;
   public ValueAnimator hideAnimator;
   public AccessibilityManager accessibilityManager;
   /**
    * Tracked state that can differ from the popup's real isPopupShowing();
    * onPopulateAccessibilityEvent reacts when the two disagree.
    */
   public boolean popupShown;
   public boolean editable;
   /**
    * Starts at Long.MAX_VALUE, so before any dismissal the current time minus it is negative and
    * toggleDropdown treats it as outside the 300 ms window.
    */
   public long lastDismissTime = Long.MAX_VALUE;
   public boolean ignoreNextToggle;
   public final int showDurationMs;
   public final int hideDurationMs;
   public final TimeInterpolator interpolator;

   public ExposedDropdownDelegate(EndIconHost host) {
      super(host);
      // Show and hide durations read the same theme attribute; only the last argument differs, 67
      // for show and 50 for hide.
      this.showDurationMs = ThemeAttributes.resolveInteger(host.getContext(), 2130969722, 67);
      this.hideDurationMs = ThemeAttributes.resolveInteger(host.getContext(), 2130969722, 50);
      this.interpolator = ThemeAttributes.resolveInterpolator(host.getContext(), 2130969731, MotionEasing.LINEAR);
   }

   @Override
   public final void afterEditTextChanged() {
      // Under touch exploration, an editable field whose end icon lacks focus has its popup
      // dismissed. The posted runnable then runs after this callback returns.
      if (this.accessibilityManager.isTouchExplorationEnabled() && AlarmFlowProvider.isEditable(this.dropdown) && !this.endIconView.hasFocus()) {
         this.dropdown.dismissDropDown();
      }
      this.dropdown.post(new DropdownShowRunnable(1, this));
   }

   @Override
   public final int getContentDescriptionResId() {
      return 2132017591;
   }

   @Override
   public final int getIconDrawableResId() {
      return 2131231281;
   }

   @Override
   public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
      return this.focusListener;
   }

   @Override
   public final View.OnClickListener getOnIconClickListener() {
      return this.clickListener;
   }

   @Override
   public final v1.d_2 getTouchExplorationListener() {
      return this.accessibilityDelegate;
   }

   @Override
   public final boolean isModeSupported(int mode) {
      // Every end-icon mode except 0 is accepted.
      return mode != 0;
   }

   @Override
   public final boolean isEditable() {
      return this.editable;
   }

   @Override
   public final boolean isPopupShown() {
      return this.popupShown;
   }

   @Override
   public final void onEditTextAttached(EditText editText) {
      if (!(editText instanceof AutoCompleteTextView)) {
         // Null is rejected too, since instanceof is false for null.
         throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
      } else {
         this.dropdown = (AutoCompleteTextView) editText;
         this.dropdown.setOnTouchListener(new TouchListenerDispatcher(0, this));
         this.dropdown.setOnDismissListener(new DropdownDismissListener(this));
         // A threshold of 0 lets the popup show while the text is empty.
         this.dropdown.setThreshold(0);

         TextInputLayout layout = this.textInputLayout;
         layout.setErrorIconDrawable(null);

         // The end icon's accessibility importance is changed only for a non-editable field under
         // touch exploration.
         if (!AlarmFlowProvider.isEditable(editText) && this.accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap viewStates = ViewStateRegistry.viewStates;
            ViewAccessibilityHelper.setImportantForAccessibility(this.endIconView, 2);
         }

         layout.setEndIconVisible(true);
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(v1.n_2 node) {
      if (!AlarmFlowProvider.isEditable(this.dropdown)) {
         // A non-editable field is reported with Spinner's class name.
         node.i(Spinner.class.getName());
      }

      // From API 26 the platform node's isShowingHintText decides; below that, a separate check on
      // node decides.
      if (Build.VERSION.SDK_INT >= 26 ? node.a.isShowingHintText() : node.e(4)) {
         node.m(null);
      }
   }

   @Override
   public final void onPopulateAccessibilityEvent(AccessibilityEvent event) {
      if (this.accessibilityManager.isEnabled() && !AlarmFlowProvider.isEditable(this.dropdown)) {
         boolean focusedWhileClosed = false;
         // Event type 32768 counts as a trigger only when popupShown is true but the popup is not
         // actually showing.
         if (event.getEventType() == 32768 && this.popupShown && !this.dropdown.isPopupShowing()) {
            focusedWhileClosed = true;
         }

         if (event.getEventType() == 1 || focusedWhileClosed) {
            this.toggleDropdown();
            // Stamping the time and arming the flag after the toggle means a click toggle arriving
            // within 300 ms does not flip the popup straight back.
            this.ignoreNextToggle = true;
            this.lastDismissTime = System.currentTimeMillis();
         }
      }
   }

   @Override
   public final void setUp() {
      // Both animators share the interpolator and the same kind of update listener. Only the hide
      // animator gets the end listener that chains into the show animator.
      ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0F, 1.0F);
      TimeInterpolator timeInterpolator = this.interpolator;
      fadeIn.setInterpolator(timeInterpolator);
      fadeIn.setDuration((long) this.showDurationMs);
      fadeIn.addUpdateListener(new ListenerDispatcher(0, this));
      this.showAnimator = fadeIn;
      ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0F, 0.0F);
      fadeOut.setInterpolator(timeInterpolator);
      fadeOut.setDuration((long) this.hideDurationMs);
      fadeOut.addUpdateListener(new ListenerDispatcher(0, this));
      this.hideAnimator = fadeOut;
      fadeOut.addListener(new AnimatorCallbackAdapter(0, this));
      // Fetched only here, so methods that use accessibilityManager throw NullPointerException if
      // setUp has not run.
      this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
   }

   @Override
   public final void tearDown() {
      // Only the listeners set on the dropdown are cleared; the animators and the field reference
      // stay.
      AutoCompleteTextView current = this.dropdown;
      if (current != null) {
         current.setOnTouchListener(null);
         this.dropdown.setOnDismissListener(null);
      }
   }

   public final void setDropdownShown(boolean value) {
      // Does nothing when the value is unchanged, so repeated calls do not restart the fade. Both
      // directions run the same steps: cancel the show fade and start the hide fade.
      if (this.popupShown != value) {
         this.popupShown = value;
         this.showAnimator.cancel();
         this.hideAnimator.start();
      }

   }

   public final void toggleDropdown() {
      if (dropdown == null) {
         return;
      }

      // A toggle within 300 ms of a dismissal is skipped once.
      long elapsed = System.currentTimeMillis() - lastDismissTime;
      // A negative elapsed time clears the flag, as does one over 300 ms. Example: dismissed at
      // 1000 and toggled at 1200 gives an elapsed time of 200, so the flag is kept, this toggle is
      // swallowed and the flag is cleared. Toggled at 1400 instead, the elapsed time is 400 and
      // the popup flips.
      boolean notig = elapsed < 0L || elapsed > 300L ? true : false;
      if (notig) {
         ignoreNextToggle = false;
      }

      if (!ignoreNextToggle) {
         setDropdownShown(!popupShown);
         // popupShown was just flipped, so this branch opens the popup when it was marked closed
         // before the call.
         if (popupShown) {
            dropdown.requestFocus();
            dropdown.showDropDown();
         } else {
            dropdown.dismissDropDown();
         }
      } else {
         ignoreNextToggle = false;
      }
   }
}
