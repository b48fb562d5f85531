package app.res;

import nl.brasario.auctionplatform.R;

/**
 * The components' styleables (attrs.xml): the password input's attribute 0 is the field's hint; the toggles'
 * attributes 0, 1 and 2 are their center, left and right labels.
 */
public final class ToggleStyleable {
    public static final int[] passwordInput = R.styleable.PasswordInputComponent;
    public static final int[] toggle = R.styleable.ToggleComponent;

    private ToggleStyleable() {
    }
}
