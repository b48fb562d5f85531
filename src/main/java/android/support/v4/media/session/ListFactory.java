/*
 * Returns Collections.singletonList, so the list holds just that one element, allows null and
 * throws on any change.
 */
package android.support.v4.media.session;

import java.util.Collections;
import java.util.List;

/** listOf(element): an immutable one-element list. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
