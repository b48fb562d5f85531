package app.orderdetails;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import app.auction.ui.BaseViewModel;
import app.category3.AnalyticsHolder;
import app.category3.ScreenAnalyticsTracker;
import app.progress.LoadingState;
import app.util.collections.Checks;

import app.orders4.OrderRepository;

import com.google.android.gms.internal.measurement.J1_2;

import coroutines.CoroutineBuilders;

import app.navigation.DeepLinkBuilder;

import navigation.Navigator;

import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen;

import app.platform.PlatformAdapter;

/**
 * View model for the order details screen. Voucher loading, downloads, invoices, tickets and
 * errors are exposed as separate flows.
 */
public final class OrderDetailsViewModel extends BaseViewModel {
    public final DeepLinkBuilder downloadService;
    public final LoadingState loadingIndicator;
    public final Navigator navigator;
    public final OrderRepository orderService;
    public final AnalyticsHolder analyticsHolder;
    public final PlatformAdapter invoiceService;
    public final J1_2 session;
    public final ScreenAnalyticsTracker voucherRepository;
    /** The id of the order the screen shows; setting it (again) loads the order. */
    public final a0_2<String> voucherId = new a0_2<>();
    public final a0_2 downloadFlow = new a0_2();
    /**
     * The voucher screen to open (events of NavDirections). The voucher load that fed it, over
     * OrderDetailsCallback kind 1, is in OrderDetailsViewModelLibraryCopies: no API in the tree
     * serves vouchers.
     */
    public final Z_2 voucherLiveData = new Z_2();
    /** The order's rows (its lines) as the screens list them. */
    public final a0_2<java.util.List<Object>> invoiceFlow = new a0_2<>();
    /** Loads the order each time its id is set. */
    private final androidx.lifecycle.Observer<String> orderLoader = orderId -> OrderDetailsLoad.load(this, orderId);
    /** Whether a reload runs (events: true while it loads). */
    public final a0_2 paymentFlow = new a0_2();
    /** The answer to the storage permission that saving a voucher or invoice asks for. */
    public final a0_2<Boolean> storagePermission = new a0_2<>();
    public final a0_2 ticketFlow = new a0_2();
    public final a0_2 errorFlow = new a0_2();
    /** The shown order as its rows read it (OrderEventHandler): Loading, then its details or the error. */
    public final a0_2<app.auction.ui.Result> orderFlow = new a0_2<>();

    public OrderDetailsViewModel(J1_2 session, OrderRepository orderService, PlatformAdapter invoiceService, DeepLinkBuilder downloadService, LoadingState loadingIndicator, Navigator navigator, ScreenAnalyticsTracker voucherRepository, AnalyticsHolder paymentFlow) {
        // Only loadingIndicator and navigator are null-checked; the other dependencies are stored
        // as given.
        Checks.checkNotNullParameter(loadingIndicator, "loadingIndicator");
        Checks.checkNotNullParameter(navigator, "navigator");
        this.session = session;
        this.orderService = orderService;
        this.invoiceService = invoiceService;
        this.downloadService = downloadService;
        this.loadingIndicator = loadingIndicator;
        this.navigator = navigator;
        this.voucherRepository = voucherRepository;
        this.analyticsHolder = paymentFlow;
        this.voucherId.f(orderLoader);
    }

    /**
     * Serves both vouchers and e-tickets. Every call launches its own coroutine.
     */
    public final void downloadVoucherOrEticket(String voucherId) {
        Checks.checkNotNullParameter(voucherId, "voucherId");
        OrderDetailsLoad.downloadDocument(this, "orders/voucher?voucherId=" + android.net.Uri.encode(voucherId), voucherId + ".txt");
    }

    /** Downloads the invoice of the order of the lot lotId. */
    public final void downloadInvoice(String lotId) {
        Checks.checkNotNullParameter(lotId, "lotId");
        OrderDetailsLoad.downloadDocument(this, "orders/invoice?lotId=" + android.net.Uri.encode(lotId), "invoice-" + lotId + ".txt");
    }

    @Override
    public final void onCleared() {
        this.voucherId.removeObserver(orderLoader);
    }

    /** Loads the shown order again. */
    public final void refresh() {
        this.voucherId.k(this.voucherId.d());
    }

    /** Tracks the order details screen being shown. */
    public final void trackScreen(String orderId) {
        this.voucherRepository.trackScreen(AnalyticsScreen.ACCOUNT_ORDER_DETAILS);
    }

    /** Pays the order: its payment link opens in the browser, as after a direct buy. */
    public final void startPaymentFlow(String orderId) {
        OrderDetailsLoad.startPaymentFlow(this, orderId);
    }

    /** Opens the line's page (the order line screen). */
    public final void showMoreInfo(app.order.model.LineDetails line) {
        navigator.navigate(new navigation.ShowMessageEvent(new OpenInfoDirections(line.orderLineId)));
    }

    /** Opens the auction of the line's product: its detail page. */
    public final void openAuction(String erpProductId, String productId) {
        navigator.navigate(new navigation.MessageResource(nl.brasario.auctionplatform.R.id.action_global_auction_detail,
                new app.auctiondetail.ui.AuctionDetailFragmentArgs(erpProductId, null, productId, nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod.AUCTION).toBundle(), null));
    }

    public final void onStoragePermissionResult(boolean granted) {
        this.storagePermission.k(granted);
    }
}
