package app.events;

import runtime.Checks;

import app.download.DownloadAnalytics;

import app.auctiondetail.ui.AuctionDetailViewModel2;

import analytics.events.SwipeToNextAuctionEvent;
import analytics.events.SwipeToPreviousAuctionEvent;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment;

/**
 * Kind 1 of ValueChangeListener, moved here verbatim: the swipe tracking of another version of the
 * detail screen (its fragment's view model read as AuctionDetailViewModel2), which nothing in the
 * tree creates. Left out of the build for good (README).
 */
final class ValueChangeListenerLibraryCopies {
    public int kind;
    public Object lastValue;
    public Object target;

    public final void onValueChanged(int i) {
        switch (this.kind) {
            default:
                // lastValue starts null in this mode, so the first change is only recorded. After
                // that a lower index tracks a swipe to the previous auction and a higher one a
                // swipe to the next. For example, 3 then 2 tracks previous; an equal index tracks
                // nothing.
                Integer num = (Integer)this.lastValue;
                if (num != null) {
                    int intValue = num.intValue();
                    AuctionDetailFragment auctionDetailFragment = (AuctionDetailFragment)this.target;
                    if (intValue > i) {
                        AuctionDetailViewModel2 viewModel = auctionDetailFragment.getViewModel();
                        SwipeToPreviousAuctionEvent swipeToPreviousAuctionEvent = SwipeToPreviousAuctionEvent.instance;
                        Checks.checkParameterNotNull(swipeToPreviousAuctionEvent, "event");
                        DownloadAnalytics downloadAnalytics = viewModel.auctionsRepository;
                        downloadAnalytics.getClass();
                        downloadAnalytics.analytics.track(swipeToPreviousAuctionEvent);
                    } else if (num.intValue() < i) {
                        AuctionDetailViewModel2 viewModel2 = auctionDetailFragment.getViewModel();
                        SwipeToNextAuctionEvent swipeToNextAuctionEvent = SwipeToNextAuctionEvent.instance;
                        Checks.checkParameterNotNull(swipeToNextAuctionEvent, "event");
                        DownloadAnalytics downloadAnalytics2 = viewModel2.auctionsRepository;
                        downloadAnalytics2.getClass();
                        downloadAnalytics2.analytics.track(swipeToNextAuctionEvent);
                    }
                }
                // The new index is stored even when nothing was tracked, so each change compares
                // with the one just before it.
                this.lastValue = Integer.valueOf(i);
                break;
        }
    }

    public ValueChangeListenerLibraryCopies(AuctionDetailFragment auctionDetailFragment) {
        this.kind = 1;
        this.target = auctionDetailFragment;
    }
}
