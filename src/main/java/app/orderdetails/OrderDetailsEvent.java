package app.orderdetails;

/** One-shot event of the order details screen. */
public abstract class OrderDetailsEvent {
}
