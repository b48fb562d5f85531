/*
 * Holds one String value for each of the nine shade levels, one field per level.
 */
package nl.brasario.auctionplatform.dynamictheme.model

data class DynamicColors(
    val dynamic100: String,
    val dynamic200: String,
    val dynamic300: String,
    val dynamic400: String,
    val dynamic500: String,
    val dynamic600: String,
    val dynamic700: String,
    val dynamic800: String,
    val dynamic900: String
)
