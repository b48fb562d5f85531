/*
 * Immutable state for the test screen container: test and notification settings, device
 * identifiers, app version and flavor name.
 */
package com.brasario.compose.features.appsettings.model

import com.brasario.models.user.testscreen.model.TestScreenSettings
import nl.brasario.auctionplatform.settings.model.NotificationSettings

data class TestScreenContainerState(
    val testScreenSettings: TestScreenSettings,
    val notificationSettings: NotificationSettings,
    val advertisingId: String,
    val androidId: String,
    val appVersion: String,
    val flavorName: String

)
