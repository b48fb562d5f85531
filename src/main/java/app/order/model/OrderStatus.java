package app.order.model;

/** Status of an order, as the orders API sends it by name. */
public enum OrderStatus {
    CREATED,
    PAYMENT,
    SKIP_PAYMENT,
    PAID,
    PROGRESS,
    DELIVERED,
    COLLECTION_PROCESS,
    FINAL_WRITTEN_OFF,
    CANCELED
}
