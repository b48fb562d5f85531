/*
 * Gives an OrderDetailsFragment its no-argument callbacks, with kind picking which one. Kind 0
 * asks for the storage permission. Kind 1 feeds the navigation orderId into the view model, which
 * triggers a load. Kind 2 builds the OrderAdapter, wiring every row action to a method of the view
 * model or the fragment. Any other kind returns the fragment's default ViewModel factory. Kinds 1
 * and 2 read the fragment's view model and args when invoked, so they must run once both are
 * available.
 */
package app.orderdetails;

import app.auction.dispatch.AuctionBiActionLambda;
import app.category.CategoryFragmentHandler;
import app.orders.OrderAdapter;
import app.util.collections.FunctionBase;

import callbacks.Callback2;

import nl.brasario.auctionplatform.features.orderdetails.presentation.OrderDetailsFragment;

import util.result.Unit;

public final class OrderDetailsFragmentSupplier extends FunctionBase implements Callback2 {
    public final int kind;
    public final OrderDetailsFragment fragment;

    public OrderDetailsFragmentSupplier(OrderDetailsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Asks for the storage permission that saving a voucher or invoice needs. The
                // answer is delivered by the launcher, not returned here.
                this.fragment.permissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                return Unit.INSTANCE;
            case 1:
                // Kind 1: hands the order id from the navigation args to voucherId, which is
                // the source of voucherLiveData. Reading args fails if the fragment has no orderId
                // argument.
                OrderDetailsFragment orderDetailsFragment = this.fragment;
                OrderDetailsViewModel viewModel = orderDetailsFragment.getViewModel();
                OrderDetailsFragmentArgs args = (OrderDetailsFragmentArgs) orderDetailsFragment.args.getValue();
                viewModel.voucherId.k(args.orderId);
                return Unit.INSTANCE;
            case 2:
                OrderDetailsFragment ownerFragment = this.fragment;
                OrderDetailsViewModel paymentModel = ownerFragment.getViewModel();
                // Each handler binds one method by name and JVM signature to its receiver. Order
                // actions go to the view model, and opening URLs goes to the fragment.
                CategoryFragmentHandler startPayment = new CategoryFragmentHandler(1, paymentModel, OrderDetailsViewModel.class, "startPaymentFlow",
                        "startPaymentFlow(Ljava/lang/String;)V", 0, 5);
                OrderDetailsFragment urlFragment = this.fragment;
                CategoryFragmentHandler openUrl = new CategoryFragmentHandler(1, urlFragment, OrderDetailsFragment.class, "openUrl",
                        "openUrl(Ljava/lang/String;)V", 0, 6);
                OrderDetailsViewModel voucherModel = ownerFragment.getViewModel();
                CategoryFragmentHandler downloadVoucher = new CategoryFragmentHandler(1, voucherModel, OrderDetailsViewModel.class, "downloadVoucherOrEticket",
                        "downloadVoucherOrEticket(Ljava/lang/String;)V", 0, 7);
                OrderDetailsViewModel infoModel = ownerFragment.getViewModel();
                CategoryFragmentHandler showMoreInfo = new CategoryFragmentHandler(1, infoModel, OrderDetailsViewModel.class, "showMoreInfo",
                        "showMoreInfo(Lcom/brasario/models/auction/order/OrderDetails$LineDetails;)V", 0, 8);
                OrderDetailsViewModel invoiceModel = ownerFragment.getViewModel();
                CategoryFragmentHandler downloadInvoice = new CategoryFragmentHandler(1, invoiceModel, OrderDetailsViewModel.class, "downloadInvoice",
                        "downloadInvoice(Ljava/lang/String;)V", 0, 9);
                OrderDetailsViewModel eticketModel = ownerFragment.getViewModel();
                // Binds the same view model method as downloadVoucher again, so vouchers and
                // e-tickets fill separate adapter slots but share one download path.
                CategoryFragmentHandler downloadEticket = new CategoryFragmentHandler(1, eticketModel, OrderDetailsViewModel.class, "downloadVoucherOrEticket",
                        "downloadVoucherOrEticket(Ljava/lang/String;)V", 0, 10);
                OrderDetailsViewModel auctionModel = ownerFragment.getViewModel();
                // openAuction takes two strings, so it needs the two-argument
                // AuctionBiActionLambda instead of CategoryFragmentHandler.
                AuctionBiActionLambda openAuction = new AuctionBiActionLambda(2, auctionModel, OrderDetailsViewModel.class, "openAuction",
                        "openAuction(Ljava/lang/String;Ljava/lang/String;)V", 0, 6);
                OrderDetailsFragment linkFragment = this.fragment;
                // A second binding of the fragment's openUrl that fills its own adapter slot next
                // to openUrl.
                CategoryFragmentHandler openLink = new CategoryFragmentHandler(1, linkFragment, OrderDetailsFragment.class, "openUrl",
                        "openUrl(Ljava/lang/String;)V", 0, 11);
                // The adapter's refresh is kind 1 of this supplier. Each refresh from a row
                // re-sends the navigation orderId to voucherId, so the order loads again even when
                // the id is unchanged.
                OrderDetailsFragmentSupplier refresh = new OrderDetailsFragmentSupplier(linkFragment, 1);
                // Argument order here, not creation order, decides which slot each handler fills.
                // startPayment is built first but passed fifth.
                return new OrderAdapter(refresh, openUrl, downloadVoucher, downloadInvoice, startPayment, showMoreInfo, downloadEticket, openAuction, openLink);
            default:
                // Every kind other than 0, 1 and 2 ends here.
                return this.fragment.getDefaultViewModelProviderFactory();
        }
    }
}
