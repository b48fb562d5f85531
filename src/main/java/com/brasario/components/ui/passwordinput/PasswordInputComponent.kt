/*
 * A vertical form field whose password lives in a view model held by this view, not in the edit
 * text. Callers read and write the password, show an error and register a validation callback
 * through that model. The binding gets its lifecycle owner only on attach.
 */
package com.brasario.components.ui.passwordinput

import com.brasario.components.R
import app.binding.FormFieldBinding
import app.ui.lambdas.ComponentLambda
import inflation.bindingInflate
import app.ui.resource.Resource
import app.ui.binding.ExpandableFormViewModel
import views.setErrorText
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.findViewTreeLifecycleOwner

class PasswordInputComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs, 0) {

    internal lateinit var binding: FormFieldBinding

    @JvmField internal val passwordState = ExpandableFormViewModel()

    init {
        bindingInflate(R.layout.form_field, ComponentLambda(this, context, attrs, 10))
    }

    /** The rows and the verdict follow the password only while the binding observes it, for the screen's lifecycle. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before the first attach the binding has no owner.
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
    }

    /**
     * Returns an empty string while the password value is null, so callers never receive null.
     */
    fun getPassword(): String = passwordState.password.value ?: ""

    fun setError(error: Resource) {
        binding.inputLayout.setErrorText(error)
    }

    fun setPassword(password: String) {
        passwordState.password.value = password
    }

    fun setValidationListener(listener: (Boolean) -> Unit) {
        // Setting a listener replaces the one set before, including one set through the
        // two-argument overload.
        passwordState.validationListener = listener
    }

    /** A listener that is also handed the password it judged. */
    fun setValidationListener(listener: (Boolean, String) -> Unit) {
        // The password is read when validation fires, not when the listener is set.
        setValidationListener { valid: Boolean -> listener(valid, getPassword()) }
    }
}
