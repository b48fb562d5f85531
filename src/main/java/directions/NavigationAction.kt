package directions

/** A navigation along an action of the graph, with no arguments. */
typealias NavigationAction = androidx.navigation.ActionOnlyNavDirections
