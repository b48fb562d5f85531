package android.support.v4.media.session;

import java.util.ArrayList;
import java.util.List;

/** Shared helpers of the compiled code. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Splits a comma-separated id list into its trimmed, non-empty ids. */
    public static List<String> parseIds(String ids) {
        List<String> result = new ArrayList<>();
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (!trimmed.isEmpty()) {
                result.add(trimmed);
            }
        }
        return result;
    }

    /** The NavController of the fragment's navigation host. */
    public static androidx.navigation.NavController findNavController(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }

    /** Kotlin's listOf(element): a list of the one element. */
    public static <T> List<T> listOf(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** The same list of one element, under the name other callers use. */
    public static <T> List<T> asList(T element) {
        return listOf(element);
    }
}
