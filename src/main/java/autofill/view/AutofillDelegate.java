package autofill.view;

/** The autofill nodes that an AutofillHelper serves. */
public class AutofillDelegate {
}
