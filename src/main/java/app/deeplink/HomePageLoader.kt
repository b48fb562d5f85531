package app.deeplink

import app.home.state.HomeState
import kotlin.coroutines.Continuation

/** Loads the home page, with the personalized sections once the customer has scrolled down the screen. */
class HomePageLoader(private val homeState: HomeState, continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = homeState.homeRepository.loadHomePage(homeState.homeVisible)
}
