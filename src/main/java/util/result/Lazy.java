package util.result;

/** A value made on first use: the Kotlin Lazy under this name. */
public interface Lazy extends kotlin.Lazy<Object> {
}
