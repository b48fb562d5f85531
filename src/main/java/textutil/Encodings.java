package textutil;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** The character set strings are encoded in before hashing (Kotlin's Charsets.UTF_8). */
public final class Encodings {
    public static final Charset charset = Charsets.UTF_8;

    private Encodings() {
    }
}
