package com.brasario.models.user.api

import com.squareup.moshi.JsonClass

/**
 * The generated equals compares all three fields, so equal requests keep equal hashes.
 */
@JsonClass(generateAdapter = true)
data class VerifyPhoneRequest(
  val customerId: String,
  val code: Int,
  val phoneNumber: String,
) {
  // Hash and string form take the phone number before the code.
  override fun hashCode(): Int = (customerId.hashCode() * 31 + phoneNumber.hashCode()) * 31 + code

  override fun toString(): String =
      "VerifyPhoneRequest(customerId=$customerId, phoneNumber=$phoneNumber, code=$code)"
}
