package functioncheck;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

/**
 * One rule a function must keep (Kotlin reflection's Check): check tells whether it does, render
 * gives the description of a broken rule, or null.
 */
public interface AuctionDetailActions {
    String getDescription();

    boolean check(FunctionDescriptor functionDescriptor);

    String render(FunctionDescriptor functionDescriptor);
}
