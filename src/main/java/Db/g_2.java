package Db;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Shortened name of Kotlin's FunctionAdapter: a SAM wrapper that a() tells the wrapped function of. */
public interface g_2 extends FunctionAdapter {
    pb.a_2 a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
