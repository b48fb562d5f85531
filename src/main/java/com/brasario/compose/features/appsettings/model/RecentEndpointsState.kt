/*
 * Recent endpoints state: Empty, or Success with the endpoint set and a current endpoint that may
 * be null.
 */
package com.brasario.compose.features.appsettings.model

import com.brasario.models.user.testscreen.model.HammerBradeMex

sealed class RecentEndpointsState {
    data object Empty : RecentEndpointsState()
    data class Success(
        val endpoints: Set<HammerBradeMex>,
        val currentEP: HammerBradeMex?
    ) : RecentEndpointsState()
}
