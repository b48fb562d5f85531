package functions;

/** A callback without arguments: the Kotlin Function0 under this name. */
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
