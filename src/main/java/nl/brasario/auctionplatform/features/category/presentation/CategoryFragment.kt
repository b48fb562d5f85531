/*
 * Shows a category's listing page with a three-column main list, a second list, a collapsing app
 * bar and a secondary toolbar that slides in from above. Hilt-style injection builds a context
 * wrapper and a component manager lazily, and the first onAttach that runs fetches themeProvider
 * from the component. onCreate adds one section to each adapter, opens the category from the
 * navigation arguments and, if the argument matches a sorting mode, applies it. onViewCreated
 * binds the views, wires the listeners, observes four LiveData values of the view model and
 * registers two back callbacks. The toolbar helpers use binding, so they need the view to have
 * been created first.
 */
package nl.brasario.auctionplatform.features.category.presentation

import adapters.NotificationAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import app.category.ScaledClampInterpolator
import app.category.CategoryBackCallback
import app.category.CategoryClickListener
import app.category.CategoryProvider
import category.CategoryComponent
import app.category.CategoryFragmentArgs
import category.CategoryObserver
import category.CategoryScreenState
import app.category.CategoryViewModel
import app.category.ScrollListener
import app.category.ScrollOffsetListener
import app.category.SortingPopupWindow
import app.category2.CategoryListModel
import app.category2.CategoryListSection
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.ui.binding.MainAppBarBinding as ItemCategoryListBinding
import app.list.DividerDecoration
import brademex.FragmentComponentImpl
import app.auction.dispatch.AuctionActionLambda
import app.auction.dispatch.KeyedObserver
import app.auction.dispatch.MultiCallback
import app.observer.ActionWrapper as Event
import app.observer.EventOnceObserver
import app.input.TouchListenerDispatcher
import listing.ListingState
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.category.model.SortingMode
import app.recycler.setupGridLayout as setSpanCount
import theme.StringResolver as ThemeProvider
import app.auction.ui.BaseListFragment

/**
 * Implements GeneratedComponentManager, so the Hilt component for this fragment comes from
 * generatedComponent().
 */
class CategoryFragment :
    BaseListFragment(R.layout.fragment_category),
    GeneratedComponentManager<Any> {
    /**
     * Created once by injectIfNecessary. getContext returns this wrapper instead of the base
     * context.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
     * getContext returns the wrapper even after the base context is gone.
     */
    var isRtl = false
    /**
     * Volatile so that the double-checked locking in generatedComponent reads a fully built
     * manager.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock: Any = Any()
    /**
     * Both onAttach overloads run the injection block, and this flag makes themeProvider be
     * fetched only once.
     */
    var injectionDone: Boolean = false

    lateinit var themeProvider: ThemeProvider
    lateinit var binding: ItemCategoryListBinding

    @JvmField var listingState: ListingState? = null
    @JvmField var title: String? = null
    /**
     * Dismissed in onPause.
     */
    @JvmField var popupWindow: SortingPopupWindow? = null
    @JvmField var secondaryToolbarShown = false

    val navArgs: CategoryFragmentArgs by navArgs()

    /** Scoped to category_graph, so the category picker's pick opens in this page. */
    val viewModel: CategoryViewModel by navGraphViewModels(R.id.category_graph) { defaultViewModelProviderFactory }

    val categoryAdapter = NotificationAdapter()
    /**
     * Built on first access in onCreate by CategoryProvider with selector 1. The cast throws
     * ClassCastException if the provider returns another type.
     */
    val categoryState: CategoryListSection by lazy { CategoryProvider(this, 1).invoke() as CategoryListSection }
    val subcategoryAdapter = NotificationAdapter()
    val lazyHeader: CategoryListModel by lazy { CategoryProvider(this, 2).invoke() as CategoryListModel }

    /**
     * Both callbacks are added to the activity's dispatcher in onViewCreated. backCallback is
     * added last, so the dispatcher offers back presses to it before secondaryBackCallback.
     */
    @JvmField val backCallback = CategoryBackCallback(this, 0)
    @JvmField val secondaryBackCallback = CategoryBackCallback(this, 1)

    val screenState = CategoryScreenState()

    @JvmField var isFirstLoad = true

    /** Whether the app bar is fully collapsed, so that the secondary toolbar follows the list (ScrollOffsetListener sets it). */
    @JvmField var injected = false

    /** Fades the header's texts as the app bar collapses. */
    @JvmField val scrollHelper = ScaledClampInterpolator()

    /** The page's theme, which tints the sorting popup. */
    @JvmField var query: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNecessary()
        if (!injectionDone) {
            injectionDone = true
            // Two casts take the component down to FragmentComponentImpl, which exposes
            // singletonComponent.
            val component = generatedComponent() as CategoryComponent as FragmentComponentImpl
            themeProvider = component.singletonComponent.themeProviderProvider.get() as ThemeProvider
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the sections here, which runs once per fragment instance, keeps them from being
        // added again each time the view is recreated.
        categoryAdapter.add(categoryState)
        subcategoryAdapter.add(lazyHeader)

        viewModel.openCategory(navArgs.category)
        // The key is matched case-insensitively, so an argument "abc" matches a key "ABC". If
        // nothing matches, the sorting state is left alone and no event is posted.
        SortingMode.entries.firstOrNull { it.key.equals(navArgs.sortingMode, ignoreCase = true) }
            ?.let { sortingMode ->
                val viewModel = viewModel
                viewModel.sortingModeState.m(sortingMode)
                // Posted before any observer exists. LiveData hands its latest value to the events
                // observer once onViewCreated registers it and the view is started.
                viewModel.events.k(Event(Unit))
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches both callbacks from the dispatcher once the view is gone.
        backCallback.remove()
        secondaryBackCallback.remove()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the Hilt context wrapper, so views inflated for this
        // fragment see that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onPause() {
        super.onPause()

        // Keeps the sorting popup from outliving the visible page.
        popupWindow?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerAdapter(categoryAdapter)
        // Binds the root that was already inflated from the layout given to the constructor. The
        // !! throws if the layout has no data binding.
        binding = DataBindingUtil.bind(requireView())!!
        binding.viewModel = viewModel
        binding.logoToolbar.setNavigationOnClickListener(CategoryClickListener(this, 0))
        binding.toolbar.setNavigationOnClickListener(CategoryClickListener(this, 1))

        // The secondary toolbar starts hidden above its own position
        val secondaryToolbar: View = binding.toolbar
        // Waits for layout so the height is known. A 56 px toolbar gets translationY -56, which
        // sits exactly its own height above its place, the value hideToolbar checks for.
        secondaryToolbar.doOnLayout {
            it.translationY = -it.height.toFloat()
        }

        binding.listView.adapter = categoryAdapter
        binding.listView.setSpanCount(3)
        binding.listView.addItemDecoration(DividerDecoration(requireContext(), null))
        (binding.listView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.listView.addOnScrollListener(ScrollListener(0, this))

        binding.secondList.adapter = subcategoryAdapter
        binding.secondList.addItemDecoration(DividerDecoration(requireContext(), null))
        binding.secondList.setOnTouchListener(TouchListenerDispatcher(1, this))

        // These four views are handed to the app bar offset listener together with the fragment.
        val viewWithSpecialScrollVisibility = listOf(
            binding.titleText,
            binding.emptyText,
            binding.secondList,
            binding.subtitleText
        )

        binding.appBar.addOnOffsetChangedListener(
            ScrollOffsetListener(this, 0, viewWithSpecialScrollVisibility)
        )

        binding.subtitleText.setOnClickListener(CategoryClickListener(this, 2))

        binding.swipeRefresh.setOnRefreshListener(MultiCallback(3, this))

        binding.bannerText.setOnClickListener(CategoryClickListener(this, 3))

        binding.includedLayout.actionButton.setOnClickListener(CategoryClickListener(this, 4))

        binding.infoButton.setOnClickListener(CategoryClickListener(this, 5))

        // The observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again on each view creation.
        viewModel.pageResults.observe(viewLifecycleOwner, KeyedObserver(3, CategoryObserver(this, 0)))

        viewModel.selectedCategoryLiveData.observe(viewLifecycleOwner, KeyedObserver(3, CategoryObserver(this, 1)))

        viewModel.events.observe(viewLifecycleOwner, EventOnceObserver(CategoryObserver(this, 2)))

        viewModel.pagesLiveData.observe(viewLifecycleOwner, KeyedObserver(3, CategoryObserver(this, 3)))

        // This callback is registered before backCallback, so backCallback is offered back presses
        // first.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, secondaryBackCallback)
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backCallback)
    }

    /** The banner (the category's name) opens the category picker for the chosen category. */
    fun onActionClicked() {
        AuctionActionLambda(0, viewModel, CategoryViewModel::class.java, "openCategoryPicker", "openCategoryPicker()V", 0, 6).invoke()
    }

    fun scrollToTop() {
        // Expands the app bar and jumps the list to its first item. The secondary toolbar is then
        // hidden because the app bar is open again.
        binding.appBar.setExpanded(true, true)
        binding.listView.scrollToPosition(0)
        hideToolbar()
    }

    /** Shows the secondary toolbar (slid in from above) or hides it again. */
    fun setToolbarVisible(visible: Boolean) {
        if (!visible) {
            hideToolbar()
            return
        }
        // Animates back to 0, the toolbar's laid-out position.
        binding.toolbar.animate().setInterpolator(ScaledClampInterpolator()).translationY(0f)
    }

    fun hideToolbar() {
        val translationY = binding.toolbar.translationY
        // Returns early when the toolbar already sits exactly its height above its place, so a
        // hide already done is not animated again.
        if (translationY == -binding.toolbar.height.toFloat()) return

        binding.toolbar.animate().setInterpolator(ScaledClampInterpolator())
            .translationY(-binding.toolbar.height.toFloat())
    }

    override fun getContext(): Context? {
        // Returns null only when the base context is null and isRtl is false. Otherwise it makes
        // sure the wrapper exists and returns it.
        if (super.getContext() == null && !isRtl) {
            return null
        } else {
            injectIfNecessary()
            return contextWrapper
        }
    }

    /**
     * Hilt's factory wraps the default one, and navGraphViewModels uses it through the lambda on
     * the viewModel property.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    fun injectIfNecessary() {
        if (contextWrapper == null) {
            // Built from the base context on the first call, which comes from onAttach or
            // getContext. Later calls keep the same wrapper and flag.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isRtl = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails if a wrapper exists whose activity differs from the one being attached now.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        injectIfNecessary()
        if (!injectionDone) {
            injectionDone = true
            val component = generatedComponent() as CategoryComponent as FragmentComponentImpl
            themeProvider = component.singletonComponent.themeProviderProvider.get() as ThemeProvider
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking makes concurrent first calls share one FragmentComponentManager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
