/*
 * Shows the home page as a pull-to-refresh grid of sections, driven by a fragment-scoped
 * HomeViewModel, with the Hilt component, context wrapper and view model factory set up by hand.
 * onCreate builds the adapter delegate and the AuctionListSection, sends every change of the
 * section to that delegate, and starts the page load. onViewCreated binds the views and sets up
 * the grid, app bar and refresh layout. It then subscribes to the view model's LiveData and flows
 * for the lifetime of the view. The activity-scoped view model's hasLoaded flag decides whether
 * deep links are observed and whether the screen-shown trigger fires, while navigation targets,
 * messages and deep links go through the navigator.
 */
package nl.brasario.auctionplatform.features.home.presentation

import adapters.CompositeAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.transition.Fade
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.auction.ui.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import dagger.hilt.android.internal.managers.FragmentComponentManager
import crash.CrashReporter
import databinding.HomeHeaderBinding
import databinding.HomeShadowBinding
import decoration.HomeItemDecoration
import brademex.FragmentComponentImpl
import app.observer.EventOnceObserver as EventObserver
import dagger.hilt.android.flags.FragmentGetContextFix
import home.HomeFragmentInjector
import app.home2.HomeScrollListener
import app.home2.HomeAuctionOpener
import app.home2.HomeNotificationPrompt
import app.home2.HomeSetupLambda
import app.home2.HomeStateListener
import app.home2.HomeStateObserver
import app.auction.adapter.AuctionListSection
import app.auction.dispatch.AuctionBiActionLambda
import nl.brasario.auctionplatform.R
import app.user.repository.UserRepository
import kotlinx.coroutines.flow.first
import util.result.Pair
import app.auction.ui.SuccessResult
import com.brasario.models.auction.category.Category
import nl.brasario.auctionplatform.features.home.model.HomeCategories
import app.home2.HomeViewModel
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.auctions.AuctionListViewModel as MainViewModel
import navigation.Navigator
import sections.HomeSectionsAdapter
import app.socket.RecyclerViewExtensions
import viewbinding.FragmentHomeBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class HomeFragment : BaseFragment(2131558549), GeneratedComponentManager<Any> {

    /**
     * The Hilt context wrapper, created once on the first initializeComponentContext call and then
     * returned by getContext.
     */
    private var componentContext: android.content.ContextWrapper? = null

    /**
     * Read from the Hilt flag when the wrapper is created; until then it is false, so getContext
     * returns null whenever the base context is null.
     */
    private var disableGetContextFix = false

    /**
     * Volatile so that the double-checked creation in generatedComponent makes the finished
     * manager visible to every thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * The same delegate that was added to the composite adapter, kept with its own type so that
     * section changes can be submitted to it.
     */
    private lateinit var sectionsAdapter: HomeSectionsAdapter

    lateinit var binding: FragmentHomeBinding

    /** The home list's sections, filled by the page's observers (HomeStateListener, HomeStateObserver). */
    lateinit var section: AuctionListSection

    /**
     * Set once in onAttach from the singleton component; because it is lateinit, reading it before
     * attach throws.
     */
    lateinit var crashReporter: CrashReporter

    private val componentManagerLock = Any()

    /**
     * Both onAttach overloads run on attach, and this flag makes only the first of them do the
     * injection.
     */
    private var injected = false

    /**
     * Shared by the activity's fragments, so its hasLoaded flag outlives this fragment's views.
     */
    private val stateViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its data and the load started in onCreate outlive a destroyed
     * and recreated view.
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * One adapter for the whole list: its delegate is added in onCreate and the adapter is set on
     * the RecyclerView in onViewCreated.
     */
    private val adapter = CompositeAdapter()

    init {
        // Passed to the base fragment at construction, before any lifecycle callback runs.
        registerAdapter(adapter)
    }

    /**
     * A new instance per fragment, used to open auctions, navigation targets, messages and deep
     * links.
     */
    @JvmField
    val navigator = Navigator()

    /**
     * Double-checked locking: the outer null test skips the lock once the manager exists, and the
     * inner test stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Non-null here because the block above assigned it if it was missing.
        return componentManager!!.generatedComponent()
    }

    /**
     * Before attach the base context is null, and null is returned unless the Hilt flag has
     * disabled that. Otherwise the wrapper is created if needed and returned in place of the base
     * context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Wraps the default factory in Hilt's, so that viewModels() here can build injected view
     * models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Called from getContext and from both onAttach overloads, but only the first call does any
     * work, so the flag is read once, from the context present at that time.
     */
    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Creates the wrapper first, then makes a one-time lookup of the crash reporter through the
     * generated component's singleton component.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The double cast requires the generated component to be a FragmentComponentImpl;
            // otherwise attaching throws a ClassCastException.
            crashReporter = ((generatedComponent() as HomeFragmentInjector) as FragmentComponentImpl)
                .singletonComponent.crashReporterProvider.get() as CrashReporter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fade plays when this fragment leaves, for example when another screen replaces it.
        exitTransition = Fade()

        // Each callback routes one list action: opening an auction goes through the navigator,
        // while favorite, section, banner, category, shown-auction and load-more events go to the
        // view model.
        val adapterDelegate = HomeSectionsAdapter(
            { auction -> navigator.openAuction(this, auction) },
            viewModel::toggleFavorite,
            { section -> viewModel.onSectionClick(section) },
            { banner -> viewModel.onBannerClick(banner) },
            { category -> viewModel.onCategoryClick(category) },
            { auction -> viewModel.onAuctionShown(auction) },
            { viewModel.onLoadMore() },
        )
        // Done once per fragment instance, so recreating the view does not add the delegate a
        // second time.
        adapter.addDelegate(adapterDelegate)
        sectionsAdapter = adapterDelegate
        // Built once per fragment; per its signature string, the favorite action is bound to
        // HomeViewModel.setFavorite, which takes an auction and a boolean.
        section = AuctionListSection(
            HomeAuctionOpener(this, 0),
            AuctionBiActionLambda(2, viewModel, HomeViewModel::class.java, "setFavorite", "setFavorite(Lapp/auction/mapper/Auction;Z)V", 0, 5),
            HomeStateObserver(this, 4),
            HomeStateObserver(this, 5),
            HomeStateObserver(this, 3),
            HomeAuctionOpener(this, 1),
            HomeSetupLambda(this, 0),
        )
        // Each data change rebuilds the whole list from the section and submits it; with 3 items,
        // getItem is read for positions 0, 1 and 2.
        section.attachGroupDataObserver { sectionsAdapter.submitList(List(section.itemCount) { section.getItem(it) }) }

        // Launched in viewModelScope, so the load keeps running while the view is recreated and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadHome()
        }
    }

    /**
     * Clones the inflater with a Hilt wrapper around it, so views inflated for this fragment get a
     * context tied to the fragment.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
        return defaultInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(defaultInflater, this),
        )
    }

    /**
     * Binding, list setup and all observers run only after every lookup has succeeded; on success
     * the method returns early, so the throw at the end runs only when a view is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every required child view must be present, otherwise the last checked id is reported
        var missingId = 2131361989
        val appBarView = ViewBindings.findChildViewById<AppBarLayout>(view, 2131361989)
        if (appBarView != null) {
            missingId = 2131362201
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362201)
            if (contentLayout != null) {
                missingId = 2131362203
                if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, 2131362203) != null) {
                    missingId = 2131362253
                    if (ViewBindings.findChildViewById<CoordinatorLayout>(view, 2131362253) != null) {
                        missingId = 2131362352
                        val headerView = ViewBindings.findChildViewById<View>(view, 2131362352)
                        if (headerView != null) {
                            // The header and the shadow are bound through their own bindings; the
                            // result of the shadow binding is not kept.
                            val header = HomeHeaderBinding.bind(headerView)
                            missingId = 2131362727
                            val listView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362727)
                            if (listView != null) {
                                missingId = 2131362731
                                val shadowView = ViewBindings.findChildViewById<View>(view, 2131362731)
                                if (shadowView != null) {
                                    HomeShadowBinding.bind(shadowView)
                                    missingId = 2131362924
                                    if (ViewBindings.findChildViewById<ImageView>(view, 2131362924) != null) {
                                        // The root view itself must be a SwipeRefreshLayout; any
                                        // other root type throws a ClassCastException here rather
                                        // than the missing-view error.
                                        val rootLayout = view as SwipeRefreshLayout
                                        missingId = 2131363252
                                        if (ViewBindings.findChildViewById<Toolbar>(view, 2131363252) != null) {
                                            missingId = 2131363390
                                            val titleView = ViewBindings.findChildViewById<TextView>(view, 2131363390)
                                            if (titleView != null) {
                                                // rootLayout fills two of the binding's slots.
                                                binding = FragmentHomeBinding(
                                                    rootLayout,
                                                    appBarView,
                                                    contentLayout,
                                                    header,
                                                    listView,
                                                    rootLayout,
                                                    titleView,
                                                )
                                                viewModel.refreshPolicy.enabled = false
                                                binding.run {
                                                    recyclerView.adapter = adapter
                                                    // A single auction takes the row, a list's cards one of its two columns.
                                                    (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                                                        object : GridLayoutManager.SpanSizeLookup() {
                                                            // Every adapter item must be a list.Item; any other
                                                            // type throws a ClassCastException when the grid
                                                            // lays it out.
                                                            override fun getSpanSize(position: Int) = (adapter.items[position] as list.Item).getSpanSize(2)
                                                        }
                                                    (recyclerView.itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.supportsChangeAnimations = false

                                                    // requireContext goes through the overridden
                                                    // getContext, so the decoration receives the Hilt
                                                    // wrapper.
                                                    recyclerView.addItemDecoration(
                                                        HomeItemDecoration(requireContext(), null),
                                                    )
                                                    RecyclerViewExtensions.configure(recyclerView, 3)
                                                    // A pull only calls refresh; the spinner is stopped
                                                    // by the uiState observer or by an error event.
                                                    refreshLayout.setOnRefreshListener { viewModel.refresh() }
                                                    // Pull-to-refresh is enabled only while the app bar
                                                    // is fully expanded (offset 0); at an offset such as
                                                    // -40, a downward drag moves the bar instead of
                                                    // refreshing.
                                                    appBarLayout.addOnOffsetChangedListener(
                                                        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                                                            refreshLayout.isEnabled = verticalOffset == 0
                                                        },
                                                    )

                                                    txtSearch.scrollToTopButton.setOnClickListener {
                                                        recyclerView.smoothScrollToPosition(0)
                                                    }

                                                    recyclerView.addOnScrollListener(
                                                        HomeScrollListener(this@HomeFragment),
                                                    )
                                                }

                                                // The spinner follows isRefreshing in each state, so
                                                // a state with false stops a refresh started by a
                                                // pull or by showLoading.
                                                viewModel
                                                    .uiState
                                                    .observe(viewLifecycleOwner) { state ->
                                                        binding.refreshLayout.isRefreshing = state.isRefreshing
                                                    }

                                                // The page's sections in its order, its categories
                                                // and the lots the user bids on fill the section.
                                                // Observing with viewLifecycleOwner drops the
                                                // observer when the view is destroyed.
                                                val pageListener = HomeStateListener(this, binding, 0)
                                                viewModel.homePageState.observe(viewLifecycleOwner) { pageListener(it) }
                                                // The categories row: the loaded categories, the graph's all-auctions
                                                // entry and the lots of all of them.
                                                viewModel.categoriesLiveData.observe(viewLifecycleOwner) { result ->
                                                    @Suppress("UNCHECKED_CAST")
                                                    val categories = (result as? SuccessResult)?.data as? List<Category> ?: return@observe
                                                    // Any result other than a successful list is
                                                    // ignored. The all-auctions entry is fetched from
                                                    // the singleton component on each update. A missing
                                                    // lotAmount counts as 0 in the total, so amounts 3,
                                                    // null and 5 give 8.
                                                    val allAuctions = (generatedComponent() as FragmentComponentImpl)
                                                        .singletonComponent.allAuctionsProvider.get() as Category
                                                    HomeStateObserver(this, 0).invoke(
                                                        HomeCategories(categories, allAuctions, categories.sumOf { it.lotAmount ?: 0 }),
                                                    )
                                                }
                                                // The lots the customer bids on, with the customer (whose bids are highlighted).
                                                viewModel.auctionsState.observe(viewLifecycleOwner) { auctions ->
                                                    viewLifecycleOwner.lifecycleScope.launch {
                                                        // Each auctions update waits for the first user
                                                        // value in a coroutine of the view's scope; if the
                                                        // view is destroyed first, that update is dropped.
                                                        val user = (viewModel.dependencies.userRepository as UserRepository).getUserFlow().first()
                                                        HomeStateObserver(this@HomeFragment, 1).invoke(Pair(auctions, user))
                                                    }
                                                }

                                                // Any error stops the spinner; the content of the
                                                // error is not used here.
                                                viewModel.errorEvent.observe(
                                                    viewLifecycleOwner,
                                                    EventObserver { _ ->
                                                        binding.refreshLayout.isRefreshing = false
                                                    },
                                                )

                                                // Navigation targets and messages are handled by the
                                                // navigator for as long as the view exists.
                                                viewModel.navigationTarget.observe(viewLifecycleOwner) { destination ->
                                                    navigator.navigate(this, destination)
                                                }
                                                viewModel.messages.observe(viewLifecycleOwner) { message ->
                                                    navigator.showMessage(this, message)
                                                }

                                                // stateViewModel is activity-scoped, so hasLoaded
                                                // is the activity's flag, read once per view
                                                // creation. A view created while it is true never
                                                // observes deepLinkEvent for that view's lifetime.
                                                if (!stateViewModel.hasLoaded) {
                                                    viewModel.deeplinkEvents.observe(
                                                        viewLifecycleOwner,
                                                        EventObserver { deepLink ->
                                                            navigator.openDeepLink(this, deepLink)
                                                        },
                                                    )
                                                }

                                                // flowWithLifecycle collects only while the view's
                                                // lifecycle is at least STARTED and starts
                                                // collecting again when it returns there; launchIn
                                                // ties the job to the view's scope.
                                                viewModel.navigationEvents
                                                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                                                    .onEach { event -> navigator.navigate(this, event) }
                                                    .launchIn(viewLifecycleOwner.lifecycleScope)

                                                // A signed-in customer not asked yet is asked once to turn notifications on.
                                                @Suppress("UNCHECKED_CAST")
                                                viewModel.promptFlow
                                                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                                                    .onEach(HomeNotificationPrompt(this, null) as suspend (Any?) -> Unit)
                                                    .launchIn(viewLifecycleOwner.lifecycleScope)

                                                // Like the deep-link observer, the screen-shown
                                                // trigger fires only on view creations where the
                                                // activity's flag is still false.
                                                if (!stateViewModel.hasLoaded) {
                                                    viewModel.screenShown.trigger(Unit)
                                                }
                                                // Success exits here and skips the throw below.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId)),
        )
    }

    /** A failed load of the page: the general error at the bottom of the screen. */
    fun showError(failed: Boolean) {
        // Passing false does nothing; showMessage comes from the base fragment.
        if (failed) showMessage(R.string.error_message)
    }

    /** The page is loading: the pull-to-refresh spinner turns. */
    fun showLoading() {
        // binding is lateinit, so calling this before onViewCreated has set it throws
        // UninitializedPropertyAccessException.
        binding.refreshLayout.isRefreshing = true
    }

    /**
     * The Activity overload also runs on attach. The condition checked is true only when no
     * wrapper exists yet or when the wrapper's activity is this one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        a_2.h(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Repeats the injection in onAttach(Context); the injected flag lets only the first of
            // the two run it.
            crashReporter = ((generatedComponent() as HomeFragmentInjector) as FragmentComponentImpl)
                .singletonComponent.crashReporterProvider.get() as CrashReporter
        }
    }
}
