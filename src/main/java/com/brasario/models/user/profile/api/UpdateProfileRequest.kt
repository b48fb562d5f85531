/*
 * Profile update body with required first and last names and an optional gender and date of birth.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonClass
import profile.Gender
import java.util.Date

@JsonClass(generateAdapter = true)
data class UpdateProfileRequest(
    val firstName: String,
    val lastName: String,
    val gender: Gender?,
    val dateOfBirth: Date?
)
