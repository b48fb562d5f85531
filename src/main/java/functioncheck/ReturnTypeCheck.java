/*
 * Base for checks that a function descriptor's return type equals a built-in type. The subclass
 * passes a display name and a BooleanAction that picks the expected type from the function's
 * built-ins. check compares the two types, and getDescription gives the message.
 */
package functioncheck;

import callbacks.BooleanAction;

import checkmessages.EmailErrorResult;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import app.util.collections.Intrinsics;

import resolve.DescriptorUtils;

/**
 * Checks the function's return type.
 */
public abstract class ReturnTypeCheck implements AuctionDetailActions {
    public final BooleanAction returnType;
    public final String message;

    public ReturnTypeCheck(String name, BooleanAction returnType) {
        this.returnType = returnType;
        // For name Int the message is must return Int.
        this.message = "must return ".concat(name);
    }

    @Override
    public final String render(FunctionDescriptor functionDescriptor) {
        return EmailErrorResult.render(this, functionDescriptor);
    }

    @Override
    public final boolean check(FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        return Intrinsics.areEqual(functionDescriptor.getReturnType(), this.returnType.invoke(DescriptorUtils.getBuiltIns(functionDescriptor)));
    }

    @Override
    public final String getDescription() {
        return this.message;
    }
}
