package Uc;

import kotlin.text.StringsKt;

/** Kotlin's string-to-number helpers under their shortened name: H is toDoubleOrNull. */
public final class n_2 {
    private n_2() {
    }

    public static Double H(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
