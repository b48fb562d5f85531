/*
 * View model for the auction detail pager. It keeps the snapshot use case and the analytics
 * dependency given at construction, plus the selected auction. It exposes live data for loading,
 * auction data, bid events, errors and whether the content shows. Its only behavior is to release
 * the use case's auction when it is cleared.
 */
package app.auctiondetail.ui;

import com.brasario.models.auction.AuctionMini;

import androidx.lifecycle.MutableLiveData;

import app.auction.state.AuctionSnapshot;
import app.auction.ui.BaseViewModel;
import app.download.DownloadAnalytics;
import app.util.collections.Intrinsics;

public final class AuctionDetailPagerViewModel extends BaseViewModel {
    public final AuctionSnapshot auctionsSnapshotUseCase;
    /**
     * Public and mutable, so callers set the chosen auction directly.
     */
    public AuctionMini selectedAuction;
    public final DownloadAnalytics auctionsRepository;
    /**
     * isLoading starts at FALSE. The other live data hold no value until first set.
     */
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData auctionData = new MutableLiveData();
    public final MutableLiveData bidEvents = new MutableLiveData();
    public final MutableLiveData errorEvents = new MutableLiveData();
    /** Whether the pager's content shows (set once the deferred load's second has passed). */
    public final androidx.lifecycle.a0_2<Boolean> contentVisible = new androidx.lifecycle.a0_2<>(Boolean.FALSE);

    public AuctionDetailPagerViewModel(AuctionSnapshot auctionsSnapshotUseUseCase, DownloadAnalytics auctionsRepository) {
        // Only the use case is checked; the second dependency is stored as given.
        Intrinsics.checkNotNullParameter(auctionsSnapshotUseUseCase, "auctionsSnapshotUseUseCase");
        this.auctionsSnapshotUseCase = auctionsSnapshotUseUseCase;
        this.auctionsRepository = auctionsRepository;
    }

    @Override
    public final void onCleared() {
        // Clearing the use case's auction when this model is discarded leaves the use case holding
        // no lot from this pager.
        this.auctionsSnapshotUseCase.auction = null;
    }
}
