package app.collections2;

import java.util.Collections;
import java.util.List;

/** listOfNotNull: a list of the one element, or an empty list when it is null. */
public final class NullableLists {
    private NullableLists() {
    }

    public static <T> List<T> listOfNotNull(T element) {
        return element != null ? Collections.singletonList(element) : Collections.<T>emptyList();
    }
}
