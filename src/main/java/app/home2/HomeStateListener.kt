/*
 * Turns values pushed by the home screen's observers into UI changes on the fragment and its
 * binding. Successful page loads fill the sections held in fragment.section: the top-level list is
 * set first from the page's order, then each child section gets its items, banners and
 * personalised lists. Title changes also move the list below the title. This move can happen now
 * or in a one-shot ViewLayoutListener after the next layout. Directions go to the fragment's
 * navigator or to openLink.
 */
package app.home2

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import analytics.events.BannerShownEvent
import app.auction.adapter.LocationAuctionItem as AuctionItem
import app.auction.adapter.BannerItem
import app.auction.adapter.SiteBannerItem
import banners.BannerType
import app.auction.ui.ErrorResult
import app.auction.ui.Loading as LoadingResult
import app.auction.ui.SuccessResult
import app.ui.resource.AppResource
import directions.Direction
import directions.LinkDirection
import directions.NavigateDirection
import sections.ItemSection
import links.openLink
import nl.brasario.auctionplatform.features.home.model.HomePage
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment
import order.OrderEntry
import viewbinding.FragmentHomeBinding as AuctionLostBinding
import app.auction.ui.Result as UiResult

/**
 * Observer of the home screen: [kind] 0 renders the page state, 1 shows the title,
 * any other value follows a navigation direction.
 */
internal class HomeStateListener(
        private val fragment: HomeFragment,
        private val binding: AuctionLostBinding,
        private val kind: Int
) : (Any?) -> Unit {

    /**
     * Fixes kind to 1, so a listener built this way only handles title strings; note that binding
     * comes before fragment here.
     */
    constructor(binding: AuctionLostBinding, fragment: HomeFragment) : this(fragment, binding, 1)

    /**
     * The cast of o depends on kind, so a value of the wrong type throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> when (val state = o as UiResult) {
                is ErrorResult -> {
                    // On error, the swipe-refresh spinner is stopped as well, so a pull-to-refresh
                    // that fails doesn't keep spinning.
                    fragment.showError(true)
                    binding.swipeRefresh.isRefreshing = false
                }
                // The loading state leaves the refresh indicator untouched.
                LoadingResult -> fragment.showLoading()
                is SuccessResult -> {
                    val section = fragment.section
                    val homePage = state.data as HomePage
                    // The order list decides which sections appear and in what sequence, and
                    // mapNotNull drops every entry that maps to null. For example, an order of
                    // AOD1, TRUSTPILOT, NEW_LOTS yields aod1Section then newLotsSection.
                    val sections = homePage.order.mapNotNull { entry ->
                        when (entry) {
                            OrderEntry.AOD1 -> section.aod1Section
                            OrderEntry.AOD2 -> section.aod2Section
                            OrderEntry.MARKETING_BANNER -> section.marketingBannerSection
                            // These entries are recognised but produce no section in this list.
                            OrderEntry.SMALL_BANNERS,
                            OrderEntry.DIRECT_DEAL_BANNER,
                            OrderEntry.APP_CLIENT_SERVICE,
                            OrderEntry.TRUSTPILOT,
                            OrderEntry.APP,
                            OrderEntry.CLIENT_SERVICE,
                            OrderEntry.MOPINION,
                            OrderEntry.HOW_IT_WORKS,
                            OrderEntry.LOGIN_REGISTRATION,
                            OrderEntry.NEWSLETTER,
                            OrderEntry.REVIEW_INVITATION -> null
                            OrderEntry.BID_NO_WIN_AND_SIMILAR -> section.bidNoWinSection
                            OrderEntry.FAVORITES_AND_SIMILAR -> section.favoritesSection
                            OrderEntry.VIEW_NO_BID_AND_SIMILAR -> section.viewNoBidSection
                            OrderEntry.NEIGHBOURHOOD -> section.neighbourhoodSection
                            OrderEntry.BESTSELLERS -> section.bestsellersSection
                            OrderEntry.NEW_LOTS -> section.newLotsSection
                            OrderEntry.TOP_5_LOTS -> section.topFiveSection
                            OrderEntry.POPULAR_LOTS -> section.popularSection
                            OrderEntry.CATEGORIES -> section.categoriesSection
                            // A new ItemSection wrapping both sections is built on every
                            // successful result.
                            OrderEntry.AOD1_AND_AOD2 ->
                                ItemSection(listOf(section.aod1Section, section.aod2Section))
                            OrderEntry.CONTINUE_BIDDING -> section.continueBiddingSection
                        }
                    }
                    // The header banner section always comes first, ahead of the ordered sections.
                    // Every child below is filled whether or not the order includes it.
                    section.update(listOf(section.headerBannerSection) + sections)
                    // listOfNotNull gives zero or one item. These items pass true as the last
                    // argument, while the lot lists below pass false.
                    section.aod1Section.update(
                            listOfNotNull(homePage.auctionOfTheDay).map {
                                AuctionItem(it, section.onAuctionClick, section.onFavoriteClick, true)
                            }
                    )
                    section.aod2Section.update(
                            listOfNotNull(homePage.recommendedAuction).map {
                                AuctionItem(it, section.onAuctionClick, section.onFavoriteClick, true)
                            }
                    )
                    // The section is emptied when the page has no banner.
                    section.marketingBannerSection.update(
                            listOfNotNull(homePage.banner?.let { BannerItem(it, section.onBannerClick) })
                    )
                    // The lot lists map one-to-one, so an empty list clears the section.
                    section.topFiveSection.update(
                            homePage.topFiveLots.map {
                                AuctionItem(it, section.onAuctionClick, section.onFavoriteClick, false)
                            }
                    )
                    section.popularSection.update(
                            homePage.popularAuctionList.map {
                                AuctionItem(it, section.onAuctionClick, section.onFavoriteClick, false)
                            }
                    )
                    section.newLotsSection.update(
                            homePage.newAuctions.map {
                                AuctionItem(it, section.onAuctionClick, section.onFavoriteClick, false)
                            }
                    )
                    // The item stays null when there is no home banner, so listOfNotNull skips it
                    // below.
                    val homeBanner = homePage.homeBanner
                    val homeBannerItem = if (homeBanner != null) {
                        SiteBannerItem(homeBanner, BannerType.HOME, section.onBannerClick, section.onBannerClose)
                    } else {
                        null
                    }
                    val siteWideBanner = homePage.siteWideBanner
                    // The home banner goes before the site-wide banner, and missing ones are
                    // skipped. With only a site-wide banner, the section holds one item; with
                    // neither, it is empty.
                    section.headerBannerSection.update(
                            listOfNotNull(
                                    homeBannerItem,
                                    if (siteWideBanner != null) {
                                        SiteBannerItem(siteWideBanner, BannerType.ALL, section.onBannerClick, section.onBannerClose)
                                    } else {
                                        null
                                    }
                            )
                    )
                    // Each call pairs a personalised section with its lot list and an AppResource
                    // id.
                    section.updateAuctions(section.bidNoWinSection, homePage.bidNoWinAndSimilar, AppResource(2132017832))
                    section.updateAuctions(section.viewNoBidSection, homePage.viewNoBidAndSimilar, AppResource(2132017843))
                    section.updateAuctions(section.favoritesSection, homePage.favoriteAndSimilar, AppResource(2132017837))
                    section.updateAuctions(section.neighbourhoodSection, homePage.neighbourhood, AppResource(2132017838))
                    section.updateAuctions(section.bestsellersSection, homePage.bestsellers, AppResource(2132017831))
                    // The shown event is tracked on every successful result that has a home
                    // banner, so each refresh tracks it again.
                    homePage.homeBanner?.let {
                        fragment.viewModel.tracker.track(BannerShownEvent(it))
                    }
                    // The spinner is stopped only after all sections are updated.
                    binding.swipeRefresh.isRefreshing = false
                    // The cast assumes the list uses a GridLayoutManager and throws if it doesn't.
                    val layoutManager = fragment.binding.list.layoutManager as GridLayoutManager
                    // A list that was at its top is kept anchored at position 0 after the update,
                    // while a list scrolled further down keeps its place.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        fragment.binding.list.scrollToPosition(0)
                    }
                }
            }
            1 -> {
                // For kind 1, o must be the title string.
                binding.title.text = o as String
                // The root's layout state decides whether the title's bottom can be read now.
                val root: View = fragment.binding.root
                // The title's bottom is only valid after layout. If layout is
                // pending, a one-shot listener of kind 0 applies the same margin afterwards.
                if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
                    // Push the list below the title
                    val margin = fragment.binding.title.bottom
                    // The top margin equals the title's bottom in pixels, so a title ending at 120
                    // gives the list a 120 top margin, with the other margins at zero.
                    val list: View = fragment.binding.list
                    val params = list.layoutParams as CoordinatorLayout.LayoutParams
                    params.setMargins(0, margin, 0, 0)
                    // Reassigning layoutParams, rather than only mutating them, makes the view
                    // request a new layout with the margin.
                    list.layoutParams = params
                } else {
                    // The kind 0 listener removes itself on its first callback, so the margin is
                    // applied once per pending layout.
                    root.addOnLayoutChangeListener(ViewLayoutListener(0, fragment))
                }
            }
            else -> {
                // For other kinds, o must be a Direction. A NavigateDirection goes to the
                // fragment's navigator, and a LinkDirection is opened against the binding's root
                // with the crash reporter passed along.
                when (val direction = o as Direction) {
                    is NavigateDirection -> fragment.navigator.navigate(direction.destination)
                    is LinkDirection -> openLink(
                            fragment,
                            direction.link,
                            binding.root,
                            2132017245,
                            fragment.crashReporter
                    )
                }
            }
        }
    }
}
