package app.collections2;

import java.lang.annotation.Annotation;
import java.util.Set;

/**
 * Kotlin's EmptySet under its shortened name, as the empty annotation set of adapter lookups.
 */
public final class z_2 {
    public static final Set<Annotation> a = kotlin.collections.SetsKt.emptySet();

    private z_2() {
    }
}
