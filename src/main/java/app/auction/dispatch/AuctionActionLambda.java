/*
 * Runs one of several no-argument UI actions on a bound receiver, chosen by the kind given at
 * construction. invoke() casts the receiver held by FunctionReferenceImpl to the type that kind
 * needs and then acts on it. It may cancel the detail page's refresh job, reload for the next lot,
 * show all bids, open a tags entry and scroll, or send a navigation event from a view model. Each
 * branch ends by returning Unit.INSTANCE or by throwing, so the receiver's type must match the
 * kind or the cast fails.
 */
package app.auction.dispatch;

import app.category.CategoryViewModel;
import app.category.CategoryPickerAction;

import app.ui.binding.AuctionDetailBaseBinding;


import app.phoneverify.ui.ActionChangePhoneNumber;
import app.phoneverify.ui.PhoneVerifyViewModel;

import com.brasario.models.auction.category.Category;

import java.util.ArrayList;

import app.auctiondetail.ui.AuctionDetailItemCallbacks;

import app.auction.items.AuctionItem;
import app.auction.items.BidListViewModel;
import app.auction.items.AuctionDetailSource;

import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

import util.result.Unit;

import app.auction.mapper.AuctionDetail;

import app.auction.ui.SuccessResult;

import navigation.ShowMessageEvent;
import navigation.MessageResource;
import app.testscreen.TestScreenSettingsViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.collections.Intrinsics;

import app.ui3.UiHelpers;

import sections.ItemSection;

public final class AuctionActionLambda extends FunctionReferenceImpl implements handlers.DetailCallback
{
    /**
     * Fixed per instance; every value from 0 to 28 has its own case, and any value outside that
     * range falls to the default branch.
     */
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the second one as
     * the receiver that invoke() later casts; only kind is stored here.
     */
    public AuctionActionLambda(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int kind) {
        super(n, o, clazz, s, s2, n2);
        this.kind = kind;
    }

    // kind selects which bound function reference this lambda stands for.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Default branch: the receiver is an AuctionDetailItemCallbacks, and a null
                // refreshJob means there is nothing to cancel, so the action does nothing.
                final kotlinx.coroutines.Job job = ((AuctionDetailItemCallbacks) this.receiver).fragment.getViewModel().refreshJob;
                if (job != null) {
                    job.cancel(null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 28: {
                final AuctionDetailSource auctionDetailSource = (AuctionDetailSource)this.receiver;
                final SingleAuctionDetailFragment fragment = ((AuctionDetailItemCallbacks)auctionDetailSource).fragment;
                // Any state that is not a SuccessResult, including null, leaves result null; a
                // null result matches neither lot type below and takes the same fragment call as
                // an unknown result.
                final Object state = fragment.getViewModel().stateLiveData.getValue();
                final SuccessResult successResult = state instanceof SuccessResult ? (SuccessResult)state : null;
                final AuctionDetailResult result = (successResult != null) ? (AuctionDetailResult)successResult.data : null;
                boolean hasNextLot = false;
                nextLot: {
                    // Only Closed and LaughingSecond results carry a next-lot flag, and both are
                    // read the same way.
                    if (result instanceof AuctionDetailResult.Closed) {
                        hasNextLot = ((AuctionDetailResult.Closed)result).getHasNextLot();
                    }
                    else {
                        if (!(result instanceof AuctionDetailResult.LaughingSecond)) {
                            android.support.v4.media.session.a_2.E(fragment).s();
                            return Unit.INSTANCE;
                        }
                        hasNextLot = ((AuctionDetailResult.LaughingSecond)result).getHasNextLot();
                    }
                    // A true flag breaks out of the labelled block to the reload below; false runs
                    // the same fragment call as an unknown result and returns without reloading.
                    if (hasNextLot) {
                        break nextLot;
                    }
                    android.support.v4.media.session.a_2.E(fragment).s();
                    return Unit.INSTANCE;
                }
                // The page's product is loaded again with its nav args: its current lot is the next
                // one (a closed lot is followed by a new lot of the same product).
                fragment.getViewModel().onSalesMethod(fragment.getNavArgs().getErpProductId(), fragment.getNavArgs().getProductId(), fragment.getNavArgs().getSupplierId(), fragment.getNavArgs().getSalesMethod());
                return Unit.INSTANCE;
            }
            case 27: {
                final BidListViewModel bidListViewModel = (BidListViewModel)this.receiver;
                // The flag is set before the null check, so it stays true even when no detail is
                // loaded and updateBids is skipped.
                bidListViewModel.isShowAll = true;
                final AuctionDetail auctionDetail = bidListViewModel.auctionDetail;
                if (auctionDetail != null) {
                    bidListViewModel.updateBids(auctionDetail);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final AuctionItem auctionItem = (AuctionItem)this.receiver;
                final AuctionDetailItemCallbacks auctionDetailCallbacks2 = (AuctionDetailItemCallbacks)auctionItem;
                final SingleAuctionDetailFragment fragment2 = auctionDetailCallbacks2.fragment;
                final ItemSection section = fragment2.getController().detailSection.tagsSection;
                // With an empty tags section the expand step is skipped, but the app bar still
                // collapses and the page still scrolls.
                if (section.getItemCount() != 0) {
                    final java.util.List items = section.elements;
                    // The element is chosen by qb.p_2.Q0 from a new ArrayList copy of the
                    // section's elements.
                    final Object lastItem = qb.p_2.Q0(new ArrayList<>(items));
                    Oa.b_2 entry;
                    // The address map's row is opened only when it is an expandable group; any other
                    // item, or null, is left alone.
                    if (lastItem instanceof Oa.b_2) {
                        entry = (Oa.b_2)lastItem;
                    }
                    else {
                        entry = null;
                    }
                    // Toggling only when not expanded keeps a second call from closing the group
                    // again.
                    if (entry != null && !entry.isExpanded()) {
                        entry.toggle();
                    }
                }
                final AuctionDetailBaseBinding binding = fragment2.binding;
                // A null binding ends the branch with a throw instead of collapsing the app bar
                // and scrolling.
                if (binding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                binding.appBar.setExpanded(false);
                SingleAuctionDetailFragment.scrollToCurrentItem(fragment2);
                return Unit.INSTANCE;
            }
            case 14: {
                final PhoneVerifyViewModel phoneVerifyViewModel = (PhoneVerifyViewModel)this.receiver;
                // A null phone number throws instead of navigating; a present one is wrapped in
                // ActionChangePhoneNumber and sent as a ShowMessageEvent.
                final String phoneNumber = phoneVerifyViewModel.getPhoneNumber();
                if (phoneNumber != null) {
                    final ShowMessageEvent phoneEvent = new ShowMessageEvent(new ActionChangePhoneNumber(phoneNumber));
                    phoneVerifyViewModel.navigator.navigate(phoneEvent);
                    return Unit.INSTANCE;
                }
                Intrinsics.m("phoneNumber");
                throw null;
            }
            case 6: {
                final CategoryViewModel categoryViewModel = (CategoryViewModel)this.receiver;
                final Category category = (Category)qb.p_2.Q0(categoryViewModel.selectedCategory.a());
                // A null category means no picker event is sent; the branch still returns Unit.
                if (category != null) {
                    final ShowMessageEvent categoryEvent = new ShowMessageEvent(new CategoryPickerAction(category));
                    categoryViewModel.navigator.navigate(categoryEvent);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final TestScreenSettingsViewModel testScreenSettingsViewModel3 = (TestScreenSettingsViewModel)this.receiver;
                // Cases 19 and 18 differ only in the resource id handed to MessageResource; both
                // navigate straight through the test-screen view model's navigator.
                final MessageResource messageResource = new MessageResource(2131362853);
                testScreenSettingsViewModel3.navigator.navigate(messageResource);
                return Unit.INSTANCE;
            }
            case 18: {
                final TestScreenSettingsViewModel testScreenSettingsViewModel4 = (TestScreenSettingsViewModel)this.receiver;
                final MessageResource messageResource2 = new MessageResource(2131362851);
                testScreenSettingsViewModel4.navigator.navigate(messageResource2);
                return Unit.INSTANCE;
            }
            // These twenty-two kinds share one path: each throws IllegalStateException with the
            // kind in its message, and the receiver is never cast or used.
            case 25: case 24: case 23: case 22: case 21: case 20: case 17: case 16: case 15: case 13: case 12: case 11: case 10: case 9: case 8: case 7: case 5: case 4: case 3: case 2: case 1: case 0:
                throw new IllegalStateException("kind " + this.kind + " is in AuctionActionLambdaLibraryCopies, left out of the build");
        }
    }
}
