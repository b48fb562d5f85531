/*
 * Shows the categories as a list and routes user actions on it. The adapter gets its single
 * delegate in onCreate. The `categories` list is bound to that adapter in onViewCreated. The view
 * model's items are then observed and submitted to the adapter. A category click opens that
 * category's screen, a sub-category being shown is reported to the view model, and a non-category
 * click goes to the view model's onNonCategoryClicked.
 */
package nl.brasario.auctionplatform.features.categories.presentation

import adapters.CompositeAdapter as DelegatesAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.auction.items.ActionDispatcher
import app.auction.ui.BaseFragment
import categories.CategoriesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.list.DividerDecoration
import listing.ListConfig
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.FragmentCategoriesBinding
import bids.ui.FunctionObserver

@AndroidEntryPoint
class CategoriesFragment : BaseFragment(R.layout.fragment_categories) {

    /**
     * The adapter is owned by the fragment rather than the view, so it outlives view recreation
     * and is reattached to each new list.
     */
    private val categoryAdapter = DelegatesAdapter()

    private val viewModel: CategoriesViewModel by viewModels()

    /**
     * This is lazy because it uses the view model and navigation, which are only ready once the
     * fragment is attached. It is first read in onCreate.
     */
    private val listConfig by lazy {
        ListConfig(
            onClick = { (category, _) ->  navigate(CategoriesFragmentDirections.actionCategoriesToCategory(category)) },
            onSubCategoryView = { (category, i) -> viewModel.onSubCategoryShown(category, i) },
            onNonCategoryClick = { onNonCategoryClick.invoke(it) },
        )
    }

    /**
     * This passes each clicked NonCategory to the view model's onNonCategoryClicked.
     */
    private val onNonCategoryClick by lazy {
        ActionDispatcher(1, viewModel, CategoriesViewModel::class.java, "onNonCategoryClicked",
            "onNonCategoryClicked(Lnl/brasario/auctionplatform/features/categories/model/NonCategory;)V", 0, 12)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate is added in onCreate, which runs once per fragment instance, so re-created
        // views do not add it again.
        categoryAdapter.addDelegate(listConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ViewBinding.bind(view)

        with(binding) {
            categories.addItemDecoration(
                DividerDecoration(requireContext(), null),
            )
            categories.adapter = categoryAdapter
        }

        // Observing with viewLifecycleOwner stops list updates once the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, FunctionObserver(0) { items -> categoryAdapter.submitList(items as List<Any?>?) })
    }
}

private typealias ViewBinding = FragmentCategoriesBinding
