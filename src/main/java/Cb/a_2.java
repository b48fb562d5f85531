package Cb;

/** Shortened name of Kotlin's function type without arguments. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
