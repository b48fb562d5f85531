package qb;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's set helpers under their shortened names: A is setOf(vararg elements). */
public final class H_2 {
    private H_2() {
    }

    /** A read-only set of the elements, in the given order, without repeats. */
    public static Set A(Object[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}
