package functions;

import kotlin.jvm.functions.Function3;

/** A three-argument (suspending) function: the Kotlin Function3 under this name. */
public interface SuspendFunction3 extends Function3<Object, Object, Object, Object> {
}
