package Ji;

import java.lang.reflect.InvocationHandler;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** Shortened helpers: an enum's entries (kotlin.enums) and the WebView boundary cast (androidx.webkit). */
public final class a_2 {
    private a_2() {
    }

    public static Object c(Class type, Object invocationHandler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, (InvocationHandler) invocationHandler);
    }

    public static EnumEntries h(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
