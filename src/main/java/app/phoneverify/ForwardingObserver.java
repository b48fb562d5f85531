package app.phoneverify;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value a LiveData reports on to a function (the form's change handlers, kind 27). */
public final class ForwardingObserver implements Observer {
    public final int kind;
    public final Function1 function;

    public ForwardingObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
