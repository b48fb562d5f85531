package app.auctiondetail.ui;

import android.support.v4.media.session.a_2;

import app.auction.items.AuctionDetailController;
import app.auction.items.AuctionItem;
import app.util.collections.Intrinsics;
import callbacks.IndexedAction;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

/**
 * The branches of AuctionDetailStateHandler's success result that the tree's lots never reach, moved
 * here verbatim and left out of the build for good (README): an unavailable lot (shown as a single
 * AuctionItem row of another version, over AuctionDetail.isUnavailable and a callbacks.IndexedAction
 * kind 19 in no file) and a preview lot (AuctionDetail.isPreview, with the controller's info section
 * collapsed). The tree's AuctionDetail holds neither state.
 */
final class AuctionDetailStateHandlerLibraryCopies {
    static void bindSuccess(AuctionDetailController controller3, AuctionDetailResult detail) {
            // An unavailable auction gets only an AuctionItem. A preview gets the content with the
            // info section collapsed, and no category or push setting. Every other auction gets
            // all sections.
            if (detail.getAuctionDetail().isUnavailable) {
                controller3.D(android.support.v4.media.session.a_2.Q(new AuctionItem(detail.getAuctionDetail(), new IndexedAction(19, controller3), controller3.stringResolver, controller3.shareText)));
            } else if (Intrinsics.areEqual(detail.getAuctionDetail().isPreview, Boolean.TRUE)) {
                controller3.I(controller3.contentGroups);
                controller3.showAuctionDetail(detail.getAuctionDetail());
                controller3.infoSection.bindResult(detail);
                controller3.descriptionSection.bind(detail.getAuctionDetail(), false);
                controller3.infoSection.setExpanded(false);
            }
    }
}
