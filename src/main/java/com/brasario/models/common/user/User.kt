/*
 * User profile model parsed by a generated Moshi adapter, with a derived consent state.
 */
package com.brasario.models.common.user

import account.ConsentSet
import account.UserStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val customerId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val status: UserStatus,
    val phoneNumber: String,
    val gigyaUID: String?
) {
    /**
     * Missing names or phone number take precedence over status, so an UNVERIFIED user with an
     * empty phoneNumber still gets INCOMPLETE_PROFILE.
     */
    fun getProfileStatus(): ConsentSet {
        return when {
            phoneNumber.isNullOrEmpty() || firstName.isNullOrEmpty() || lastName.isNullOrEmpty() -> ConsentSet.INCOMPLETE_PROFILE
            status == UserStatus.UNVERIFIED -> ConsentSet.UNVERIFIED
            else -> ConsentSet.COMPLETE_PROFILE
        }
    }
}
