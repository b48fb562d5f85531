package app.sink;

import kotlin.coroutines.Continuation;

/**
 * Something that processes its input in a suspend call; resumed through the given continuation.
 */
public interface SuspendSink {
    Object process(Continuation continuation);
}
