package app.dispatch;

import app.ui.binding.AuctionCardBinding;

import functions.Callback2;

import kotlin.Unit;

/**
 * A countdown's end, chosen by kind: 17, a bid card's auction has closed (the countdown gives way to
 * the closed label).
 */
public final class TimeCompletedListener implements Callback2 {
    public final int kind;
    public final Object target;

    public TimeCompletedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 17) {
            throw new IllegalStateException("kind " + kind + " is not built in this version");
        }
        AuctionCardBinding binding = (AuctionCardBinding) target;
        binding.timer.setVisibility(android.view.View.GONE);
        binding.auctionClosed.setVisibility(android.view.View.VISIBLE);
        return Unit.INSTANCE;
    }
}
