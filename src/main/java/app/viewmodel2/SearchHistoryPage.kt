package app.viewmodel2

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import app.fragment.BaseHiltBindingFragment
import messages.CollectionItem
import nl.brasario.auctionplatform.R
import search.SearchViewModel

/**
 * The search screen's first page: the popular categories, opened on a click. Its view model is the search graph's,
 * shared with the search screen and the other page.
 */
class SearchHistoryPage : BaseHiltBindingFragment() {
    @JvmField
    val viewModel: Lazy<SearchViewModel> = navGraphViewModels(R.id.search_graph) { defaultViewModelProviderFactory }

    /** The categories' section: a card for each category, the loading state on an error, the empty state while idle. */
    lateinit var section: CollectionItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        section = CollectionItem(CategoryLambda(this, 0) as Function1<Any?, Any?>, SearchQueryLambda(this, 0) as Function0<Any?>)
        adapter.add(section)
        val showCategories = CategoryLambda(this, 1)
        viewModel.value.popularCategories.observe(viewLifecycleOwner) { result -> showCategories.invoke(result) }
    }
}
