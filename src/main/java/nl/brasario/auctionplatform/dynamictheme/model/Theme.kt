/*
 * Pairs a named theme with separate light and dark shade sets.
 */
package nl.brasario.auctionplatform.dynamictheme.model

data class Theme(
    val name: String,
    val lightColors: DynamicColors,
    val darkColors: DynamicColors
)
