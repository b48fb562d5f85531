/*
 * Builds the recent screen's view model through the app component and places it where the screen's
 * lookup will find it. RecentFragment is hosted inside a plain Host fragment on a bare activity.
 * The fragment is given the favourites tab as an argument. The test then reads the toggle's labels
 * and flips its sides, checking the model's selected tab after each flip.
 */
package app.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.injection.ProviderHolder
import app.injection.ServiceProviders
import app.injection.SwitchingProvider
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.recent.presentation.RecentFragment
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import toggle.ToggleSide

/**
 * The recent screen opens on the tab it is handed, and the toggle's sides, labelled from the layout, select the recents,
 * favourites and bids tabs.
 */
@RunWith(RobolectricTestRunner::class)
class RecentScreenTest {
    /**
     * Gives the child fragment a container view with a fixed id, so the test can add
     * RecentFragment into it.
     */
    class Host : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FrameLayout(requireContext()).apply { id = CONTAINER }
    }

    @Test
    fun theHandedTabThenTheToggledOneIsSelected() {
        // The backend addresses are set as system properties before the component is taken.
        System.setProperty("backend.url", "http://127.0.0.1:1/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:1")
        val component = ApplicationProvider.getApplicationContext<AuctionPlatformApp>().generatedComponent() as AppComponent
        val holder = component.retainedComponentBuilders.get().build() as ProviderHolder
        val model = SwitchingProvider(component, ServiceProviders(component, holder, null, SavedStateHandle()), 53).get() as RecentAuctionsViewModel
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The key follows ViewModelProvider's default form for a class, so asking this store for
        // RecentAuctionsViewModel returns model instead of a new instance.
        host.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + RecentAuctionsViewModel::class.java.canonicalName, model)
        val fragment = RecentFragment().apply { arguments = bundleOf("tab" to SelectedTab.FAVORITES) }
        // commitNow runs the transaction at once, so the fragment's view and binding exist for the
        // checks.
        host.childFragmentManager.beginTransaction().add(CONTAINER, fragment).commitNow()

        assertEquals(SelectedTab.FAVORITES, model.selectedTab.value)
        // executePendingBindings makes data binding set the label texts now; the labels are listed
        // in recents, favourites, bids order to match the assertion.
        val sides = fragment.binding.triToggle.layoutHolder.run { executePendingBindings(); listOf(secondLabel, firstLabel, thirdLabel) }
        assertEquals(listOf("Recently viewed", "Favourites", "Bids"), sides.map { it.text.toString() })
        // The favourites tab shows as the centre side.
        assertEquals(ToggleSide.CENTER, fragment.binding.triToggle.layoutHolder.viewModel.selection.value)
        // The right side selects bids and, below, the left side selects recents.
        fragment.binding.triToggle.selectSide(ToggleSide.RIGHT, true)
        assertEquals(SelectedTab.BIDS, model.selectedTab.value)
        fragment.binding.triToggle.selectSide(ToggleSide.LEFT, true)
        assertEquals(SelectedTab.RECENTS, model.selectedTab.value)
    }

    private companion object {
        const val CONTAINER = 4242
    }
}
