/*
 * Copies text from one of the form's inputs into the matching LiveData of the form's
 * AddressViewModel on each change. The kind chosen at construction fixes the input and target pair
 * for the listener's whole life.
 */
package app.ui.binding;

import app.address.ui.AddressViewModel;
import app.ui3.AlarmFlowProvider;
import androidx.databinding.InverseBindingListener;

// Pushes text typed into the form back into the view model; kind 0 handles the first input, any other kind the name input.
public final class FormTextWatcher implements InverseBindingListener {

    /**
     * 0 pairs emailInput with postalCodeInput; any other value, such as 1, pairs nameInput with
     * streetInput.
     */
    public final int kind;
    public final FormBindingBase target;

   public FormTextWatcher(FormBindingBase target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChange() {
      switch (this.kind) {
         case 0: {
            FormBindingBase form = this.target;
            String text = AlarmFlowProvider.readText(form.emailInput);
            AddressViewModel viewModel = form.viewModel;
            // The view model is read at change time, not captured, so a change made while it is
            // null writes nothing, and the text is not kept for later.
            if (viewModel != null) {
               androidx.lifecycle.MutableLiveData<String> postalCode = viewModel.postalCodeInput;
               // A view model without this LiveData is skipped the same way, with no error.
               if (postalCode != null) {
                  postalCode.setValue(text);
               }
            }
            return;
         }
         default: {
            FormBindingBase form = this.target;
            String text = AlarmFlowProvider.readText(form.nameInput);
            AddressViewModel viewModel = form.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.MutableLiveData<String> street = viewModel.streetInput;
               if (street != null) {
                  street.setValue(text);
               }
            }
            return;
         }
      }
   }
}
