/*
 * Holds an order screen's click callbacks and address formatter, and passes a ChoiceItem built
 * from the details fragment supplier to StateViewModel. Each CategoryFragmentHandler argument is
 * stored in a BooleanAction field, and the AuctionBiActionLambda in a BiAction field.
 */
package app.orders;

import app.auction.dispatch.AuctionBiActionLambda;
import app.category.CategoryFragmentHandler;
import app.list.StateViewModel;
import app.orderdetails.OrderDetailsFragmentSupplier;
import app.ui.items.ChoiceItem;

import functions.BooleanAction;
import callback.BiAction;

public final class OrderAdapter extends StateViewModel {
    public final BiAction addressFormatter;
    public final BooleanAction onClickCancel;
    public final BooleanAction onClickContactSeller;
    public final BooleanAction onClickDownloadInvoice;
    public final BooleanAction onClickPayment;
    public final BooleanAction onClickRate;
    public final BooleanAction onClickRetry;
    public final BooleanAction onClickTrackOrder;

    public OrderAdapter(OrderDetailsFragmentSupplier orderDetailsFragmentSupplier, CategoryFragmentHandler onClickPayment, CategoryFragmentHandler onClickTrackOrder, CategoryFragmentHandler onClickDownloadInvoice, CategoryFragmentHandler onClickRetry, CategoryFragmentHandler onClickContactSeller, CategoryFragmentHandler onClickRate, AuctionBiActionLambda formatAddress, CategoryFragmentHandler onClickCancel) {
        // The super call must come first, so the ChoiceItem is built before any field here is set.
        // It gets only the supplier and the number 5, not the callbacks.
        super(new ChoiceItem(orderDetailsFragmentSupplier, 5));
        this.onClickPayment = onClickPayment;
        this.onClickTrackOrder = onClickTrackOrder;
        this.onClickDownloadInvoice = onClickDownloadInvoice;
        this.onClickRetry = onClickRetry;
        this.onClickContactSeller = onClickContactSeller;
        this.onClickRate = onClickRate;
        this.addressFormatter = formatAddress;
        this.onClickCancel = onClickCancel;
    }
}
