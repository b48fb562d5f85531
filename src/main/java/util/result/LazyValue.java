package util.result;

/** A value made on first use: the Kotlin Lazy under this name. */
public interface LazyValue extends kotlin.Lazy {
}
