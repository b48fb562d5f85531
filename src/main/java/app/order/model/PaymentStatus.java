package app.order.model;

/**
 * An order's shipping status as the orders API sends it (OrdersResponse.ShippingInfo).
 */
public enum PaymentStatus {
    WAITING_FOR_PAYMENT,
    IN_PROGRESS
}
