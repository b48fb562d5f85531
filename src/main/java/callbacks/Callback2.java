package callbacks;

/** A callback without arguments: the Kotlin Function0 (shortened: Cb.a_2) under this name (also app.util.functions.Callback2). */
public interface Callback2 extends app.util.functions.Callback2 {
}
