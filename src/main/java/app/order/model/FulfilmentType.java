package app.order.model;

/** Who fulfils an order line. */
public enum FulfilmentType {
    FULFILLMENT_PARTNER
}
