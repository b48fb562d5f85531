/*
 * Enumerates the three analytics environment values DEV, QA and PROD.
 */
package com.brasario.auctionplatform.analytics.model

enum class AnalyticsEnvironment {
    DEV, QA, PROD
}
