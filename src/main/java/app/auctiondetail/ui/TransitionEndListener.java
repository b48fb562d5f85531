/*
 * Transition listener that reacts only to the end of a transition. If deferred has not completed,
 * it cancels deferred and passes TRUE to transitionEnded on the fragment's shared view model. The
 * other four callbacks are empty.
 */
package app.auctiondetail.ui;

import android.transition.Transition;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment;

public final class TransitionEndListener implements Transition.TransitionListener {
    /**
     * Passed in by whoever creates this listener; its completed state decides whether an end
     * callback still acts.
     */
    public final kotlinx.coroutines.Job deferred;
    public final AuctionDetailFragment fragment;

    public TransitionEndListener(kotlinx.coroutines.Job sync, AuctionDetailFragment auctionDetailFragment) {
        this.deferred = sync;
        this.fragment = auctionDetailFragment;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        kotlinx.coroutines.Job deferred = this.deferred;
        // Acts only while deferred.isCompleted() is false. Cancel, pause, resume and start are ignored, so a
        // cancelled transition never reports an end.
        if (!deferred.isCompleted()) {
            deferred.cancel(null);
            this.fragment.getSharedViewModel().transitionEnded.k(Boolean.TRUE);
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}
