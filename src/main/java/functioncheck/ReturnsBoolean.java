/*
 * Return-type check whose shared BOOLEAN instance expects Boolean and reports must return Boolean.
 */
package functioncheck;

import callbacks.BooleanAction;

/**
 * Checker: function must return boolean.
 */
public final class ReturnsBoolean extends ReturnTypeCheck {
    public static final ReturnsBoolean BOOLEAN = new ReturnsBoolean("Boolean", ReturnTypes.BOOLEAN);

    public ReturnsBoolean(String name, BooleanAction kClass) {
        super(name, kClass);
    }
}
