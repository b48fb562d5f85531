package functions;

import kotlin.jvm.functions.Function2;

/** A two-argument (suspending) function: the Kotlin Function2 under this name. */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
