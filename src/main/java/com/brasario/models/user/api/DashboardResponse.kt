package com.brasario.models.user.api

import M9.JsonClass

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
      val overbidLotIds: List<*>,
      val activeLotIds: List<*>,
      val bidsCount: Int
  )
}
