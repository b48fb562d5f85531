package login;

/** The outcome of checking an entered email address. */
public enum EmailValidity {
    VALID,
    INVALID,
    EMPTY
}
