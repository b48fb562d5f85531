/*
 * Return-type check whose shared UNIT instance expects Unit and reports must return Unit.
 */
package functioncheck;

import callbacks.BooleanAction;

/**
 * Checker: function must return Unit.
 */
public final class ReturnsUnit extends ReturnTypeCheck {
    public static final ReturnsUnit UNIT = new ReturnsUnit("Unit", ReturnTypes.UNIT);

    public ReturnsUnit(String name, BooleanAction kClass) {
        super(name, kClass);
    }
}
