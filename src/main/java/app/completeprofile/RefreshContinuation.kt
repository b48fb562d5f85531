/*
 * Re-runs the view model's phone number check when invoked.
 */
package app.completeprofile

import completeprofile.PhoneViewModel

class RefreshContinuation(private val viewModel: PhoneViewModel) {

    suspend operator fun invoke() {
        viewModel.checkPhoneNumber()
    }
}
