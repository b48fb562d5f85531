package directions

import navigation.NavData

/** Where the home screen goes next: a destination of the app, or a link opened outside it. */
sealed class Direction

class NavigateDirection(@JvmField val destination: NavData) : Direction()

class LinkDirection(@JvmField val link: String) : Direction()
