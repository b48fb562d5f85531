package input;

/**
 * State of a form input; EMPTY is the one the contact info switch acts on.
 */
public enum InputStatus {
    VALID,
    EMPTY,
    INVALID
}
