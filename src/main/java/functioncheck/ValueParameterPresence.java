/*
 * Checks the value-parameter count of a function descriptor using a mode chosen at construction.
 * Mode 0 requires an empty list, and any other mode requires exactly one parameter. Two shared
 * instances cover both cases with their own messages.
 */
package functioncheck;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import app.util.collections.Intrinsics;

/**
 * Checks that the function has no value parameters or exactly one.
 */
public final class ValueParameterPresence extends ValueParameterCheck {
    public static final ValueParameterPresence NO_PARAMETERS = new ValueParameterPresence("must have no value parameters", 0);
    public static final ValueParameterPresence SINGLE_PARAMETER = new ValueParameterPresence("must have a single value parameter", 1);
    public final int mode;

    public ValueParameterPresence(String description, int mode) {
        super(description, 1);
        this.mode = mode;
    }

    @Override
    public final boolean check(FunctionDescriptor functionDescriptor) {
        // Mode 0 tests isEmpty, and the default branch tests size() == 1, so a mode such as 2
        // behaves like mode 1.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
                return functionDescriptor.getValueParameters().isEmpty();
            }
            default: {
                Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
                return functionDescriptor.getValueParameters().size() == 1;
            }
        }
    }
}
