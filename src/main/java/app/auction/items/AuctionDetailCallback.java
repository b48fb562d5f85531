/*
 * Turns three kinds of request from the detail sections into actions on the hosting fragment. Kind
 * 0 calls navigate with a fixed destination id, kind 1 requests the coarse-location permission,
 * and any other kind scrolls the fragment to its current item. Every branch reaches the fragment
 * through owner.eventHandler and returns Unit. AuctionDetailSections passes kind 0 to its accept
 * prompts and kinds 1 and 2 to the address map item.
 */
package app.auction.items;

import app.auctiondetail.ui.AuctionDetailAction;
import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import common.RationaleDialog;
import app.util.collections.FunctionBase;
import app.util.functions.Callback2;
import util.result.Unit;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

/**
 * One callback class for three actions, chosen by kind. Each cast needs eventHandler to be an
 * AuctionDetailItemCallbacks; any other type throws ClassCastException.
 */
public final class AuctionDetailCallback extends FunctionBase implements Callback2 {
    public final int kind;
    public final AuctionDetailSections owner;

    public AuctionDetailCallback(AuctionDetailSections f, int i) {
        super(0);
        this.kind = i;
        this.owner = f;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                android.support.v4.media.session.a_2.E(((AuctionDetailItemCallbacks) this.owner.eventHandler).fragment).controller.navigate(2131361930);
                return Unit.INSTANCE;
            case 1: {
                SingleAuctionDetailFragment singleAuctionDetailFragment = ((AuctionDetailItemCallbacks) this.owner.eventHandler).fragment;
                // Android reports true here when the user has already denied the permission once.
                // In that case the rationale dialog, bound to the fragment, is shown first.
                // Otherwise the request goes straight to the launcher.
                if (singleAuctionDetailFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                    new RationaleDialog(new AuctionDetailAction(singleAuctionDetailFragment, 1), 0).show(singleAuctionDetailFragment.getChildFragmentManager(), RationaleDialog.class.getSimpleName());
                } else {
                    String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};
                    // launch takes an array even when only one permission is requested.
                    singleAuctionDetailFragment.loginLauncher.launch(permissions);
                }
                return Unit.INSTANCE;
            }
            default:
                // Kind 2 and every unlisted kind end up here.
                SingleAuctionDetailFragment.scrollToCurrentItem(((AuctionDetailItemCallbacks) this.owner.eventHandler).fragment);
                return Unit.INSTANCE;
        }
    }
}
