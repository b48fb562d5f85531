package continuations;

/** A suspended call's continuation: the Kotlin Continuation under this name. */
public interface Continuation extends kotlin.coroutines.Continuation {
}
