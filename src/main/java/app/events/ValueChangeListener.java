package app.events;

import callbacks.BooleanAction;

import paging.PhoneParseResult;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * kind selects the behavior: 0 forwards changes to a callback; 1 (tracking swipe direction for the
 * detail fragment of another version) stands in ValueChangeListenerLibraryCopies.
 */
public final class ValueChangeListener extends PhoneParseResult {
    public final int kind;
    public Object lastValue;
    public final Object target;

    public ValueChangeListener(BooleanAction booleanAction) {
        this.kind = 0;
        // The flag starts true, so the first change is swallowed. Every later one is passed to the
        // action as an Integer.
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
                // kind 1 (the swipe tracking of another version of the detail screen, which reads
                // its view model as AuctionDetailViewModel2) is in ValueChangeListenerLibraryCopies,
                // left out of the build.
                throw new IllegalStateException("kind " + this.kind + " is in ValueChangeListenerLibraryCopies, left out of the build");
        }
    }
}
