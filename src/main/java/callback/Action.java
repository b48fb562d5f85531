package callback;

/** A callback without arguments: the Kotlin Function0 (shortened: Cb.a_2) under this name. */
public interface Action extends Cb.a_2 {
}
