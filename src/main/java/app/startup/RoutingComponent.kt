package app.startup

import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity

/** The routing activity's injector: the activity's generated component is one. */
interface RoutingComponent {
    fun injectRoutingActivity(activity: RoutingActivity)
}
