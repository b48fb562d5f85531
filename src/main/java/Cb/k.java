package Cb;

/** Shortened name of Kotlin's one-argument function type. */
public interface k<P, R> extends kotlin.jvm.functions.Function1<P, R>, pb.a_2<R> {
}
