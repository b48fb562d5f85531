/*
 * Holds the email and emailUnverified strings, both non-null, of an update-email response;
 * generateAdapter = true marks it for a generated adapter.
 */
package com.brasario.models.user.profile.api

import M9.s_2

@s_2(generateAdapter = true)
data class UpdateEmailResponse(val email: String, val emailUnverified: String)
