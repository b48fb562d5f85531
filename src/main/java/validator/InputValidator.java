package validator;

import validation.ValidationResult;

/** Checks a form's text input: EMPTY when nothing (or only spaces) is filled in, else VALID. */
public final class InputValidator {
    private InputValidator() {
    }

    public static ValidationResult validate(String input) {
        return input == null || input.trim().isEmpty() ? ValidationResult.EMPTY : ValidationResult.VALID;
    }
}
