/*
 * Maps ValidationResult ordinals to the case numbers that ContactInfoValidationHandler switches
 * on. Ordinal 2 maps to 1, and all other slots stay 0, which that switch treats as no error.
 */
package contactinfo;

import validation.ValidationResult;

public abstract class ValidationResultSwitchMappings {
    public static final int[] $SwitchMap$validation$ValidationResult;

    static {
        int[] iArr = new int[ValidationResult.values().length];
        try {
            ValidationResult empty = ValidationResult.EMPTY;
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$validation$ValidationResult = iArr;
    }
}
