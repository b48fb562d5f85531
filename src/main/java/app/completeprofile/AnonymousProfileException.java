/*
 * Exception for an anonymous profile; readResolve replaces any deserialized copy with the shared
 * ANONYMOUS_USER instance.
 */
package app.completeprofile;

public final class AnonymousProfileException extends Exception {
    public static final AnonymousProfileException ANONYMOUS_USER = new AnonymousProfileException("User's profile was anonymous'");

    public AnonymousProfileException(String message) {
        super(message);
    }

    public final Object readResolve() {
        return ANONYMOUS_USER;
    }
}
