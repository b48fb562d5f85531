package accountdata

import kotlinx.coroutines.flow.first
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** The customer's account: deleting it has the server deactivate it and logs the device out. */
class AccountRepository(
    private val remoteDataSource: UserServiceWrapper,
    private val localDataSource: LocalDataSource,
) {
    /** Deletes the logged-in customer's account and returns its e-mail address. */
    suspend fun deleteAccount(): String {
        val email = localDataSource.userFlow().first()?.email ?: error("No customer is logged in")
        check(remoteDataSource.userService.requestDeactivation().data == true) { "The account was not deactivated" }
        localDataSource.updateSessionId(null)
        localDataSource.updateUser(null)
        return email
    }
}
