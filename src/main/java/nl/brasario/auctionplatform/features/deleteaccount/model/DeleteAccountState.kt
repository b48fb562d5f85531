/*
 * Models the delete-account flow: idle, in progress, done with the account email, or failed with
 * an optional message.
 */
package nl.brasario.auctionplatform.features.deleteaccount.model

sealed class DeleteAccountState {
    object Initial : DeleteAccountState()
    object Loading : DeleteAccountState()
    data class Success(val email: String) : DeleteAccountState()
    data class Error(val message: String?) : DeleteAccountState()
}
