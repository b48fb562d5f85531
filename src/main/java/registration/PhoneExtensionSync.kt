/*
 * Copies the stored form's phone extension into phoneExtension, unless either is null.
 */
package registration

import Zc.w

suspend fun RegistrationViewModel.phoneExtensionSync() {
    val registrationForm = registrationService.data.w()
    registrationForm?.let { phoneExtension.value = it.phoneExtension ?: return }
}
