package databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.ui.resource.Resource
import app.ui2.UiUtils.Companion.setErrorText
import com.google.android.material.textfield.TextInputLayout
import contactinfo.RegistrationViewModel
import nl.brasario.auctionplatform.R

/**
 * The profile's contact-info screen (layout fragment_contact_info): the phone form (its entry, extension and the save
 * and cancel buttons of [passwordLayout]), the e-mail form ([confirmLayout]'s) and the error text. The entries follow
 * the view model's phoneInput and emailInput both ways; the e-mail entry shows canSubmit as its error.
 */
class FragmentContactInfoBinding(root: View) : ViewDataBinding(null, root, 0) {
    /** A form's row of save and cancel buttons. */
    class FormButtons(@JvmField val root: View, val saveButton: Button, val cancelButton: Button)

    val phoneInput: TextInputLayout = root.findViewById(R.id.contact_info_phone_input)
    val emailInput: TextInputLayout = root.findViewById(R.id.contact_info_email_input)
    @JvmField val tvPhoneExtensionSelector: TextView = root.findViewById(R.id.contact_info_extension)
    val extensionText get() = tvPhoneExtensionSelector
    val errorText: TextView = root.findViewById(R.id.contact_info_error)
    @JvmField val passwordLayout = FormButtons(root.findViewById(R.id.contact_info_phone_buttons),
        root.findViewById(R.id.contact_info_phone_save), root.findViewById(R.id.contact_info_phone_cancel))
    @JvmField val confirmLayout = FormButtons(root.findViewById(R.id.contact_info_email_buttons),
        root.findViewById(R.id.contact_info_email_save), root.findViewById(R.id.contact_info_email_cancel))

    var viewModel: RegistrationViewModel? = null
        set(value) {
            field = value
            val owner = root.findViewTreeLifecycleOwner()
            if (value != null && owner != null) {
                follow(phoneInput.editText!!, value.phoneInput, owner)
                follow(emailInput.editText!!, value.emailInput, owner)
                value.canSubmit.observe(owner) { emailInput.setErrorText(it as Resource?) }
            }
        }

    override fun executeBindings() {}

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}

    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?) = false
}

/** Keeps [field] and [entry] in step both ways while [owner] lives (the bindings' two-way text entries). */
internal fun follow(field: EditText, entry: MutableLiveData<String>, owner: LifecycleOwner) {
    entry.observe(owner) { if (field.text.toString() != it) field.setText(it) }
    field.doAfterTextChanged { if (entry.value != it.toString()) entry.value = it.toString() }
}
