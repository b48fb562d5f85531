package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a one-argument function (kind 17: a screen's input observer). */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
