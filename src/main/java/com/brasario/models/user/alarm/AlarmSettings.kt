package com.brasario.models.user.alarm

import com.squareup.moshi.JsonClass

/**
 * Alarm settings
 */
@JsonClass(generateAdapter = true)
data class AlarmSettings(
    val automaticAlarmEnabled: Boolean = false
)
