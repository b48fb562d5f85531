package nl.brasario.auctionplatform.features.categorypicker.presentation

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.brasario.components.ui.toolbar.HammerLogoToolbar
import com.brasario.models.auction.category.Category
import dagger.hilt.android.AndroidEntryPoint
import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen

@AndroidEntryPoint
class CategoryPickerFragment : BaseFragment(R.layout.toolbar_list) {

    private val viewModel: CategoryPickerViewModel by viewModels()
    /**
     * Scoped to category_graph, so the chosen category stays shared with the other destinations in
     * that graph after this fragment is gone.
     */
    private val selectionViewModel: CategoryViewModel by navGraphViewModels(R.id.category_graph) {
        defaultViewModelProviderFactory
    }
    private val categoryArgs: CategoryPickerArgs by navArgs()
    private val categoryAdapter: NotificationAdapter = NotificationAdapter()
    /**
     * Lambdas defer reading navArgs until the delegate uses them, because the fragment's arguments
     * cannot be read while the property is being initialised.
     */
    private val categoryDelegate = CategoryDelegate(
        { categoryArgs.category },
        { category: Category -> selectionViewModel.selectCategory(category) }
    )
    private lateinit var binding: ToolbarListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        categoryAdapter.addDelegate(categoryDelegate)
        // Loads the categories of the picked category into the view model's live data
        val category = categoryArgs.category
        // Started in onCreate, not onViewCreated, so recreating the view does not reload the
        // categories.
        viewModel.launchInto(viewModel.categories) { viewModel.loadCategories(category) }
    }

    private fun showCategory(category: Category) {
        binding.titleView.text = category.title
        // A null lotAmount clears the text, so no earlier count stays visible; 12 shows as "(12)".
        category.lotAmount?.let {
            binding.emptyView.text = "($it)"
        } ?: kotlin.run {
            binding.emptyView.text = ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! fails fast if the root view has no data binding layout behind it.
        binding = DataBindingUtil.bind<ToolbarListBinding>(requireView())!!

        val toolbar: HammerLogoToolbar = binding.toolbar
        val navController: NavController = findNavController()

        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbar.setupWithNavController(navController, appBarConfiguration)

        showCategory(categoryArgs.category)

        // Tied to the view lifecycle, so observers are removed with the view and do not pile up
        // when it is recreated.
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            categoryAdapter.setItems(categories)
        }

        binding.recyclerView.adapter = categoryAdapter
        binding.recyclerView.addItemDecoration(DividerDecoration(requireContext(), null))

        // Analytics
        val site = categoryArgs.category
        val tracker = viewModel.tracker
        val baseUrl = tracker.rootCategory.url
        // site.url is stripped from the front of baseUrl; for baseUrl "/all/phones" and site.url
        // "/all" this gives "/native_app/all/phones/category_picker/phones". If it is not a
        // prefix, baseUrl is appended unchanged.
        val url = "/native_app$baseUrl/category_picker${baseUrl.removePrefix(site.url)}"
        val screen = AnalyticsScreen.CATEGORY_PICKER
        val screenName = screen.screenName

        val sessionData = mapOf(
            "app_page_title" to screenName,
            "app_pagepath" to url,
            "page_type" to screen.screenType
        )
        val analytics = tracker.analytics
        analytics.setSessionData(sessionData)
        analytics.trackScreen(RegistrationEvent.EMPTY)
    }
}
