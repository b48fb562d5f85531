package app.orderdetails;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import app.auction.ui.BaseViewModel;
import app.category3.AnalyticsHolder;
import app.category3.ScreenAnalyticsTracker;
import app.progress.LoadingState;
import app.util.collections.Checks;

import changes.CheckedChangeHandler;

import com.google.android.gms.internal.measurement.J1_2;

import coroutines.CoroutineBuilders;

import app.navigation.DeepLinkBuilder;

import navigation.Navigator;

import app.platform.PlatformAdapter;

/**
 * View model for the order details screen. Voucher loading, downloads, invoices, tickets and
 * errors are exposed as separate flows.
 */
public final class OrderDetailsViewModel extends BaseViewModel {
    public final DeepLinkBuilder downloadService;
    public final LoadingState loadingIndicator;
    public final Navigator navigator;
    public final CheckedChangeHandler orderService;
    public final AnalyticsHolder paymentFlow;
    public final PlatformAdapter invoiceService;
    public final J1_2 session;
    public final ScreenAnalyticsTracker voucherRepository;
    public final a0_2 voucherIdFlow = new a0_2();
    public final a0_2 downloadFlow = new a0_2();
    /**
     * Derived from voucherIdFlow through OrderDetailsCallback kind 1. Field initializers run in
     * textual order, so voucherIdFlow must be declared above this line or it would still be null
     * here.
     */
    public final Z_2 voucherLiveData = u0_2.v(this.voucherIdFlow, new OrderDetailsCallback(1, this));
    public final a0_2 invoiceFlow = new a0_2();
    public final a0_2 ticketFlow = new a0_2();
    public final a0_2 errorFlow = new a0_2();

    public OrderDetailsViewModel(J1_2 session, CheckedChangeHandler orderService, PlatformAdapter invoiceService, DeepLinkBuilder downloadService, LoadingState loadingIndicator, Navigator navigator, ScreenAnalyticsTracker voucherRepository, AnalyticsHolder paymentFlow) {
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
        this.paymentFlow = paymentFlow;
    }

    /**
     * Serves both vouchers and e-tickets. Every call launches its own coroutine.
     */
    public final void downloadVoucherOrEticket(String voucherId) {
        Checks.checkNotNullParameter(voucherId, "voucherId");
        CoroutineBuilders.launch(u0_2.n(this), null, 0, new VoucherLoadCoroutine(this, voucherId, null), 3);
    }
}
