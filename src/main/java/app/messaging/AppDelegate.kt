package app.messaging

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import composite.CompositeDependency
import crash.CrashReporter
import icon.LauncherAlias
import nl.brasario.auctionplatform.theme.model.toTheme

/**
 * Two values held as one: composite.CompositeDependency, which the injection graph builds and the
 * view models take, under the further names its other callers read: the launcher-icon receiver's
 * shortcut helper (context, crash reporter), the complete-profile prompt's binding in the detail
 * screen (root layout, its button), the app-lifecycle callback's core (handler: the lifecycle
 * tracker), a counter or data repository read as value, a holder whose second value is a user-flow
 * resolver.
 *
 * bind binds the complete-profile prompt (its button by the id complete_profile_button, as no file
 * shows the prompt's own). Not written, as no file shows their bodies: bindView, fetchDate; nor the
 * saveable-state saver kind of state/registry (Compose runtime copies, left out for good).
 */
class AppDelegate(source: Any?, handler: Any?) : CompositeDependency(source, handler) {

    /** The first value, under the name that single-value users read (a counter, a data repository). */
    @JvmField
    val value: Any? = source

    /** The second value. */
    val second: Any? get() = handler

    companion object {
        /** The complete-profile prompt's binding: its root layout and its button. */
        @JvmStatic
        fun bind(view: android.view.View): AppDelegate =
            AppDelegate(view, view.findViewById(nl.brasario.auctionplatform.R.id.complete_profile_button))
    }

    /**
     * As the category repository's theme loader (the first value the app's themes, theme.ThemeRepository): fetches
     * the named theme (a category page's theme override) and adds it to the colour resolver.
     */
    suspend fun loadTheme(name: String) {
        val themes = source as theme.ThemeRepository
        val response = (themes.api.api.payload as nl.brasario.auctionplatform.theme.repository.ThemeApiService).getThemes(name)
        response.data?.let { themes.resolver.add(it.toTheme()) }
    }

    /**
     * As the bid repository's service starter (the first value its context): starts the active-bid
     * service for the lot, which reads the lot id from its LOT_ID_EXTRA extra.
     */
    suspend fun startGalmeLinService(lotId: String) {
        val context = source as Context
        context.startService(
            Intent().setClassName(context, "nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService")
                .putExtra("LOT_ID_EXTRA", lotId)
        )
    }

    /**
     * As the launcher-icon receiver's shortcut helper (context, crash reporter): publishes the app's
     * dynamic shortcuts again on the launcher alias that is now enabled, so that they open the app
     * through the icon the launcher shows. A refusal of the shortcut service is reported.
     */
    fun publishShortcuts() {
        val context = source as Context
        val packageManager = context.packageManager
        val activeAlias = LauncherAlias.entries.firstOrNull {
            packageManager.getComponentEnabledSetting(ComponentName(context, it.className)) ==
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } ?: LauncherAlias.DEFAULT
        try {
            val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(context).map {
                ShortcutInfoCompat.Builder(it).setActivity(ComponentName(context, activeAlias.className)).build()
            }
            ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
        } catch (exception: IllegalStateException) {
            (handler as CrashReporter).report(exception)
        }
    }
}
