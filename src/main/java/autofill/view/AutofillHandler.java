package autofill.view;

/** Fills and saves a view's autofill values through the platform's autofill service. */
public interface AutofillHandler {
}
