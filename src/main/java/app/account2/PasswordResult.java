package app.account2;

/** The outcome of a password change. */
public abstract class PasswordResult {
}
