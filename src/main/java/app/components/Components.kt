package app.components

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/** The screen's title bar, with a back button. */
@Composable
fun TopBar(title: String, onClickBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { TextButton(onClick = onClickBack) { Text("<") } },
    )
}

/** Shown where a screen has nothing to show. */
@Composable
fun EmptyView(modifier: Modifier = Modifier) {
    Box(modifier) { Text("Nothing to show") }
}

/** The display density of [context]. */
fun densityOf(context: Context): Density = Density(context)
