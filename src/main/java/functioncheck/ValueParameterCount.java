/*
 * Checks the value-parameter count of a function descriptor in one of two modes. The count
 * constructor sets mode 0 and requires at least count parameters. The no-argument constructor sets
 * mode 1 and requires exactly two.
 */
package functioncheck;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import app.util.collections.Intrinsics;

/**
 * Checker: function must have at least a given number, or exactly two, value parameters.
 */
public final class ValueParameterCount extends ValueParameterCheck {
    public final int mode;
    public final int count;

    public ValueParameterCount(int count) {
        // The message is plural above one: count 1 gives must have at least 1 value parameter, and
        // count 3 gives must have at least 3 value parameters.
        super("must have at least " + count + " value parameter" + (count > 1 ? "s" : ""), 1);
        this.mode = 0;
        this.count = count;
    }

    @Override
    public final boolean check(FunctionDescriptor functionDescriptor) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
                return functionDescriptor.getValueParameters().size() >= this.count;
            }
            default: {
                Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
                return functionDescriptor.getValueParameters().size() == this.count;
            }
        }
    }

    public ValueParameterCount() {
        super("must have exactly 2 value parameters", 1);
        this.mode = 1;
        this.count = 2;
    }
}
