/*
 * Runs one of two jobs chosen by kind, each reading a registry reached through source and sending
 * the result to target as a ListSink. Kind 0 sends the registry's list; any other kind sends the
 * registry's entry count, read while holding a shared lock.
 */
package app.items;

import binding.AuctionWonBinding;

import channels.ItemSource;
import channels.ListSink;

import core.AppComponent;
import core.PhoneInUseContinuation;
import core.PhoneParseContinuation;

import app.handlers.MultiTypeHandler;

import java.util.ArrayList;

/**
 * Copies data into an external container.
 */
public final class CallbackRunnable implements PhoneInUseContinuation {
    public final int kind;
    public final ItemSource target;
    public final Object source;

    public CallbackRunnable(ItemSource target, Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        // kind decides how source is cast: 0 expects a MultiTypeHandler, every other value an
        // AuctionWonBinding, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ArrayList list = ((AppComponent) ((MultiTypeHandler) this.source).payload).registry.list(null);
                ((ListSink) this.target).send(list);
                break;
            }
            default: {
                PhoneParseContinuation registry = ((AppComponent) ((AuctionWonBinding) this.source).component).registry;
                int size;
                synchronized (PhoneParseContinuation.LOCK) {
                    size = registry.entries.size();
                }

                Integer count = size;
                ((ListSink) this.target).send(count);
            }
        }

    }
}
