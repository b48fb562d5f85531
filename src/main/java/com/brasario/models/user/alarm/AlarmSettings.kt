package com.brasario.models.user.alarm

import M9.JsonClass

/**
 * Alarm settings
 */
@JsonClass(generateAdapter = true)
data class AlarmSettings(
    val automaticAlarmEnabled: Boolean = false
)
