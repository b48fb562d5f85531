/*
 * Holds the views and variables of a personal-info form: three text inputs, an input layout, an
 * error view, a radio group and a radio button, an included component and the root view, along
 * with a PersonalInfoViewModel. Being abstract, it leaves setViewModel to its subclass;
 * RadioFormBinding implements it to store the model, set a dirty bit and request a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brasario.components.ui.radiogroup.RadioGroupComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import session.ui.ComponentHolder;
import databinding.BaseDataBinding;
import app.profile.personalinfo.PersonalInfoViewModel;

public abstract class RadioFormBaseBinding extends BaseDataBinding {

    /**
     * Read through getViewModel and assigned by RadioFormBinding.setViewModel.
     */
    public PersonalInfoViewModel mViewModel;

    public final TextInputEditText firstInput;
    public final TextInputLayout firstInputLayout;
    public final TextInputEditText secondInput;
    public final TextView errorView;

    public final RadioGroupComponent radioGroup;

    public final TextInputEditText thirdInput;
    public final RadioButton radioButton;

    public final ComponentHolder includedBinding;

    /** The form's view, on which its messages show. */
    public final View infoPersonal;

    /** The screen's variables: the loaded profile, its personal info and whether a save is running. */
    public Object customerData;
    public Object personalInfo;
    public Boolean loading;

    public abstract void setViewModel(PersonalInfoViewModel viewModel);

    public final PersonalInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Like the two setters below it, this only stores the value: unlike setViewModel, it sets no
     * dirty bit and requests no rebind.
     */
    public final void setCustomerData(Object customerData) {
        this.customerData = customerData;
    }

    public final void setPersonalInfo(Object personalInfo) {
        this.personalInfo = personalInfo;
    }

    public final void setLoading(Boolean loading) {
        this.loading = loading;
    }

    public RadioFormBaseBinding(final Object component, final View view, final TextInputEditText firstInput, final TextInputLayout firstInputLayout, TextInputEditText secondInput, TextView errorView, RadioGroupComponent radioGroup, TextInputEditText thirdInput, RadioButton radioButton, ComponentHolder includedBinding) {
        // Passes 7 to the base class, matching the seven field ids 0 to 6 that RadioFormBinding
        // registers and handles in onFieldChange.
        super(7, view, component);
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.errorView = errorView;
        this.radioGroup = radioGroup;
        this.thirdInput = thirdInput;
        this.radioButton = radioButton;
        this.includedBinding = includedBinding;
        this.infoPersonal = view;
    }
}
