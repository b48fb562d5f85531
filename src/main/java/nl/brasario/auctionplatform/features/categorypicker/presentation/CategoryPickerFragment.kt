/*
 * Shows a picker for the category in the navigation arguments: its title and lot count head the
 * screen, and the categories loaded for it fill a recycler list through one adapter delegate.
 * Loading starts once in onCreate and writes into the view model's categories, which each created
 * view observes. After the view is set up, the screen is reported to analytics.
 */
package nl.brasario.auctionplatform.features.categorypicker.presentation

import android.os.Bundle
import android.view.View
import adapters.NotificationAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import analytics2.RegistrationEvent
import app.auction.ui.BaseFragment
import app.auction.ui.launchInto
import app.category.CategoryViewModel
import app.category4.CategoryPickerArgs
import app.category4.CategoryPickerLoader
import app.category4.CategoryPickerStateHandler
import app.category4.CategoryPickerViewModel
import app.category4.loadCategories
import app.list.DividerDecoration
import app.listing.CategoryListViewModel
import app.ui.binding.ToolbarListBinding
import com.brasario.components.ui.toolbar.HammerLogoToolbar
import com.brasario.models.auction.category.Category
import dagger.hilt.android.AndroidEntryPoint
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen

@AndroidEntryPoint
class CategoryPickerFragment : BaseFragment(R.layout.fragment_category_picker) {

    @JvmField val viewModelLazy: Lazy<CategoryPickerViewModel> = viewModels()
    private val viewModel: CategoryPickerViewModel by viewModelLazy
    /**
     * Scoped to category_graph, so this instance is shared with that graph's other destinations
     * while the graph stays on the back stack.
     */
    @JvmField val categoryViewModelLazy: Lazy<CategoryViewModel> = navGraphViewModels(R.id.category_graph) {
        defaultViewModelProviderFactory
    }
    @JvmField val argsLazy: Lazy<CategoryPickerArgs> = navArgs()
    private val categoryArgs: CategoryPickerArgs by argsLazy
    private val categoryAdapter: NotificationAdapter = NotificationAdapter()
    /**
     * The picker's list (its category delegate): the loader and the handler defer reading navArgs until
     * they run, because the fragment's arguments cannot be read while the property is being initialised.
     * A retry loads the args' category again; a picked category opens in the category page's view
     * model (category_graph's), and the picker closes.
     */
    @JvmField val backCallback = CategoryListViewModel(CategoryPickerLoader(this, 1), CategoryPickerStateHandler(this, 1))
    private lateinit var binding: ToolbarListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added in onCreate rather than onViewCreated, so a recreated view does not register the
        // delegate a second time.
        categoryAdapter.addDelegate(backCallback)
        // Loads the categories of the picked category into the view model's live data
        val category = categoryArgs.category
        // Started here rather than per view, so a view recreated from the back stack does not load
        // again but observes the stored result.
        viewModel.launchInto(viewModel.categories) { viewModel.loadCategories(category) }
    }

    fun showCategory(category: Category) {
        binding.titleView.text = category.title
        // A lot amount of 12 shows as "(12)"; a null amount sets the text to empty.
        category.lotAmount?.let {
            binding.messageView.text = "($it)"
        } ?: kotlin.run {
            binding.messageView.text = ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<ToolbarListBinding>(requireView())!!

        val toolbar: HammerLogoToolbar = binding.toolbar
        val navController: NavController = findNavController()

        // The graph's start destination counts as top level, so the toolbar shows an up arrow on
        // any other destination.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbar.setupWithNavController(navController, appBarConfiguration)

        showCategory(categoryArgs.category)

        // Tied to the view's lifecycle; each result goes to a new handler built with 0, while the
        // list delegate's handler uses 1.
        viewModel.categories.observe(viewLifecycleOwner) { result ->
            CategoryPickerStateHandler(this, 0).invoke(result)
        }

        binding.recycler.adapter = categoryAdapter
        binding.recycler.addItemDecoration(DividerDecoration(requireContext(), null))

        // Analytics
        val site = categoryArgs.category
        val tracker = viewModel.tracker
        val baseUrl = tracker.rootCategory.url
        // With a root URL of "/a/b" and a category URL of "/a", the path is
        // "/native_app/a/b/category_picker/b"; if the category URL is not a prefix, the root URL
        // appears whole in both places.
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
