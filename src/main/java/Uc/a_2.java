package Uc;

import java.nio.charset.Charset;

/** Shortened name of kotlin.text.Charsets as its callers read it: a is UTF-8. */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
