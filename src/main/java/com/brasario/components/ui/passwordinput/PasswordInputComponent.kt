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

class PasswordInputComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs, 0) {

    internal lateinit var binding: FormFieldBinding

    /**
     * The password and its validation listener live in this state object, not in the view, so
     * these setters work through it.
     */
    internal val passwordState = ExpandableFormViewModel()

    init {
        bindingInflate(R.layout.form_field, ComponentLambda(this, context, attrs, 10))
    }

    /**
     * Returns an empty string, never null, when no password has been set.
     */
    fun getPassword(): String = passwordState.password.value ?: ""

    fun setError(error: Resource) {
        binding.inputLayoutPwd.setErrorText(error)
    }

    fun setPassword(password: String) {
        passwordState.password.value = password
    }

    fun setValidationListener(listener: (Boolean) -> Unit) {
        passwordState.validationListener = listener
    }

    /** A listener that is also handed the password it judged. */
    fun setValidationListener(listener: (Boolean, String) -> Unit) {
        setValidationListener { valid: Boolean -> listener(valid, getPassword()) }
    }
}
