package app.input;

/** Outcome of checking a form field's input. */
public enum InputStatus {
    VALID,
    EMPTY,
    INVALID
}
