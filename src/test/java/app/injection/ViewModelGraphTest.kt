/*
 * Builds view models through the app component's SwitchingProvider for every id from 0 to 70. Each
 * failure is collected as its id and deepest cause, so one run reports every failing provider at
 * once. A second test checks that two screens receive the very same favourites store.
 */
package app.injection

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import nl.brasario.auctionplatform.AuctionPlatformApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every screen's view model (each switching provider's) builds from the app component's graph. */
@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {
    @Test
    fun everyScreensViewModelBuildsFromTheGraph() {
        // The backend properties are set before the component is first taken from the app.
        System.setProperty("backend.url", "http://127.0.0.1:1/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:1")
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        val component = app.generatedComponent() as AppComponent
        val holder = component.retainedComponentBuilders.get().build() as ProviderHolder
        val screens = ServiceProviders(component, holder, null, SavedStateHandle())
        // 71 ids: a built view model maps to null and is dropped, a failure to a string. The
        // strings sort as text, so "10: …" comes before "2: …".
        val failures = (0..70).mapNotNull { id ->
            try {
                SwitchingProvider(component, screens, id).get(); null
            } catch (e: Throwable) {
                var cause: Throwable = e
                // Walks down to the deepest cause and stops at a cause that refers to itself.
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                "$id: $cause"
            }
        }.sorted()
        // Printed so every failing id shows in the output, beyond the assertion's diff.
        failures.forEach(::println)
        assertEquals(emptyList<String>(), failures)
    }

    /** A favourite marked on one screen shows on the others: home's cards and the recent screen read one favourites store. */
    @Test
    fun theScreensShareTheFavouritesStore() {
        System.setProperty("backend.url", "http://127.0.0.1:1/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:1")
        val component = ApplicationProvider.getApplicationContext<AuctionPlatformApp>().generatedComponent() as AppComponent
        // Each call builds its own ProviderHolder and ServiceProviders, so the sameness checked
        // below cannot come from sharing those.
        fun screen(id: Int) = SwitchingProvider(component, ServiceProviders(component,
            component.retainedComponentBuilders.get().build() as ProviderHolder, null, SavedStateHandle()), id).get()
        val home = screen(27) as app.home2.HomeViewModel
        val recent = screen(53) as app.recent.RecentAuctionsViewModel
        // assertSame checks identity: both screens hold one store object, not just equal ones.
        assertSame(home.dependencies.favoritesStore, recent.auctionRepository.primary)
    }
}
