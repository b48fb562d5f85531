package app.phoneverify.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The phone verification screen's calls that run its view model's suspending steps (its
 * continuations): each is launched in the view model's scope.
 */

/** Reads the logged-in customer's phone number as the number to verify. */
fun PhoneVerifyViewModel.loadUserPhone() {
    viewModelScope.launch { LoadUserPhoneContinuation(this@loadUserPhone) }
}

/** Asks the server to send a code to the number; a refusal is shown on the form. */
fun PhoneVerifyViewModel.requestCode() {
    viewModelScope.launch { RequestCodeContinuation(this@requestCode, true) }
}

/** A new number typed on the form: a code is asked for it. */
fun PhoneVerifyViewModel.submitPhoneNumber(phoneNumber: String) {
    pendingPhoneNumber = phoneNumber
    requestCode()
}

/** Checks the customer's profile first, which decides whether a code is asked for. */
fun PhoneVerifyViewModel.checkProfileCompletion(isProfileAlreadySetup: Boolean, requestCode: Boolean, fromResendCode: Boolean) {
    viewModelScope.launch {
        ProfileCompletionContinuation(this@checkProfileCompletion, isProfileAlreadySetup, requestCode, fromResendCode)
    }
}

/** Checks the code the customer typed, or that the SMS brought. */
fun PhoneVerifyViewModel.verifyCode(code: String) {
    viewModelScope.launch { VerifyCodeContinuation(this@verifyCode, code) }
}
