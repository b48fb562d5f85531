package functions;

import kotlin.jvm.functions.Function5;

/** A four-argument suspending function (the continuation is the fifth): Kotlin's Function5 under this name. */
public interface SuspendFunction5 extends Function5<Object, Object, Object, Object, Object, Object> {
}
