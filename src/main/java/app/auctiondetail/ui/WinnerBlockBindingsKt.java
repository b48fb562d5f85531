/*
 * Binds a closed-auction result into the winner block. It wires the next-lot and payment buttons,
 * swaps the headline text in the LaughingSecond case, and shows either the payment button or a
 * loading group depending on whether the order id is pending.
 */
package app.auctiondetail.ui;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.ixvivan.ActionClickListener;
import app.ui.resource.ClickHandler;
import app.util.collections.Intrinsics;
import databinding.AuctionWonBinding;
import functions.BooleanAction;
import callbacks.Callback2;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

public abstract class WinnerBlockBindingsKt 
{
    public static final void bindWinnerBlock(final AuctionWonBinding auctionWonBinding, final AuctionDetailResult.Closed closed, final Callback2 callback2, final BooleanAction booleanAction) {
        Intrinsics.checkNotNullParameter(auctionWonBinding, "<this>");
        Intrinsics.checkNotNullParameter(closed, "auctionDetailResult");
        Intrinsics.checkNotNullParameter(callback2, "onNextLotClicked");
        Intrinsics.checkNotNullParameter(booleanAction, "onPaymentClicked");
        ((Button)auctionWonBinding.nextLotButton).setOnClickListener(new ActionClickListener(callback2, 1));
        final String orderId = closed.getOrderId();
        final Button button = (Button)auctionWonBinding.paymentButton;
        if (orderId != null) {
            // Without an order id no payment listener is set, so the button keeps whatever
            // listener it had before.
            button.setOnClickListener(new ClickHandler(11, booleanAction, orderId));
        }
        if (closed.getLaughingSecond()) {
            ((TextView)auctionWonBinding.laughingSecondText).setText(2132017355);
        }
        int visibility = 0;
        // x ^ true is the negation of x. When the id is not pending the button is VISIBLE (0);
        // when it is pending the button is INVISIBLE (4), which keeps its space so the layout does
        // not shift.
        button.setVisibility(closed.getOrderIdPending() ^ true ? 0 : 4);
        final Group group = (Group)auctionWonBinding.paymentLoadingGroup;
        Intrinsics.checkNotNullExpressionValue(group, "paymentLoading");
        // The opposite of the button: while pending, the group stays VISIBLE (0); once not
        // pending, it is set to GONE (8).
        if (closed.getOrderIdPending() ^ true) {
            visibility = 8;
        }
        group.setVisibility(visibility);
    }
}
