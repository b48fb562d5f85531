package common;

/**
 * Argument checks that fail with a formatted message.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }
}
