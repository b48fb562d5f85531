package app.phoneverify;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to its function. Its callers build it with a kind
 * (which of their observers it is) and the function; every kind hands the value on alike.
 */
public final class Observer implements androidx.lifecycle.Observer {
    public final int kind;
    public final Function1 function;

    public Observer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
