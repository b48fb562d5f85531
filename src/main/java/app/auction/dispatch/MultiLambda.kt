/*
 * Holds one two-argument function object that picks its behaviour by caseId, with receiver cast to
 * the fragment that case expects. Cases 4, 13 and 14 take an Auction and an array of view/name
 * pairs. Each stores the clicked auction, and for case 4 or 13 the visible list, in the view
 * model's snapshot use case before navigating to auction detail with shared-element extras. Case
 * 23 takes a view and a flag from the scorecard. Any unlisted caseId throws, and a receiver or
 * argument of the wrong type fails with ClassCastException.
 */
package app.auction.dispatch

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.auction.adapter.LocationAuctionItem
import app.auction.ui.SuccessResult
import functions.SuspendFunction2
import kotlin.jvm.internal.Lambda
import app.ui3.AuctionMapper
import app.auction.mapper.Auction
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod
import nl.brasario.auctionplatform.features.category.model.CategoryPage
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment
import nl.brasario.auctionplatform.features.gamification.scorecard.presentation.ScorecardFragment
import app.injection.AuctionDetailArgs
import util.result.Pair
import androidx.lifecycle.viewModelScope
import app.home3.FavoriteProductHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.jalvirio.model.JalviRioScreenState
import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment
import nl.brasario.auctionplatform.features.searchresults.presentation.SearchResultsFragment

class MultiLambda(
    val caseId: Int,
    val receiver: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?>, Cb.n_2<Any?, Any?, Any?>, SuspendFunction2, pb.a_2<Any?> {
    /**
     * Forwards to invoke, so calls through this interface use the same caseId switch as direct
     * calls.
     */
    override fun e(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    /**
     * Every handled case returns Unit; the casts on p1, p2 and receiver are unchecked against
     * caseId, so a mismatched caller fails here at runtime.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            4 -> {
                val t = p1 as Auction
                val u = p2 as Array<out Pair<View, String>>
                val p = receiver as CategoryFragment
                // The list is copied out of the category section's current rows (their auctions;
                // the paged group's differ is the left-out TransformedItemAdapter).
                val section = p.categoryState
                // Walks positions 0 until itemCount and keeps only LocationAuctionItem rows,
                // unwrapped to their Auction. For example, 5 rows of which 3 are location rows
                // give 3 auctions in row order; an empty section gives an empty list, not null.
                val items: List<Auction>? = (0 until section.itemCount).map { section.getItem(it) }
                    .filterIsInstance<LocationAuctionItem>().map { it.auction.auction }
                    .let { ArrayList(it) }

                // Each auction is mapped to its mini form and stored as a new ArrayList before
                // navigation, so the snapshot reflects the rows at click time.
                p.viewModel.auctionsSnapshotUseCase.items = items?.map { AuctionMapper.toAuctionMini(it) }?.let {
                    ArrayList(it)
                }
                // Safe cast: if pageResults is not a SuccessResult, categoryPage is null and the
                // click is tracked with a null listing name.
                val categoryPage = (p.viewModel.pageResults.value as? SuccessResult)?.data as CategoryPage?
                p.viewModel.filterRepository.trackAuctionClick(t, null, categoryPage?.listingName, "Listingpage")
                // The clicked auction is stored separately from the list, so it is set even when
                // it is not among the collected rows.
                p.viewModel.auctionsSnapshotUseCase.auction = AuctionMapper.toAuctionMini(t)
                // Each util.result.Pair is turned into a Kotlin pair and spread into the extras;
                // an empty array navigates with no shared elements.
                p.findNavController().navigate(
                    AuctionDetailArgs(
                        t.erpProductId,
                        null,
                        t.productId,
                        SalesMethod.AUCTION
                    ),
                    FragmentNavigatorExtras(*u.map { it.first to it.second }.toTypedArray())
                )
                return Unit
            }
            13 -> {
                val t = p1 as Auction
                val u = p2 as Array<out Pair<View, String>>
                val p = receiver as JalviRioFragment
                val vm = p.viewModel
                val source = vm.screenStateFlow.value

                // Only a Success state replaces the list; any other state leaves the previously
                // stored items unchanged, unlike case 4, which always overwrites them.
                if (source is JalviRioScreenState.Success) {
                    vm.auctionsSnapshotUseUseCase.items =
                        source.locationAuctions.map { AuctionMapper.toAuctionMini(it.auction) }
                            .let {
                                ArrayList(it)
                            }
                }

                // Set whatever the screen state is, so the detail screen always has the clicked
                // auction.
                vm.auctionsSnapshotUseUseCase.auction = AuctionMapper.toAuctionMini(t)

                val productId = t.productId
                // The handler is launched on the view model's scope and runs alongside the
                // navigation below, which does not wait for it.
                @Suppress("UNCHECKED_CAST")
                p.viewModel.viewModelScope.launch(block = FavoriteProductHandler(p.viewModel, productId, null) as suspend CoroutineScope.() -> Unit)

                p.findNavController().navigate(
                    AuctionDetailArgs(
                        t.erpProductId,
                        null,
                        productId,
                        SalesMethod.AUCTION
                    ),
                    FragmentNavigatorExtras(*u.map { it.first to it.second }.toTypedArray())
                )

                return Unit
            }
            14 -> {
                val t = p1 as Auction
                val u = p2 as Array<out Pair<View, String>>
                val p = receiver as SearchResultsFragment
                // The tracking of another version of the results' view model (MultiLambdaLibraryCopies) is in no
                // file. The snapshot is set before navigating: one lot, no list to page through.
                p.viewModel.auctionsSnapshotUseCase.items = null
                p.viewModel.auctionsSnapshotUseCase.auction = AuctionMapper.toAuctionMini(t)
                // Same navigation as case 4, but no click tracking is done here.
                p.findNavController().navigate(
                    AuctionDetailArgs(
                        t.erpProductId,
                        null,
                        t.productId,
                        SalesMethod.AUCTION
                    ),
                    FragmentNavigatorExtras(*u.map { it.first to it.second }.toTypedArray())
                )
                return Unit
            }
            23 -> {
                val anchor = p1 as View
                val isAllPlayers = p2 as Boolean
                val p = receiver as ScorecardFragment
                // When the flag is true, the nav controller is passed to O.m_2.z with a resource
                // id; when it is false, the call throws.
                if (isAllPlayers) {
                    O.m_2.z(2131361915, p.findNavController())
                } else {
                    // The option popup (ScorecardPopup, the fragment's popupMenu, the model's onOptionSelected) is of another
                    // version of the scorecard, in no file (MultiLambdaLibraryCopies); the tree's row hands this only while a spin is allowed.
                    throw IllegalStateException("kind 23's option popup is in MultiLambdaLibraryCopies, left out of the build")
                }
                // Reached only from the true branch, since the other branch always throws.
                return Unit
            }
            else -> {
                // the other kinds are copies of Compose runtime, coroutines and paging internals and of other screens' versions (MultiLambdaLibraryCopies).
                throw IllegalStateException("kind $caseId is in MultiLambdaLibraryCopies, left out of the build")
            }
        }
    }
}
