package com.brasario.models.user.api

import com.squareup.moshi.JsonClass

/**
 * Dashboard response
 */
@JsonClass(generateAdapter = true)
data class DashboardResponse(
    val dashboard: Dashboard
) {
  /**
   * Dashboard
   */
  @JsonClass(generateAdapter = true)
  data class Dashboard(
      val ordersToPay: Int,
      val overbidLotIds: List<String>,
      val activeLotIds: List<String>,
      val bidsCount: Int
  )
}
