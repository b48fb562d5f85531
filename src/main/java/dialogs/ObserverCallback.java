package dialogs;

import Cb.k;

import kotlin.jvm.functions.Function1;

/** The content of a one-shot event handed to its callback; kind tells the users apart. */
public final class ObserverCallback implements k<Object, Object> {
    public final int kind;
    public final Function1 callback;

    public ObserverCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        return callback.invoke(value);
    }
}
