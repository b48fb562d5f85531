package app.viewmodel2

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import app.fragment.BaseHiltBindingFragment
import nl.brasario.auctionplatform.R
import search.SearchViewModel
import sections.SearchResultsSection

/**
 * The search screen's second page: the suggestions for the typed query, each searched on a click, and after them an
 * item that loads the search again. Its view model is the search graph's, shared with the search screen.
 */
class SearchTabPage : BaseHiltBindingFragment() {
    @JvmField
    val viewModel: Lazy<SearchViewModel> = navGraphViewModels(R.id.search_graph) { defaultViewModelProviderFactory }

    lateinit var section: SearchResultsSection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        section = SearchResultsSection(SearchLambda(this, 0), ViewModelLambda(this, 0))
        adapter.add(section)
        val showSuggestions = SearchLambda(this, 1)
        viewModel.value.suggestions.observe(viewLifecycleOwner) { suggestions -> showSuggestions.invoke(suggestions) }
    }
}
