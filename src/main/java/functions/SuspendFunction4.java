package functions;

import kotlin.jvm.functions.Function4;

/** A three-argument suspending function (the continuation is the fourth): Kotlin's Function4 under this name. */
public interface SuspendFunction4 extends Function4<Object, Object, Object, Object, Object> {
}
