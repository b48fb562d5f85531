package util.lazy;

import kotlin.jvm.functions.Function0;

import util.result.LazyValue;

/** lazy(initializer): a value made on first use, once, under a lock (Kotlin's lazy). */
public final class LazyKt {
    private LazyKt() {
    }

    public static LazyValue lazy(Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
