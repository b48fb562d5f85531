/*
 * Names the nine shade levels, from 100 to 900 in steps of 100.
 */
package nl.brasario.auctionplatform.dynamictheme.model

enum class DynamicColor {
    DYNAMIC100, DYNAMIC200, DYNAMIC300, DYNAMIC400, DYNAMIC500, DYNAMIC600, DYNAMIC700, DYNAMIC800, DYNAMIC900
}
