package app.res;

import nl.brasario.auctionplatform.R;

/** The password input's styleable (attrs.xml): attribute 0 is the field's hint. */
public final class ToggleStyleable {
    public static final int[] passwordInput = R.styleable.PasswordInputComponent;

    private ToggleStyleable() {
    }
}
