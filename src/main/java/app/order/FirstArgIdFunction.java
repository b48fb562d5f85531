/*
 * A shared three-argument function that ignores its Boolean flag and its third string and returns
 * the id passed as the second argument.
 */
package app.order;

import functions.SuspendFunction3;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

public final class FirstArgIdFunction extends FunctionBase implements SuspendFunction3 {

    public static final FirstArgIdFunction INSTANCE = new FirstArgIdFunction(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Boolean) obj).booleanValue();
        // The flag is unboxed above, so a null first argument fails before the id is returned.
        // Both strings then go through the non-null checks.
        String p1 = (String) obj2;
        String p2 = (String) obj3;
        Intrinsics.checkNotNullParameter(p1, "id");
        Intrinsics.checkNotNullParameter(p2, "<unused var>");
        return p1;
    }

    public FirstArgIdFunction(int arity) {
        super(arity);
    }
}
