package app.order;

/** Outcome of an order call: Success or Failure. */
public abstract class OrderResult {
}
