package app.home.state

import app.cache.ResourceCache
import app.continuation.fetch.HomeRepository
import app.session.SessionStore
import app.storage.LocalStore
import app.user.repository.UserRepository
import fetch.FavoritesStore

/**
 * What the home screen's view model builds its page on: the page's repository and its cache
 * ([lotDataSource]), the user, the session, the local store of dismissed banners and the customer's favourites.
 */
class HomeState internal constructor(
    @JvmField internal val homeRepository: HomeRepository,
    @JvmField val lotDataSource: ResourceCache,
    @JvmField val userRepository: UserRepository,
    @JvmField val stateHolder: SessionStore,
    @JvmField val auctionsStateHolder: LocalStore,
    @JvmField val favoritesStore: FavoritesStore,
) {
    /**
     * Set once the customer has scrolled down the home screen; from then on the page is loaded
     * with its personalized sections.
     */
    @JvmField
    var homeVisible: Boolean = false
}
