package solroria;

import android.util.Log;

import common.Preconditions;

import java.util.Locale;

/**
 * Logger with automatic log prefixing.
 *
 * Logs messages with debug priority when the tag's loggable level allows it.
 */
public final class TaggedLogger {
    public final String tag;
    public final String prefix;
    public final int level;

    /**
     * Constructs a logger with a tag and optional prefixes.
     * `android.util.Log.isLoggable` controls which level is used.
     *
     * @param tag the log tag, at most 23 characters
     * @param prefixes optional strings joined into a bracketed prefix for each log message
     */
    public TaggedLogger(String tag, String... prefixes) {
        // Prefix example: ("a", "b") gives "[a,b] ". No prefixes give "", not "[] ".
        int length = prefixes.length;
        String prefix;
        if (length == 0) {
            prefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < length; i++) {
                String element = prefixes[i];
                // A comma goes in only once something follows '['. A leading empty prefix adds
                // nothing, so ("", "b") gives "[b] ".
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(element);
            }
            prefix = builder.append("] ").toString();
        }
        int level = 2;
        this.prefix = prefix;
        this.tag = tag;
        // Checked after the fields are set but before any Log.isLoggable call.
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        // Lowest priority that is loggable for this tag
        for (; level <= 7 && !Log.isLoggable(this.tag, level); level++) {}
        // If no priority from 2 to 7 is loggable, level ends at 8 and log writes nothing.
        this.level = level;
    }

    public void log(String message, Object... args) {
        // Writes only when VERBOSE or DEBUG is loggable for the tag.
        if (this.level <= 3) {
            // Without args the message skips String.format, so a literal '%' survives. Locale.US
            // keeps number formatting independent of the device locale.
            String formatted = args.length > 0 ? String.format(Locale.US, message, args) : message;
            Log.d(this.tag, this.prefix.concat(formatted));
        }
    }

    /**
     * Skips the tag length check and the loggable probe; level is used as given.
     */
    public TaggedLogger(String tag, int level, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
        this.level = level;
    }
}
