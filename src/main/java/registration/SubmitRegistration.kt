/*
 * Waits, then saves the current field values as a RegistrationForm through
 * registrationService.processChange.
 */
package registration

import kotlinx.coroutines.delay
import nl.brasario.auctionplatform.features.registration.model.RegistrationForm

suspend fun RegistrationViewModel.submitRegistration() {
    // Wait briefly before storing the current input
    delay(1000L)
    // mailAddress must be set before this point, since reading an unset lateinit throws.
    val form = RegistrationForm(
        email = mailAddress,
        firstName = firstName.value,
        lastName = lastName.value,
        phoneExtension = phoneExtension.value,
        phoneNumber = phoneNumber.value,
        newsletterOption = marketingConsent.value
    )
    registrationService.processChange(form)
}
