/*
 * Shows a refreshable list of search results for the query given in the navigation arguments. The
 * list adapter and its delegate are created once in onCreate, with callbacks that forward to
 * SearchResultsViewModel. onViewCreated binds the view, wires swipe-to-refresh, observes
 * isRefreshing and items, and then writes the query into the view model. onDestroyView detaches
 * the adapter from the recycler before the view goes away.
 */
package nl.brasario.auctionplatform.features.searchresults.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.auction.ui.BaseFragment
import app.auction.dispatch.MultiLambda
import dagger.hilt.android.AndroidEntryPoint
import app.list.DividerDecoration
import insets.applyInsets
import adapters.CompositeAdapter as ListItemAdapter
import nl.brasario.auctionplatform.R
import resultitems.SearchResultsAdapterDelegate
import searchresults.SearchResultsFragmentArgs
import searchresults.SearchResultsViewModel
import viewbinding.FragmentSearchResultsBinding

/**
 * List of auctions found for the search query passed in the navigation arguments.
 */
@AndroidEntryPoint
class SearchResultsFragment : BaseFragment(R.layout.fragment_search_results) {

    lateinit var adapterDelegates: SearchResultsAdapterDelegate

    val args: SearchResultsFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so each fragment instance gets its own view model.
     */
    val viewModel: SearchResultsViewModel by viewModels()

    val adapter = ListItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambdas read viewModel only when they run. The bound reference
        // viewModel::toggleFavorite evaluates viewModel here, in onCreate.
        adapterDelegates = SearchResultsAdapterDelegate(
            { viewModel.retry() },
            { viewModel.onEndReached() },
            viewModel::toggleFavorite,
            MultiLambda(14, this)
        )
        adapter.addDelegate(adapterDelegates)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSearchResultsBinding.bind(view)
        binding.recycler.adapter = adapter
        applyInsets(binding.recycler, 3)
        binding.recycler.addItemDecoration(DividerDecoration(requireContext(), null))

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        // Keeps the spinner in step with the view model, so it also hides once refreshing turns
        // false.
        viewModel.isRefreshing.observe(viewLifecycleOwner) { refreshing ->
            binding.swipeRefresh.isRefreshing = refreshing
        }
        viewModel.items.observe(viewLifecycleOwner) { items -> adapter.submitList(items) }

        // Hands the query from the navigation arguments to the view model.
        viewModel.query.value = args.searchQuery
    }

    override fun onDestroyView() {
        // No binding field is kept, so the view is bound again to reach the recycler. Its adapter
        // is cleared before super so the recycler drops its link to an adapter that lives as long
        // as the fragment.
        view?.let { FragmentSearchResultsBinding.bind(it).recycler.adapter = null }
        super.onDestroyView()
    }
}
