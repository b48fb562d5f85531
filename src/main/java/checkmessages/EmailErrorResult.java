package checkmessages;

import functioncheck.AuctionDetailActions;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

/**
 * The message of a function check: the check's description when the function breaks it, else
 * null.
 */
public final class EmailErrorResult {
    private EmailErrorResult() {
    }

    public static String render(AuctionDetailActions check, FunctionDescriptor functionDescriptor) {
        return check.check(functionDescriptor) ? null : check.getDescription();
    }
}
