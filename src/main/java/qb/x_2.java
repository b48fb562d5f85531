package qb;

import java.util.Collections;
import java.util.List;

/** Kotlin's empty list under its shortened name: a is the instance. */
public final class x_2 {
    public static final List a = Collections.emptyList();

    private x_2() {
    }
}
