package tb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Shortened name of kotlin.coroutines.Continuation. The project's suspend frames take and return
 * this type; of() hands any other continuation on under it.
 */
public interface e_2<T> extends Continuation<T> {
    static <T> e_2<T> of(Continuation<T> continuation) {
        if (continuation instanceof e_2) {
            return (e_2<T>) continuation;
        }
        return new e_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
