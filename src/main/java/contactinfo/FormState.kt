package contactinfo

import app.edge.EdgeValue
import app.edge.FieldCheck
import app.observer.ActionWrapper
import app.ui.resource.AppResource
import nl.brasario.auctionplatform.R

/**
 * The contact form's two entries: the phone number, whose check ([checkPhone]) is written into the validator's field
 * on each change, and the e-mail address ([value]; the form sets it under its other name, password).
 */
class FormState(private val validator: EdgeValue, private val checkPhone: (String) -> FieldState) {
    var phone: String? = null
        private set
    var value: String? = null
        private set

    fun set(phone: String? = this.phone, password: String? = this.value): FormState {
        this.phone = phone
        this.value = password
        val state = checkPhone(phone.orEmpty())
        validator.field = FieldCheck(
            isValid = state == FieldState.Valid,
            messageResource = if (state == FieldState.Invalid) AppResource(R.string.registration_phone_failure) else null,
        )
        return this
    }
}

/** A value as a one-time event. */
fun <T> T.wrap(): ActionWrapper<T> = ActionWrapper(this)
