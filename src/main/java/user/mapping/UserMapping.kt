package user.mapping

import account.UserStatus
import com.brasario.models.common.user.User
import com.brasario.models.user.api.CustomerSessionResponse

/** The signed-in customer of a session response; the status is the constant the server names. */
fun CustomerSessionResponse.toUser(): User =
    User(customerId, email, firstName, lastName, UserStatus.valueOf(status), phoneNumber, gigyaUID)
