package app.edge

import app.ui.resource.AppResource

/**
 * A form field's check as the view models read it (the injection graph builds it as EdgeValue(23)): [field] holds
 * the state of the entry last checked.
 */
class EdgeValue(@JvmField val kind: Int = 23) {
    var field = FieldCheck(isValid = false, messageResource = null)
}

/** A checked entry: whether it may be sent, and the message to show under it when it may not. */
data class FieldCheck(val isValid: Boolean, val messageResource: AppResource?)
