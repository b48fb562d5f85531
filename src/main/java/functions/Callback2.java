package functions;

import kotlin.jvm.functions.Function0;

/** A callback without arguments: the Kotlin Function0 under this name. */
public interface Callback2 extends Function0<Object>, Cb.a_2<Object> {
}
