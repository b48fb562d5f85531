/*
 * Return-type check whose shared INT instance expects Int and reports must return Int.
 */
package functioncheck;

import callbacks.BooleanAction;

/**
 * Checker: function must return int.
 */
public final class ReturnsInt extends ReturnTypeCheck {
    public static final ReturnsInt INT = new ReturnsInt("Int", ReturnTypes.INT);

    public ReturnsInt(String name, BooleanAction kClass) {
        super(name, kClass);
    }
}
