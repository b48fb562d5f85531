package functioncheck;

import checkmessages.EmailErrorResult;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

/**
 * A rule on a function's value parameters; the int is the constructor marker of the Kotlin base
 * class and carries nothing.
 */
public abstract class ValueParameterCheck implements AuctionDetailActions {
    private final String description;

    public ValueParameterCheck(String description, int marker) {
        this.description = description;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String render(FunctionDescriptor functionDescriptor) {
        return EmailErrorResult.render(this, functionDescriptor);
    }
}
