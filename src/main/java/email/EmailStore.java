package email;

/** The login options the injection graph hands the password screen; the screen reads none of them yet. */
public final class EmailStore {
}
