package app.partnerinfo;

import app.util.collections.Intrinsics;

import app.auction.ui.BaseViewModel;

import androidx.lifecycle.a0_2;

import composite.CompositeDependency;

import app.progress.LoadingState;

public final class PartnerInfoViewModel extends BaseViewModel {
    public final CompositeDependency dataSource;
    public final LoadingState loadingIndicator;
    public final a0_2 closeEvent;
    public final a0_2 partnerInfo;

    public PartnerInfoViewModel(CompositeDependency dataSource, LoadingState loadingIndicator) {
        super();
        // Only loadingIndicator goes through Intrinsics.f. dataSource is stored exactly as passed.
        Intrinsics.f(loadingIndicator, "loadingIndicator");
        this.dataSource = dataSource;
        this.loadingIndicator = loadingIndicator;
        // Both holders are constructed without an initial value.
        this.partnerInfo = new a0_2();
        this.closeEvent = new a0_2();
    }
}
