/*
 * Holds one shared immutable empty set taken from Collections.emptySet.
 */
package app.collections2;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();

    private EmptySets() {
    }
}
