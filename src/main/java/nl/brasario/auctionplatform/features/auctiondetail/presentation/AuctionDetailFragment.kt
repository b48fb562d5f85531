/*
 * Shows the detail screen for an auction lot as a ViewPager2 of lot pages under a header filled
 * from the snapshot auction held by the view model's auctionsSnapshotUseCase. When that auction
 * exists, onCreate builds shared element and slide/fade enter transitions, and onViewCreated fills
 * and themes the header and postpones the transition until the header image loads. Without it, a
 * shimmer placeholder and the default avatar are shown. The pager adapter is given either the
 * snapshot list of auctions or a single lookup built from navigation args. The selected lot is
 * kept in the view model, written to the arguments on pause and to saved state, and moved back
 * into view on resume.
 */
package nl.brasario.auctionplatform.features.auctiondetail.presentation

import android.content.res.ColorStateList
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.events.ValueChangeListener
import app.auctiondetail.ui.AuctionDetailFragmentArgs
import app.auctiondetail.ui.AuctionDetailObservers
import app.auctiondetail.ui.AuctionDetailPagerAdapter
import app.auctiondetail.ui.AuctionDetailPagerViewModel
import app.auctions.MainViewModel
import androidx.fragment.app.activityViewModels
import app.auctiondetail.ui.ShapeMorphTransition
import app.auctiondetail.ui.TransitionEndListener
import auctiondetail.deferLoading
import auctiondetail.loadHeaderImage
import app.auction.ui.BaseFragment
import com.brasario.models.auction.AuctionMini
import L4.AuctionType
import dagger.hilt.android.AndroidEntryPoint
import compat.getParcelableCompat
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logs
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.FragmentAuctionDetailBinding
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod
import app.ui.resource.AppResource
import app.ui.resource.SvgResource
import theme.StringResolver as DynamicThemeProvider
import androidx.core.view.WindowCompat as WindowHelper

@AndroidEntryPoint
class AuctionDetailFragment : BaseFragment(R.layout.fragment_auction_detail) {

    /**
     * Scoped to this fragment, so its selectedAuction outlives configuration changes and takes
     * priority over the copies kept in saved state.
     */
    val viewModel: AuctionDetailPagerViewModel by viewModels()
    /**
     * Scoped to the host activity, so it is shared with the activity's other fragments.
     */
    val sharedViewModel: MainViewModel by activityViewModels()
    private val navArgs: AuctionDetailFragmentArgs by navArgs()

    @Inject
    internal lateinit var themeProvider: DynamicThemeProvider

    /**
     * Assigned in onViewCreated; onPause and showSelectedAuction only reach it through
     * pagerAdapter, which is set there too, so before the view exists they do nothing.
     */
    lateinit var binding: FragmentAuctionDetailBinding
    /**
     * Null until onViewCreated creates it.
     */
    private var pagerAdapter: AuctionDetailPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1 / 1f is 1.0, and times 150 it gives 150.0, so both enter transitions last 150 ms.
        val enterDuration = (1 / 1f * 150L).toLong()

        // Transitions are built only when a snapshot auction exists; with none, the screen appears
        // without these animations.
        val hasSharedElement = viewModel.auctionsSnapshotUseCase.auction != null

        sharedElementEnterTransition = if (hasSharedElement) {
            TransitionSet().apply {
                addTransition(ChangeClipBounds())
                addTransition(ChangeTransform())
                addTransition(ChangeBounds())
                addTransition(ShapeMorphTransition())
                setDuration(enterDuration)
            }
        } else null

        // Both return transitions are cleared, so this fragment does not animate on the way out.
        sharedElementReturnTransition = null

        enterTransition = if (hasSharedElement) {
            TransitionSet().apply {
                // The quantity and configuration views and the children of description don't slide
                // in, but Fade still applies to them.
                addTransition(Slide().apply {
                    excludeTarget(R.id.productQuantity, true)
                    excludeChildren(R.id.description, true)
                    excludeTarget(R.id.configuration, true)
                })
                addTransition(Fade())
                setDuration(enterDuration)
                // Delaying by one duration makes the slide and fade start as the 150 ms shared
                // element transition ends.
                setStartDelay(enterDuration)
            }
        } else null

        returnTransition = null
    }

    override fun onPause() {
        // Stores the lot on the current page so that coming back shows it again; getOrNull skips
        // this when the current index is outside the list, and null arguments are left as they
        // are.
        pagerAdapter?.let { adapter ->
            adapter.auctions.getOrNull(binding.pager.currentItem)?.let { auction ->
                viewModel.selectedAuction = auction
                arguments = arguments?.apply { putParcelable("auction", auction) }
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Moves the pager back to the lot kept in onPause or restored from saved state.
        showSelectedAuction()
    }

    /** Moves the pager to the selected auction's page. */
    private fun showSelectedAuction() {
        viewModel.selectedAuction?.let { lastSelectedAuction ->
            pagerAdapter?.let { adapter ->
                val index =
                    adapter.auctions
                        .indexOfFirst {
                            // A lot matches only when both productId and erpProductId agree; with
                            // no match indexOfFirst gives -1, which becomes null, and the pager
                            // stays where it is.
                            it.productId == lastSelectedAuction.productId &&
                                it.erpProductId == lastSelectedAuction.erpProductId
                        }.takeIf { index -> index != -1 }

                // Jumping without smooth scroll avoids paging through every lot in between.
                index?.let { position ->
                    binding.pager.setCurrentItem(position, false)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Null when there is no adapter or the current index has no auction; the null is still
        // stored under the key.
        val selectedAuction = pagerAdapter?.let { adapter ->
            adapter.auctions.getOrNull(binding.pager.currentItem)
        }
        outState.putParcelable("selectedAuction", selectedAuction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentAuctionDetailBinding.bind(view)
        this.binding = binding

        // The window draws behind the system bars; the insets listener set at the end of this
        // method passes the insets on unchanged.
        WindowHelper.setDecorFitsSystemWindows(requireActivity().window, false)

        val auction = viewModel.auctionsSnapshotUseCase.auction

        binding.header.actionButton.clipToOutline = true
        binding.header.actionButton.setOnClickListener {
            findNavController().navigateUp()
        }

        if (auction != null) {
            // These three values are set before their observers are registered below, so each
            // observer receives them when it becomes active.
            viewModel.auctionData.value = auction.promoLabel?.let { SvgResource(it) }

            viewModel.bidEvents.value =
                when (auction.type) {
                    AuctionType.REVERSED -> AppResource(R.string.reverse_auction_started)
                    AuctionType.SILENT -> AppResource(R.string.silent_bid_started)
                    AuctionType.CLOSING -> AppResource(R.string.closing_bid_started)
                    AuctionType.STANDARD -> null
                }

            viewModel.errorEvents.value =
                auction.categoryName

            auction.theme?.let { theme ->
                if (themeProvider.hasTheme(theme)) {
                    binding.header.titleText.backgroundTintList =
                        ColorStateList.valueOf(themeProvider.getColor(theme, DynamicColor.DYNAMIC500))
                    binding.header.divider.backgroundTintList =
                        ColorStateList.valueOf(themeProvider.getColor(theme, DynamicColor.DYNAMIC500))
                    binding.header.titleView.setTextColor(
                        themeProvider.getColor(
                            theme,
                            DynamicColor.DYNAMIC500,
                        ),
                    )
                    binding.header.overlay.backgroundTintList =
                        ColorStateList.valueOf(themeProvider.getColor(theme, DynamicColor.DYNAMIC500))
                    binding.header.actionButton.imageTintList =
                        ColorStateList.valueOf(themeProvider.getColor(theme, DynamicColor.DYNAMIC500))
                    binding.header.progress.setIndicatorColor(
                        themeProvider.getColor(theme, DynamicColor.DYNAMIC500),
                        themeProvider.getColor(theme, DynamicColor.DYNAMIC600),
                    )
                }
            }

            // The names include the lot id, so the avatar, title and category icon of each lot get
            // distinct shared element names.
            binding.header.avatar.transitionName = getString(R.string.transition_auction_avatar, auction.lotId)
            binding.header.titleText.transitionName = getString(R.string.transition_auction_title, auction.lotId)
            binding.header.icon.transitionName = getString(R.string.transition_auction_category, auction.lotId)

            binding.header.shimmerTitleContainer.isGone = true
            binding.header.subtitleText.text = auction.title
            // A null favorite hides the toggle, and only an explicit true checks it; the favorite,
            // notify and info controls are all disabled in this header.
            binding.header.favoriteRow.favorite.isVisible = auction.favorite != null
            binding.header.favoriteRow.favorite.isChecked = auction.favorite == true
            binding.header.favoriteRow.notifyCheckBox.isEnabled = false
            binding.header.favoriteRow.infoButton.isEnabled = false
            binding.header.favoriteRow.favorite.isEnabled = false

            // Only the first image is used for the header.
            val image = auction.images?.firstOrNull()

            if (image != null) {
                // The shared element transition waits until the header image is loaded.
                postponeEnterTransition()

                lifecycleScope.launch { loadHeaderImage(this@AuctionDetailFragment, image) }
            } else {
                binding.header.avatar.setImageResource(R.drawable.default_avatar)
            }

            // The same observer class is registered with selectors 1, 2 and 3, one per LiveData;
            // selector 0 is used for isLoading below, which is observed in both branches.
            viewModel.auctionData.observe(viewLifecycleOwner, Observer(AuctionDetailObservers(this, 1)))
            viewModel.errorEvents.observe(viewLifecycleOwner, Observer(AuctionDetailObservers(this, 2)))
            viewModel.bidEvents.observe(viewLifecycleOwner, Observer(AuctionDetailObservers(this, 3)))
        } else {
            Logs.forest.warn()

            // Without a snapshot auction, the header shows its shimmer placeholder in place of a
            // title.
            binding.header.shimmerTitleContainer.isVisible = true
            binding.header.avatar.setImageResource(R.drawable.default_avatar)
        }

        viewModel.isLoading.observe(viewLifecycleOwner, Observer(AuctionDetailObservers(this, 0)))

        // The adapter starts empty with SalesMethod.AUCTION; the branches below decide what it
        // shows.
        val adapter = AuctionDetailPagerAdapter(this).apply {
            auctions = emptyList()
            salesMethod = SalesMethod.AUCTION
        }

        pagerAdapter = adapter

        binding.pager.adapter = adapter

        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // A page built from the ids alone has no auction in the list.
                    adapter.auctions.getOrNull(position)?.let { viewModel.selectedAuction = it }
                }
            },
        )
        // A swipe to the next or previous lot is tracked.
        binding.pager.registerOnPageChangeCallback(ValueChangeListener(this))

        val auctions = viewModel.auctionsSnapshotUseCase.auctions
        val auctionMini = viewModel.auctionsSnapshotUseCase.auction

        checkNotNull(pagerAdapter) { "setupAdapter should only be called when the adapter is created" }

        // An adapter that already reports items keeps them; only selectedAuction is recovered from
        // saved state, and only when the view model holds none.
        if (adapter.itemCount > 0) {
            // restore state from previous session
            if (viewModel.selectedAuction == null) {
                val selectedAuction =
                    savedInstanceState
                        ?.getParcelableCompat("selectedAuction", AuctionMini::class.java)

                if (selectedAuction != null) {
                    viewModel.selectedAuction = selectedAuction
                }
            }
        } else {
            if (auctions != null) {
                // pendingLookup is cleared because the list replaces a single-lot lookup;
                // notifyDataSetChanged then rebinds every page.
                adapter.auctions = auctions
                adapter.pendingLookup = null
                adapter.notifyDataSetChanged()

                if (auctionMini != null) {
                    // Priority goes to the view model's value, then to saved state, then to the
                    // snapshot auction.
                    viewModel.selectedAuction = viewModel.selectedAuction
                        ?: savedInstanceState?.getParcelableCompat("selectedAuction", AuctionMini::class.java)
                        ?: auctionMini
                    // Before the pager's first layout, which selects its first page (the page is
                    // resumed only after its enter transition, when that layout has passed).
                    showSelectedAuction()
                }

                // Arguments can't be replaced once the fragment's state is saved, so the auctions
                // list is dropped from them only before that point.
                if (!isStateSaved) {
                    this.arguments = this.arguments?.apply { remove("auctions") }
                }
            } else if (auctionMini != null) {
                // With a single lot from the navigation args, swiping is turned off and the
                // adapter gets the lot's ids along with the snapshot auction.
                binding.pager.isUserInputEnabled = false

                adapter.setup(
                    navArgs.erpProductId,
                    navArgs.supplierId,
                    navArgs.productId,
                    auctionMini,
                    navArgs.salesMethod,
                )
            } else {
                // Same as the branch above, but there is no auction to pass, so the adapter gets
                // only the ids.
                binding.pager.isUserInputEnabled = false

                adapter.setup(
                    navArgs.erpProductId,
                    navArgs.supplierId,
                    navArgs.productId,
                    lookupAuction = null,
                    navArgs.salesMethod,
                )
            }
        }

        val enterTransition = enterTransition as? TransitionSet

        val hasSharedElement = viewModel.auctionsSnapshotUseCase.auction != null

        // Deferred loading runs only on a first creation that plays the shared element transition,
        // and its job is handed to TransitionEndListener with this fragment. On recreation, or
        // without a transition, isLoading is set to true at once.
        if (enterTransition != null && hasSharedElement && savedInstanceState == null) {
            val deferredLoading =
                lifecycleScope.launch {
                    deferLoading(this@AuctionDetailFragment)
                }

            enterTransition.addListener(
                TransitionEndListener(deferredLoading, this),
            )
        } else {
            viewModel.isLoading.value = true
        }

        // Replaces the root view's own inset handling with a listener that returns the insets
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets -> insets }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Fills selectedAuction from saved state only when the view model has none, as after
        // process death; onViewCreated does the same in its non-empty adapter branch.
        if (viewModel.selectedAuction == null) {
            val selectedAuction =
                savedInstanceState
                    ?.getParcelableCompat("selectedAuction", AuctionMini::class.java)

            if (selectedAuction != null) {
                viewModel.selectedAuction = selectedAuction
            }
        }
    }
}
