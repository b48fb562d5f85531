package functions;

/** A callback of one argument: the Kotlin Function1 under this name. */
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
