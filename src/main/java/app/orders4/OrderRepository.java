/*
 * Holds the order API service it is given, and a null service throws at construction.
 */
package app.orders4;

import kotlin.jvm.internal.Intrinsics;

import nl.brasario.auctionplatform.features.orders.OrderApiService;

public final class OrderRepository {
    public final OrderApiService orderApiService;

    public OrderRepository(OrderApiService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.orderApiService = service;
    }
}
