package pb;

/** Shortened name of kotlin.Function, the common type of Kotlin's function types. */
public interface a_2<R> extends kotlin.Function<R> {
}
