/*
 * Function reference bound to an OrdersViewModel receiver. Invoked with an order id string, it
 * opens that order's details without popping the orders screen and returns Unit.
 */
package app.orders2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.collections.Intrinsics;

import util.result.Unit;

/**
 * Invokes `openOrderDetails` on the orders view model.
 */
public final class OpenDetailsReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl as arity, receiver, owner class, method
     * name, signature and flags; kind only picks the switch branch.
     */
    public OpenDetailsReference(int arity, Object receiver, Class clazz, String method, String sig, int flags, int kind) {
        super(arity, receiver, clazz, method, sig, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String orderId = (String) value;
                Intrinsics.checkNotNullParameter(orderId, "p0");
                ((OrdersViewModel) receiver).openOrderDetails(orderId, false);
                return Unit.INSTANCE;
            }
            default: {
                String orderId = (String) value;
                Intrinsics.checkNotNullParameter(orderId, "p0");
                ((OrdersViewModel) receiver).openOrderDetails(orderId, false);
                return Unit.INSTANCE;
            }
        }
    }
}
