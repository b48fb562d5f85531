/*
 * Shows the search screen: a query field, a toggle, a pager whose page follows the view model's
 * selected tab, and a list fed from the view model. Input from the field, the toggle, the pager
 * and the button goes to a SearchViewModel. The listItems, selectedTab and navigation LiveData
 * drive the list, the pager page and navigation in turn. The list adapter and its delegate are
 * built in onCreate, before any view exists. The binding is set in onViewCreated, which must run
 * before onStart reads it.
 */
package nl.brasario.auctionplatform.features.search.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.auction.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSearchBinding
import app.list.DividerDecoration
import app.events.ValueChangeListener
import adapters.CompositeAdapter as ListItemAdapter
import nl.brasario.auctionplatform.R
import app.search.ScrollElevationListener
import app.search.SearchPagerAdapter
import search.SearchViewModel
import searchitems.SearchAdapterDelegate

/**
 * Search screen with a search bar, a toggle that switches the pages of a [androidx.viewpager2.widget.ViewPager2]
 * and a list of popular categories and suggestions.
 */
@AndroidEntryPoint
class SearchFragment : BaseFragment(R.layout.fragment_search) {

    lateinit var binding: FragmentSearchBinding

    lateinit var adapterDelegate: SearchAdapterDelegate

    lateinit var viewPagerAdapter: SearchPagerAdapter

    /**
     * Scoped to the search_graph back stack entry, so destinations in that graph share this
     * instance while the graph stays on the back stack.
     */
    val viewModel: SearchViewModel by navGraphViewModels(R.id.search_graph) { defaultViewModelProviderFactory }

    val adapter = ListItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, so the adapter and its delegate
        // outlive view recreation.
        adapterDelegate = SearchAdapterDelegate(
            viewModel::retry,
            viewModel::refreshPopularCategories,
            viewModel::navigateToCategory,
            viewModel::navigateToResult
        )
        adapter.addDelegate(adapterDelegate)
        viewPagerAdapter = SearchPagerAdapter(this, 0)
    }

    // The pager adapter is only attached while the fragment is started.
    override fun onStart() {
        super.onStart()
        // Relies on binding having been set in onViewCreated, which the lifecycle calls before
        // onStart; otherwise the lateinit access throws.
        binding.pager.adapter = viewPagerAdapter
    }

    override fun onStop() {
        binding.pager.adapter = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSearchBinding.bind(view)
        // Pager state saving is off; the page shown comes from selectedTab, observed below.
        binding.pager.isSaveEnabled = false
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(DividerDecoration(requireContext(), null))
        binding.recycler.addOnScrollListener(ScrollElevationListener(this, 0))
        // Seeds the field from the first snapshot entry; first() throws NoSuchElementException if
        // the snapshot is empty.
        binding.searchComponent.setQuery(viewModel.searchQueries.snapshot().first().query)
        binding.searchComponent.addQueryChangedListener { query -> viewModel.onQueryChanged(query) }
        // The listener's argument is cast to String; any other type throws ClassCastException.
        binding.searchComponent.setOnSearchListener { query -> viewModel.navigateToResult(query as String) }
        binding.toggleComponent.setOnToggleListener { position -> viewModel.onTabSelected(position) }
        binding.searchButton.setOnClickListener {
            viewModel.navigateToHistory()
        }

        viewModel.listItems.observe(viewLifecycleOwner) { items -> adapter.submitList(items) }
        viewModel.selectedTab.observe(viewLifecycleOwner) { position ->
            binding.pager.setCurrentItem(position, false)
        }
        viewModel.navigation.observe(viewLifecycleOwner) { direction -> findNavController().navigate(direction) }

        // Swipes report through onTabSelected, the same entry point as the toggle, so both inputs
        // feed selectedTab.
        binding.pager.registerOnPageChangeCallback(
            ValueChangeListener { position ->
                viewModel.onTabSelected(position)
            }
        )
    }
}
