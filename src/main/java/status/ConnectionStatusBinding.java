package status;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import nl.brasario.auctionplatform.R;

/** The detail page's sign-in panel, shown while no one is logged in: its two buttons, each opening the login. */
public final class ConnectionStatusBinding implements ViewBinding {
    public final Object root;
    public final Object primaryButton;
    public final Object secondaryButton;

    public ConnectionStatusBinding(View root, View primaryButton, View secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public static ConnectionStatusBinding bind(View view) {
        return new ConnectionStatusBinding(view, view.findViewById(R.id.login_button), view.findViewById(R.id.register_button));
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
