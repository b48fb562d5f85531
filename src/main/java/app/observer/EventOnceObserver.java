package app.observer;

import Cb.k;

import androidx.lifecycle.b0_2;

/** Passes each event's content to the callback only the first time it is seen. */
public final class EventOnceObserver implements b0_2 {
    public final k callback;
    
    public EventOnceObserver(final k lambda) {
        this.callback = lambda;
    }
    
    @Override
    public final void b(final Object o) {
        final ActionWrapper actionWrapper = (ActionWrapper) o;
        Object content;
        // A wrapper is marked handled before its content is delivered, so a redelivered event
        // reaches the callback at most once.
        if (actionWrapper.handled) {
            content = null;
        } else {
            actionWrapper.handled = true;
            content = actionWrapper.content;
        }
        // Null content is never passed on, though the wrapper still becomes handled.
        if (content != null) {
            this.callback.invoke(content);
        }
    }
}
