package com.brasario.models.common.adapter

import com.squareup.moshi.JsonQualifier

/**
 * Convert date of birth in format yyyy-MM-dd to Date.
 */
@JsonQualifier
annotation class DateOfBirth
