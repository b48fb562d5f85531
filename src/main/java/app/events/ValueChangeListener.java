/*
 * Reacts to integer value changes in one of two modes fixed by the constructor in kind. Mode 0
 * wraps a BooleanAction, drops the first change and forwards every later value as an Integer. Mode
 * 1 remembers an AuctionDetailFragment's last value and tracks a swipe-previous or swipe-next
 * analytics event by comparing each new value with it. lastValue and target hold different types
 * in each mode, so the casts in onValueChanged depend on kind.
 */
package app.events;

import callbacks.BooleanAction;

import runtime.Checks;

import paging.PhoneParseResult;

import app.download.DownloadAnalytics;

import app.auctiondetail.ui.AuctionDetailPagerViewModel;

import analytics.events.SwipeToNextAuctionEvent;
import analytics.events.SwipeToPreviousAuctionEvent;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueChangeListener extends PhoneParseResult {
    public final int kind;
    public Object lastValue;
    public final Object target;

    /**
     * The flag starts true, and getAndSet(false) returns true only on the first call. With values
     * 3 then 4, 3 is dropped and 4 is passed to the action.
     */
    public ValueChangeListener(BooleanAction booleanAction) {
        this.kind = 0;
        this.target = new AtomicBoolean(true);
        this.lastValue = booleanAction;
    }

    @Override
    public final void onValueChanged(int i) {
        switch (this.kind) {
            case 0:
                if (!((AtomicBoolean)this.target).getAndSet(false)) {
                    ((BooleanAction)this.lastValue).invoke(Integer.valueOf(i));
                    break;
                }
                break;
            default:
                // In mode 1, lastValue is null on the first call, so no event is tracked and the
                // value is only stored. With 2 then 1, a previous event is tracked; with 1 then 1,
                // none is.
                Integer num = (Integer)this.lastValue;
                if (num != null) {
                    int intValue = num.intValue();
                    AuctionDetailFragment auctionDetailFragment = (AuctionDetailFragment)this.target;
                    if (intValue > i) {
                        AuctionDetailPagerViewModel viewModel = auctionDetailFragment.getViewModel();
                        SwipeToPreviousAuctionEvent swipeToPreviousAuctionEvent = SwipeToPreviousAuctionEvent.instance;
                        Checks.checkParameterNotNull(swipeToPreviousAuctionEvent, "event");
                        DownloadAnalytics downloadAnalytics = viewModel.auctionsRepository;
                        downloadAnalytics.getClass();
                        downloadAnalytics.analytics.track(swipeToPreviousAuctionEvent);
                    } else if (num.intValue() < i) {
                        AuctionDetailPagerViewModel viewModel2 = auctionDetailFragment.getViewModel();
                        SwipeToNextAuctionEvent swipeToNextAuctionEvent = SwipeToNextAuctionEvent.instance;
                        Checks.checkParameterNotNull(swipeToNextAuctionEvent, "event");
                        DownloadAnalytics downloadAnalytics2 = viewModel2.auctionsRepository;
                        downloadAnalytics2.getClass();
                        downloadAnalytics2.analytics.track(swipeToNextAuctionEvent);
                    }
                }
                // The value is stored after every comparison, so the next change is compared with
                // the latest one.
                this.lastValue = Integer.valueOf(i);
                break;
        }
    }

    /**
     * lastValue starts null here, which makes the first change in mode 1 a baseline only.
     */
    public ValueChangeListener(AuctionDetailFragment auctionDetailFragment) {
        this.kind = 1;
        this.target = auctionDetailFragment;
    }
}
