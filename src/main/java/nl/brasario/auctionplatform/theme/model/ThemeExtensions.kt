/*
 * Converts the themes API response into the app's Theme model. The name is copied as is, and the
 * light and dark color sets each pass through the private toDynamicColors helper, which copies all
 * nine shades unchanged.
 */
package nl.brasario.auctionplatform.theme.model

import com.brasario.models.auction.theme.api.DynamicThemeResponse
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColors
import nl.brasario.auctionplatform.dynamictheme.model.Theme

fun DynamicThemeResponse.toTheme(): Theme {
    return Theme(
        name = name,
        lightColors = lightColors.toDynamicColors(),
        darkColors = darkColors.toDynamicColors()
    )
}

private fun DynamicThemeResponse.DynamicColors.toDynamicColors(): DynamicColors {
    return DynamicColors(
        dynamic100 = dynamic100,
        dynamic200 = dynamic200,
        dynamic300 = dynamic300,
        dynamic400 = dynamic400,
        dynamic500 = dynamic500,
        dynamic600 = dynamic600,
        dynamic700 = dynamic700,
        dynamic800 = dynamic800,
        dynamic900 = dynamic900
    )
}
