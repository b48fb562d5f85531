package Cb;

/** Kotlin's Function0 under its shortened name. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
