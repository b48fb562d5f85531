package app.deeplink

import android.net.Uri
import nl.brasario.auctionplatform.routing.Deeplink

/** Where a tapped link leads: a screen of the app (its deeplink) or an address opened outside it. */
sealed class NavigationTarget

class DeeplinkTarget(@JvmField val deeplink: Deeplink) : NavigationTarget()

class UriTarget(@JvmField val uri: Uri) : NavigationTarget()
