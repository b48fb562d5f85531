/*
 * A static-only holder that builds parameterized Java types through Moshi's Types.
 */
package M9;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Moshi's Types under its shortened name.
 */
public final class S_2 {
    private S_2() {
    }

    /** Types.newParameterizedType */
    public static ParameterizedType f(Type rawType, Type... typeArguments) {
        // For example, f(List.class, String.class) yields the type List<String>.
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
