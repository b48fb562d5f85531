package validation;

/**
 * Outcome of validating an input; EMPTY is the one that gives the contact info form its error.
 */
public enum ValidationResult {
    VALID,
    INVALID,
    EMPTY
}
