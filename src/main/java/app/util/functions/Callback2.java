package app.util.functions;

/** A callback without arguments: the Kotlin Function0 (shortened: Cb.a_2) under this name. */
public interface Callback2 extends Cb.a_2<Object> {
}
