package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's Compose text styles. */
object AppTheme {
    val typography = AppTypography(body = TextStyle(fontSize = 16.sp))
}

class AppTypography(val body: TextStyle)
