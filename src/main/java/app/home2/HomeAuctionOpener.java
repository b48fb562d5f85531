/*
 * A two-argument handler that opens an auction from the home screen, chosen by variant. The second
 * argument, a Pair array, is only null-checked. Variant 0 takes a tapped Auction. If the home page
 * state holds a loaded HomePage, it first reports a ProductClickEvent with the auction's section
 * label and list position. It then stores the auction as a single-lot snapshot and opens it. Any
 * other variant builds an AuctionMini from a ContinuingBid, stores and opens it the same way, then
 * tracks a ContinueBiddingClickEvent.
 */
package app.home2;

import com.brasario.models.auction.AuctionMini;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import analytics.events.ContinueBiddingClickEvent;
import analytics.events.ProductClickEvent;

import nl.brasario.auctionplatform.features.home.model.HomePage;
import nl.brasario.auctionplatform.features.home.model.HomePageExtensionsKt;
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import functions.SuspendFunction2;
import app.ui3.AuctionMapper;
import L4.AuctionType;
import app.auction.mapper.Auction;
import app.auction.ui.SuccessResult;
import app.home.analytics.HomeTracker;
import app.models.bid.ContinuingBid;

import util.result.Pair;
import util.result.Unit;

public final class HomeAuctionOpener extends FunctionBase implements SuspendFunction2 {
  public final int variant;
  public final HomeFragment fragment;

  public HomeAuctionOpener(HomeFragment fragment, int i) {
    super(2);
    this.variant = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        {
          Auction auction = (Auction) obj;
          Pair[] pair2Arr = (Pair[]) obj2;
          Intrinsics.checkNotNullParameter(auction, "auction");
          Intrinsics.checkNotNullParameter(pair2Arr, "sharedElements");
          HomeFragment homeFragment = this.fragment;
          HomeViewModel viewModel = homeFragment.getViewModel();
          // Any state that is not a SuccessResult, or a success without a page, skips only the
          // tracking; the auction is still opened.
          Object state = viewModel.homePageState.d();
          SuccessResult successResult =
              state instanceof SuccessResult ? (SuccessResult) state : null;
          if (successResult != null) {
            HomePage homePage = (HomePage) successResult.data;
            if (homePage != null) {
              HomeTracker homeTracker = viewModel.homeTracker;
              homeTracker.getClass();
              List<Auction> displayedAuctions = HomePageExtensionsKt.displayedAuctions(homePage);
              Iterator it = ((Iterable) displayedAuctions).iterator();
              Object match;
              // Walks the displayed auctions for the first one equal to the tapped auction; when
              // the iterator runs out, match is left null.
              do {
                if (!it.hasNext()) {
                  match = null;
                  break;
                }
                match = it.next();
              } while (!Intrinsics.areEqual((Auction) match, auction));
              Intrinsics.checkNotNullParameter(displayedAuctions, "<this>");
              // The match's position is reported, e.g. 2 for the third displayed auction; when
              // nothing matched, indexOf normally gives -1, which is sent as a null position.
              int indexOf = displayedAuctions.indexOf(match);
              // The checks run in this order, so an auction that is both the auction of the day
              // and in the new auctions gets the first label; an auction in none of the lists gets
              // null.
              String str =
                  auction.equals(homePage.getAuctionOfTheDay())
                      ? "Auction of the day"
                  : auction.equals(homePage.getRecommendedAuction()) ? "RodHomePage"
                  : homePage.getNewAuctions().contains(auction)      ? "NewAuctionsHomepage"
                  : homePage.getPopularAuctionList().contains(auction) ? "PopularHomepage"
                  : homePage.getTopFiveLots().contains(auction)        ? "RecommendationsListingPage"
                                                                       : null;
              // For the auction of the day the event gets "HomePage" in the first label field and
              // the section label in the second; every other section sends the same label in both.
              homeTracker.analytics.trackEvent(
                  new ProductClickEvent(
                      auction.productInformation, auction.lotId,
                      Intrinsics.areEqual(str, "Auction of the day") ? "HomePage" : str, str,
                      indexOf != -1 ? Integer.valueOf(indexOf) : null));
            }
          }
          HomeViewModel viewModel2 = homeFragment.getViewModel();
          AuctionMini auctionMini = AuctionMapper.toAuctionMini(auction);
          // The snapshot is set before navigating: one lot, no list to page through.
          viewModel2.auctionsSnapshotUseUseCase.items = null;
          viewModel2.auctionsSnapshotUseUseCase.auction = auctionMini;
          homeFragment.navigator.openAuction(homeFragment, auctionMini);
          return Unit.INSTANCE;
        }
      default:
        {
          ContinuingBid continuingBid = (ContinuingBid) obj;
          Pair[] pair2Arr2 = (Pair[]) obj2;
          Intrinsics.checkNotNullParameter(continuingBid, "auction");
          Intrinsics.checkNotNullParameter(pair2Arr2, "elements");
          HomeFragment homeFragment2 = this.fragment;
          HomeViewModel viewModel3 = homeFragment2.getViewModel();
          // Built from the continuing bid with type fixed to STANDARD. Fields the bid does not
          // supply are null or 0.
          AuctionMini auctionMini =
              new AuctionMini(continuingBid.lotId, continuingBid.erpProductId, continuingBid.productId,
                  continuingBid.title, kotlin.collections.CollectionsKt.listOfNotNull(continuingBid.image), null,
                  AuctionType.STANDARD, null, continuingBid.expireDate, continuingBid.path, 0, null, null);
          // As in variant 0, the list is cleared and the built lot becomes the snapshot before
          // openAuction.
          viewModel3.auctionsSnapshotUseUseCase.items = null;
          viewModel3.auctionsSnapshotUseUseCase.auction = auctionMini;
          String productId = continuingBid.productId;
          homeFragment2.navigator.openAuction(homeFragment2, auctionMini);
          HomeViewModel viewModel4 = homeFragment2.getViewModel();
          // The click event is tracked after openAuction, using the product id read before
          // navigating.
          viewModel4.analytics.trackEvent(new ContinueBiddingClickEvent(productId));
          return Unit.INSTANCE;
        }
    }
  }
}
