package app.auction.dispatch;

import androidx.lifecycle.b0_2;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to its callback; kind tells the users apart. */
public final class KeyedObserver implements b0_2 {
    public final int kind;
    public final Function1 callback;

    public KeyedObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void b(Object value) {
        callback.invoke(value);
    }
}
