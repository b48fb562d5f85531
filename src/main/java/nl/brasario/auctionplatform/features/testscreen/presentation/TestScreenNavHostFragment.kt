package nl.brasario.auctionplatform.features.testscreen.presentation

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

/**
 * The test screen's navigation host: the parent of its pages, whose shared view model
 * (`TestScreenViewModel`, read through `requireParentFragment()`) the activity's Hilt factory makes.
 */
class TestScreenNavHostFragment : NavHostFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
