package app.partnerinfo;

import app.util.collections.Intrinsics;

import app.auction.ui.BaseViewModel;

import androidx.lifecycle.a0_2;

import composite.CompositeDependency;

import app.progress.LoadingState;

import com.brasario.models.auction.partnerinfo.PartnerInfo;

import app.observer.ActionWrapper;

import kotlin.Unit;

public final class PartnerInfoViewModel extends BaseViewModel {
    public final CompositeDependency dataSource;
    public final LoadingState loadingIndicator;
    public final a0_2 closeEvent;
    public final a0_2<PartnerInfo> partnerInfo;

    public PartnerInfoViewModel(CompositeDependency dataSource, LoadingState loadingIndicator) {
        super();
        // Only loadingIndicator goes through Intrinsics.f. dataSource is stored exactly as passed.
        Intrinsics.f(loadingIndicator, "loadingIndicator");
        this.dataSource = dataSource;
        this.loadingIndicator = loadingIndicator;
        // Both holders are constructed without an initial value.
        this.partnerInfo = new a0_2<>();
        this.closeEvent = new a0_2();
    }

    /** The toolbar's close button: closes the screen. */
    public final void handleCloseButton() {
        this.closeEvent.k(new ActionWrapper(Unit.INSTANCE));
    }

    /** Loads the partner with this creditor number; the screen shows it, or closes when it can't be had. */
    public final void sendRequest(String creditorNumber) {
        SendRequestKt.launchSendRequest(this, creditorNumber);
    }
}
