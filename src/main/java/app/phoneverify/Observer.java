package app.phoneverify;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to its function; kind tells which of the app's
 * observers it is.
 */
public final class Observer implements androidx.lifecycle.Observer {
    public final int kind;
    public final Function1 function;

    public Observer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
