/*
 * Shows a list screen whose category and location are held in a view model shared across the home
 * navigation graph. onCreate fills the two list adapters and pushes the navigation arguments into
 * that view model. onViewCreated wires both recycler views, the app-bar fade, the sliding
 * secondary toolbar, the click listeners and the back handling. It then collects the debounced
 * screen state while the view is started. bindLocation builds the underlined location title and
 * records the location on the fragment.
 */
package nl.brasario.auctionplatform.features.jalvirio.presentation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.navGraphViewModels
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import adapters.NotificationAdapter as CompositeAdapter
import app.auction.ui.BaseListFragment
import app.category.ScaledClampInterpolator
import app.contract.LocationSelectionContract
import app.category2.CategoryListModel
import app.home3.ClickActionListener
import app.home3.FragmentLambda
import app.home3.JalviRioListener
import app.home3.ScreenStateHandler
import app.home3.JalviRioFragmentArgs
import app.home3.JalviRioViewModel
import app.list.DividerDecoration
import app.locationdialog.ui.PermissionViewModel
import app.recycler.setupGridLayout
import theme.StringResolver
import app.ui.binding.MainActivityBinding
import com.brasario.models.auction.category.Category
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.jalvirio.model.JalviRioScreenState
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation

@AndroidEntryPoint
class JalviRioFragment : BaseListFragment(R.layout.fragment_main) {

    /**
     * Assigned in onViewCreated, so hideSecondaryToolbar and bindLocation must not run before the
     * view exists.
     */
    lateinit var binding: MainActivityBinding

    /**
     * The back callback reads this: a non-null value makes back clear the category instead of
     * leaving the screen.
     */
    @JvmField
    var category: Category? = null

    /**
     * Written by bindLocation each time the title is rebuilt.
     */
    @JvmField
    var selectedLocation: CategoryLocation? = null

    @Inject
    lateinit var stringResolver: StringResolver

    /**
     * Remembers the slide state so the scroll listener starts an animation only when the state
     * flips, not on every scroll event.
     */
    private var isSecondaryToolbarShown = false

    private val args by navArgs<JalviRioFragmentArgs>()
    /** Shared through the home graph, so the location dialog's pick reaches it. */
    val viewModel: JalviRioViewModel by navGraphViewModels(R.id.navigation_home) { defaultViewModelProviderFactory }

    /** The coarse location permission the list's permission row asks for; once granted, the auctions load again. */
    @JvmField
    val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.fetchAndUpdateProducts()
    }

    /**
     * A null result leaves the view model's location unchanged.
     */
    private val locationLauncher = registerForActivityResult(LocationSelectionContract()) { location ->
        if (location != null) {
            viewModel.setLocation(location)
        }
    }

    /**
     * Feeds the primary list; its only section shown here is headerAdapter, added in onCreate.
     */
    private val categoryAdapter = CompositeAdapter()

    val headerAdapter by lazy { FragmentLambda(this, 3).invoke() as PermissionViewModel }

    /**
     * Feeds the secondary recycler view; footerAdapter's value is its section.
     */
    private val secondaryAdapter = CompositeAdapter()

    /** The category row under the title; lazy, because stringResolver is only injected after construction. */
    @JvmField
    val footerAdapter = lazy { FragmentLambda(this, 4).invoke() as CategoryListModel }

    /**
     * A fragment-level object reused across view recreations; onViewCreated re-enables it and
     * registers it again each time.
     */
    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (category != null) {
                viewModel.setCategory(null)
            } else {
                // Let the system handle the back action
                isEnabled = false
                // Because isEnabled was cleared just above, this dispatch skips this callback and
                // reaches the next handler instead of re-entering it.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private val scaledInterpolator = ScaledClampInterpolator()

    /**
     * Not reset in onDestroyView, so the scroll-to-top below runs only for the first state this
     * fragment instance draws.
     */
    private var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Done in onCreate rather than onViewCreated, so a recreated view reuses the filled
        // adapters instead of adding duplicate sections.
        categoryAdapter.add(headerAdapter)
        secondaryAdapter.add(footerAdapter.value)

        // Runs on every onCreate and overwrites any category or location already held by the
        // graph-scoped view model.
        viewModel.setCategory(args.category)
        viewModel.setLocation(args.location)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback from the dispatcher when the view goes away; onViewCreated adds it
        // again.
        onBackPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter(categoryAdapter)

        // Binds to the view already inflated from the constructor's layout; the !! throws if that
        // root has no data binding.
        binding = DataBindingUtil.bind<MainActivityBinding>(requireView())!!

        binding.logoToolbar.setNavigationOnClickListener(ClickActionListener(this, 0))

        binding.toolbar.setNavigationOnClickListener(ClickActionListener(this, 1))

        // Start with the secondary toolbar moved up out of view
        binding.toolbar.doOnLayout {
            // Sets exactly the hidden offset that hideSecondaryToolbar compares against.
            it.translationY = -it.height.toFloat()
        }

        binding.primaryRecyclerView.run {
            adapter = categoryAdapter
            setupGridLayout(3)
            addItemDecoration(DividerDecoration(requireContext(), null))
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // True whenever the list is not at its top. At the top it is false, so the
                    // toolbar hides again.
                    val scrolledDown = recyclerView.canScrollVertically(-1)
                    if (scrolledDown && !isSecondaryToolbarShown) {
                        isSecondaryToolbarShown = true
                        binding.toolbar.animate().translationY(0f)
                    } else if (!scrolledDown && isSecondaryToolbarShown) {
                        isSecondaryToolbarShown = false
                        hideSecondaryToolbar()
                    }
                }
            })
        }

        binding.secondaryRecyclerView.run {
            adapter = secondaryAdapter
            addItemDecoration(DividerDecoration(requireContext(), null))
            // A touch whose x lies within scrollBarSize pixels of the left edge turns overscroll
            // off. Returning false still lets the list handle the touch.
            setOnTouchListener { _, motionEvent ->
                if (motionEvent.x <= binding.secondaryRecyclerView.scrollBarSize) {
                    binding.secondaryRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                }
                false
            }
        }

        val fadingViews = listOf(binding.titleView, binding.secondaryRecyclerView)
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            val range = binding.appBar.height
            // The height is 0 before layout, so this guard avoids dividing by zero.
            if (range != 0) {
                // Fade out the views as the app bar collapses
                val alpha = 1f - scaledInterpolator.getInterpolation(abs(verticalOffset).toFloat() / range)
                fadingViews.forEach { it.alpha = alpha }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener(JalviRioListener(this))

        // The title and the header open the location dialog (the click listener's default kind).
        binding.headerTextView.setOnClickListener(ClickActionListener(this, 5))

        binding.contentInclude.button.setOnClickListener(ClickActionListener(this, 3))

        binding.footerTextView.setOnClickListener(ClickActionListener(this, 2))

        binding.titleView.setOnClickListener(ClickActionListener(this, 5))
        binding.titleView.isEnabled = true

        // Wire up view state
        viewModel.screenStateFlow.debounce(10L)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            // Each state is drawn on the screen (its location, list, categories and error).
            .onEach(ScreenStateHandler(this, null) as suspend (JalviRioScreenState) -> Unit)
            .onEach {
                if (isFirstLoad) {
                    isFirstLoad = false
                    binding.primaryRecyclerView.scrollToPosition(0)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The callback may have disabled itself on an earlier exit, so it is re-armed before being
        // added for this view.
        onBackPressedCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Called on every view creation, including when returning to this screen.
        viewModel.trackScreenView()
    }

    /**
     * Returns early when the toolbar already sits at its hidden offset.
     */
    fun hideSecondaryToolbar() {
        // Slide the secondary toolbar up out of view
        if (binding.toolbar.translationY == -binding.toolbar.height.toFloat()) return

        binding.toolbar.animate().setInterpolator(FastOutLinearInInterpolator()).run {
            translationY(-1 * binding.toolbar.height.toFloat())
        }
    }

    companion object {
        @JvmStatic
        fun bindLocation(fragment: JalviRioFragment, location: CategoryLocation?) {
            // A null location yields a null name, which triggers the fallback string below.
            val locationString = location.takeIf { it != null }?.name

            val icon = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_location)
            // Scales the icon to 65 percent of its intrinsic size; for example, 24 by 24 becomes
            // 15 by 15 after truncation.
            icon?.setBounds(0, 0, (icon.intrinsicWidth * .65f).toInt(), (icon.intrinsicHeight * .65f).toInt())
            val span = UnderlineSpan()
            val builder = SpannableStringBuilder()
            builder
                .append(fragment.getString(R.string.jalvirio_title))
                .append(" ")
            if (icon != null) {
                // The image span replaces this single space, drawing the icon on the text
                // baseline.
                builder.append(" ", ImageSpan(icon, DynamicDrawableSpan.ALIGN_BASELINE), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            builder.append(" ")

            // Start and end bracket only the location text, so the underline covers just the name
            // or its fallback, not the title or icon.
            val start = builder.length
            builder.append(locationString ?: fragment.getString(R.string.location_selection_title))
            val end = builder.length
            builder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // Takes an immutable copy, so both views below receive the same fixed text.
            val text = SpannedString(builder)
            fragment.binding.titleView.text = text
            fragment.binding.headerTextView.text = text

            fragment.selectedLocation = location
        }
    }
}
