/*
 * Loads the current user and copies its name and phone fields into the view model's values. A null
 * user throws NullPointerException.
 */
package app.completeprofile

import auction.region.Region
import completeprofile.PhoneViewModel
import com.brasario.models.common.user.User
import kotlinx.coroutines.flow.first
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension

class LoadUserContinuation(private val viewModel: PhoneViewModel) {

    suspend operator fun invoke() {
        // first() takes only the first value the user flow emits and then stops collecting.
        val user: User =
            viewModel.currentUserUseCase.repository.getUserFlow().first()
                ?: throw NullPointerException("User was null.")
        viewModel.firstName.value = user.firstName
        viewModel.lastName.value = user.lastName
        // If the resolver finds no extension for the stored number, the fixed BELGIAN region is
        // mapped through the when, which gives PhoneExtension.BE.
        viewModel.phoneExtension.value =
            viewModel.phoneExtensionResolver.findExtension(user.phoneNumber)
                ?: Region.BELGIAN.let { region ->
                    when (region) {
                        Region.BELGIAN -> PhoneExtension.BE
                        Region.DUTCH -> PhoneExtension.NL
                        Region.GERMAN -> PhoneExtension.DE
                    }
                }
        viewModel.phoneNumber.value = user.phoneNumber
        // lastPhone keeps the loaded number apart from the editable phoneNumber value.
        viewModel.lastPhone = user.phoneNumber
    }
}
