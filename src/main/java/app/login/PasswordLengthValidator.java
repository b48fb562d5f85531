/*
 * Tests a password string: the result is true only when it is non-null and at least six characters
 * long, so "abcde" gives false and "abcdef" gives true. PasswordViewModel maps its input through
 * the shared INSTANCE.
 */
package app.login;

import functions.BooleanAction;

import app.util.collections.FunctionBase;

public final class PasswordLengthValidator extends FunctionBase implements BooleanAction {
    public static final PasswordLengthValidator INSTANCE = new PasswordLengthValidator(1);

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        return it != null && it.length() != 0 && it.length() >= 6;
    }

    public PasswordLengthValidator(int arity) {
        super(arity);
    }
}
