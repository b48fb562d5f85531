/*
 * Packs several unrelated callbacks into one function object. invoke switches on kind and casts
 * captured to the receiver that kind expects, then either updates that receiver's UI or returns a
 * new value. Kinds 4 and 5 map a loading Result onto a list screen's swipe-refresh control and
 * adapter, kind 6 rewrites a profile, kind 17 starts the categories load, and kind 2 forwards a
 * bid.
 */
package app.collections2;

import flow.FlowOperators;
import flow.LambdaFlow;

import app.util.functions.BooleanAction;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import util.result.Unit;

import categories.CategoriesViewModel;
import app.categories.fetch.CatchStep;
import app.categories.fetch.FetchStep;
import app.category6.CategoryRepository;
import errors.IllegalStateExceptionHelper;
import account.Profile;
import bids.GalmeLinAdapter;
import bids.GalmeLinItem;
import bids.HistoricBidAdapter;
import bids.HistoricBidItem;
import bids.ui.ActiveBidsAndUser;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auction.category.CategoryListFragment;
import app.auction.category.ResultListFragment;
import app.auction.items.ActionDispatcher;
import app.auction.items2.InfoItem;
import app.auction.ui.ErrorResult;
import app.auction.ui.Loading;
import app.auction.ui.Result;
import app.auction.ui.SuccessResult;
import app.ui.resource.AppResource;
import app.ui.resource.DrawableResource;
import databinding.FragmentRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

import nl.brasario.auctionplatform.features.bids.model.HistoricBidAuction;

import com.brasario.models.user.profile.AnonymousProfile;
import com.brasario.models.user.profile.UserProfile;
import com.brasario.models.user.profile.personalinfo.PersonalInfo;

/**
 * Single-argument function whose body is chosen by kind (0 to 24, anything else falls to the
 * default branch). The type of captured depends on kind, and a mismatched pair fails with
 * ClassCastException on the first cast. The kinds the tree builds (2, 4, 5, 6, 17) are here; the others
 * stand in ReceiverLambdaLibraryCopies, left out of the build.
 */
public final class ReceiverLambda extends FunctionBase implements BooleanAction {
    public final int kind;
    public final Object captured;

    public ReceiverLambda(int i, Object obj) {
        // The 1 matches the single argument that invoke takes.
        super(1);
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 2, 4 and 5 act only through side effects and return this Unit, while kinds 6 and
        // 17 return computed values.
        kotlin.Unit unit = Unit.INSTANCE;
        Object receiver = this.captured;
        switch (kind) {
            case 2:
                // The argument is the bid amount as any Number, and it goes to onBidSubmitted
                // together with the item's auction.
                int intValue = ((Number) obj).intValue();
                ((GalmeLinItem) receiver).onBidSubmitted.invoke(intValue, ((GalmeLinItem) receiver).auction.getAuction());
                return unit;
            case 4:
                Result result = (Result) obj;
                CategoryListFragment categoryListFragment = (CategoryListFragment) receiver;
                // An ErrorResult re-enables pull-to-refresh, stops its spinner and shows the
                // adapter's error state.
                if (result instanceof ErrorResult) {
                    ((SwipeRefreshLayout) categoryListFragment.getBinding().swipeRefreshLayout).setEnabled(true);
                    ((SwipeRefreshLayout) categoryListFragment.getBinding().swipeRefreshLayout).setRefreshing(false);
                    ((GalmeLinAdapter) categoryListFragment.bidsAdapter.getValue()).showErrorState();
                } else if (Intrinsics.areEqual(result, Loading.INSTANCE)) {
                    FragmentRecyclerBinding binding = categoryListFragment.getBinding();
                    // During Loading the gesture stays enabled only if a refresh is already
                    // running, so a load started some other way leaves it disabled until a later
                    // result turns it back on.
                    boolean refreshing = ((SwipeRefreshLayout) categoryListFragment.getBinding().swipeRefreshLayout).isRefreshing();
                    ((SwipeRefreshLayout) binding.swipeRefreshLayout).setEnabled(refreshing);
                    ((GalmeLinAdapter) categoryListFragment.bidsAdapter.getValue()).showIdleState();
                } else if (result instanceof SuccessResult) {
                    ((SwipeRefreshLayout) categoryListFragment.getBinding().swipeRefreshLayout).setEnabled(true);
                    ((SwipeRefreshLayout) categoryListFragment.getBinding().swipeRefreshLayout).setRefreshing(false);
                    // On success the adapter gets the current user together with the active bids
                    // carried in the result's data.
                    GalmeLinAdapter galmeLinAdapter = (GalmeLinAdapter) categoryListFragment.bidsAdapter.getValue();
                    ActiveBidsAndUser activeBidsAndUser = (ActiveBidsAndUser) ((SuccessResult) result).data;
                    galmeLinAdapter.submitAuctions(activeBidsAndUser.user, activeBidsAndUser.bids);
                } else {
                    // Any Result outside these three cases throws.
                    throw new IllegalStateExceptionHelper(0);
                }
                return unit;
            case 5:
                Result result2 = (Result) obj;
                ResultListFragment resultListFragment = (ResultListFragment) receiver;
                // Same state handling as kind 4, here for the historic-bids list and its
                // HistoricBidAdapter.
                if (result2 instanceof ErrorResult) {
                    ((SwipeRefreshLayout) resultListFragment.getBinding().swipeRefreshLayout).setEnabled(true);
                    ((SwipeRefreshLayout) resultListFragment.getBinding().swipeRefreshLayout).setRefreshing(false);
                    ((HistoricBidAdapter) resultListFragment.bidsAdapter.getValue()).showErrorState();
                } else if (Intrinsics.areEqual(result2, Loading.INSTANCE)) {
                    FragmentRecyclerBinding binding2 = resultListFragment.getBinding();
                    boolean refreshing2 = ((SwipeRefreshLayout) resultListFragment.getBinding().swipeRefreshLayout).isRefreshing();
                    ((SwipeRefreshLayout) binding2.swipeRefreshLayout).setEnabled(refreshing2);
                    ((HistoricBidAdapter) resultListFragment.bidsAdapter.getValue()).showIdleState();
                } else if (result2 instanceof SuccessResult) {
                    ((SwipeRefreshLayout) resultListFragment.getBinding().swipeRefreshLayout).setEnabled(true);
                    ((SwipeRefreshLayout) resultListFragment.getBinding().swipeRefreshLayout).setRefreshing(false);
                    HistoricBidAdapter historicBidAdapter = (HistoricBidAdapter) resultListFragment.bidsAdapter.getValue();
                    List list = (List) ((SuccessResult) result2).data;
                    Intrinsics.checkNotNullParameter(list, "auctions");
                    // An empty result clears the rows and shows a placeholder InfoItem built from
                    // string and drawable resources.
                    if (list.isEmpty()) {
                        historicBidAdapter.clear();
                        historicBidAdapter.setPlaceholder(new InfoItem(new AppResource(2132017410), new AppResource(2132017409), new DrawableResource(2131231087), null, 8));
                    } else {
                        // Each HistoricBidAuction becomes a HistoricBidItem wired to the adapter's
                        // reopened-auction and won-auction click dispatchers, and the list is
                        // pre-sized from CollectionSizes.sizeOrDefault.
                        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list));
                        for (HistoricBidAuction historicBidAuction : (Iterable<HistoricBidAuction>) list) {
                            arrayList.add(new HistoricBidItem(historicBidAuction, (ActionDispatcher) historicBidAdapter.onReopenedAuctionClick, (ActionDispatcher) historicBidAdapter.onWonAuctionClick));
                        }
                        // While the placeholder is showing, replaceItems swaps it for the new
                        // rows; otherwise updateItems applies them to the existing rows.
                        if (historicBidAdapter.isPlaceholderShown()) {
                            historicBidAdapter.replaceItems(arrayList);
                        } else {
                            historicBidAdapter.updateItems(arrayList);
                        }
                    }
                } else {
                    throw new IllegalStateExceptionHelper(0);
                }
                return unit;
            case 6:
                Profile profile = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile, "it");
                // Anonymous profiles come back unchanged.
                if (profile instanceof AnonymousProfile) {
                    return profile;
                }
                if (profile instanceof UserProfile) {
                    // The copy takes first name, last name, gender and birth date from the
                    // captured PersonalInfo, passes the four nulls and 496 to UserProfile.copy as
                    // written, and is returned instead of Unit.
                    return UserProfile.copy((UserProfile) profile, ((PersonalInfo) receiver).firstName, ((PersonalInfo) receiver).lastName, ((PersonalInfo) receiver).gender, ((PersonalInfo) receiver).birthDate, null, null, null, null, 496);
                }
                // Any other Profile subtype throws.
                throw new IllegalStateExceptionHelper(0);
            case 17:
                // The categories' loader is the screen's view model, its source the menu's category repository.
                CategoriesViewModel loader = (CategoriesViewModel) receiver;
                CategoryRepository repository = loader.binding.repository;
                // FetchStep reads from the repository. withHandler pairs the LambdaFlow built on
                // it with a CatchStep on the same repository, and invoke returns the result of
                // handing that flow to load.
                FetchStep fetchStep = new FetchStep(repository, null);
                return loader.load(FlowOperators.withHandler(new LambdaFlow(2, fetchStep), new CatchStep(null, repository, 0)));
            default:
                // the other kinds (collections, Compose and other screens' versions) stand in ReceiverLambdaLibraryCopies.
                throw new IllegalStateException("kind " + kind + " is in ReceiverLambdaLibraryCopies, left out of the build");
        }
    }
}
