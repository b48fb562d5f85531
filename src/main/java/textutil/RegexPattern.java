package textutil;

import java.util.regex.Pattern;

/** A regular expression, compiled once when it is made. */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
