/*
 * Custom endpoint screen state in which every case carries a HammerBradeMex; Empty uses a
 * default-constructed one.
 */
package com.brasario.compose.features.appsettings.model

import com.brasario.models.user.testscreen.model.HammerBradeMex

sealed class CustomEndpointScreenState(open val bradeMex: HammerBradeMex) {
    data object Empty : CustomEndpointScreenState(HammerBradeMex())
    data class Changed(override val bradeMex: HammerBradeMex) : CustomEndpointScreenState(bradeMex)
    data class NoChange(override val bradeMex: HammerBradeMex) : CustomEndpointScreenState(bradeMex)
}
