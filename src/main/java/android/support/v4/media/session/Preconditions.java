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
}
