package app.viewmodel2

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import app.fragment.BaseHiltBindingFragment
import nl.brasario.auctionplatform.R
import search.SearchViewModel
import sections.SearchResultsSection

/**
 * The search screen's second page, the history: the terms searched before, each searched again on a click, and after
 * them the history's clear row. Its view model is the search graph's, shared with the search screen.
 */
class SearchTabPage : BaseHiltBindingFragment() {
    @JvmField
    val viewModel: Lazy<SearchViewModel> = navGraphViewModels(R.id.search_graph) { defaultViewModelProviderFactory }

    lateinit var section: SearchResultsSection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        section = SearchResultsSection(SearchLambda(this, 0), ViewModelLambda(this, 0))
        adapter.add(section)
        val showHistory = SearchLambda(this, 1)
        viewModel.value.searchHistory.observe(viewLifecycleOwner) { terms -> showHistory.invoke(terms) }
    }
}
