/*
 * Abstract data-binding base for the forgot-password sheet. It holds nine bound views and a
 * ForgotPasswordViewModel, inflates the sheet layout through DataBindingUtil, and triggers a full
 * rebind whenever a view model is set. Subclasses such as DetailFormBinding supply the views by
 * index and implement executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import app.forgotpassword.ForgotPasswordViewModel;
import databindings.BaseDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import nl.brasario.auctionplatform.R;

public abstract class FormBinding extends BaseDataBinding {
   public final Button primaryButton;
   public final Button secondaryButton;
   public final Button tertiaryButton;
   public final LinearLayoutCompat container;
   public final TextInputEditText inputField;
   public final ImageView iconView;
   public final CircularProgressIndicator progressIndicator;
   public final LinearLayoutCompat footerLayout;
   public final TextView titleText;
   /**
    * Public field read by executeBindings. Assigning it directly skips invalidateAll, so the views
    * are not refreshed by that assignment.
    */
   public ForgotPasswordViewModel viewModel;

   public FormBinding(Object bindingComponent, View root, Button primaryButton, Button secondaryButton, Button tertiaryButton, LinearLayoutCompat container, TextInputEditText inputField, ImageView iconView, CircularProgressIndicator progressIndicator, LinearLayoutCompat footerLayout, TextView titleText) {
      // The 4 matches the four LiveData slots, 0 to 3, that DetailFormBinding registers.
      super(4, root, bindingComponent);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.container = container;
      this.inputField = inputField;
      this.iconView = iconView;
      this.progressIndicator = progressIndicator;
      this.footerLayout = footerLayout;
      this.titleText = titleText;
   }

   /** The forgot-password sheet's layout (sheet_forgot_password) inflated and bound. */
   public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, R.layout.sheet_forgot_password, root, attachToRoot);
   }

   /** The view model under the name the sheet sets it by. */
   public ForgotPasswordViewModel getLoginFormViewModel() {
      return this.viewModel;
   }

   /**
    * Calls invalidateAll after storing the model. In DetailFormBinding this sets bit 32, so every
    * LiveData of the new model is registered and every view refreshed.
    */
   public void setLoginFormViewModel(ForgotPasswordViewModel viewModel) {
      this.viewModel = viewModel;
      this.invalidateAll();
   }
}
