package reporting;

/**
 * Base of the messages that are shown and reported as exceptions: an Exception carrying its text.
 * The int is the constructor marker of the Kotlin base class and carries nothing.
 */
public abstract class ReportableException extends Exception {
    public ReportableException(String message, int marker) {
        super(message);
    }
}
