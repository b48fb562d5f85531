/*
 * Retrofit health check with no body, so only success or failure counts.
 */
package nl.brasario.auctionplatform.features.maintenance.repository

import retrofit2.http.GET

interface MaintenanceApiService {

    @GET("health")
    suspend fun getHealthCheck()
}
