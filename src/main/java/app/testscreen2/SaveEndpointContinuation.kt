/*
 * Hands an endpoint to the action's delegate as its custom endpoint.
 */
package app.testscreen2

import com.brasario.models.user.testscreen.model.HammerBradeMex

private suspend fun SaveEndpointAction.saveEndpoint(endpoint: HammerBradeMex) {
    delegate.sendCustomEndpoint(endpoint)
}
