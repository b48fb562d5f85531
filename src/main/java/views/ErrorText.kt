package views

import app.ui.resource.Resource
import app.ui2.UiUtils
import com.google.android.material.textfield.TextInputLayout

/** Shows [error]'s text under the field, or no error when it is null. */
fun TextInputLayout.setErrorText(error: Resource?) {
    this.error = error?.let { UiUtils.resolveText(it, context) }
}
