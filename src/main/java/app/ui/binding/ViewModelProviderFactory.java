package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.registration.magiclink.RegistrationMagicLinkViewModel;

/**
 * Base of the registration magic-link screen's binding (GroupToolbarBinding): the login group, the
 * four buttons the screen listens to and the status message, with the bound view model.
 */
public abstract class ViewModelProviderFactory extends D1.i_2 {
    public final Group groupLogin;
    public final TextView buttonCatalogue;
    public final TextView buttonFAQ;
    public final TextView buttonLogin;
    public final TextView buttonMenu;
    public final TextView searchButtonImageOdd;
    public RegistrationMagicLinkViewModel mViewModel;

    public ViewModelProviderFactory(Object bindingComponent, View root, Group groupLogin, TextView buttonCatalogue, TextView buttonFAQ,
            TextView buttonLogin, TextView buttonMenu, TextView searchButtonImageOdd) {
        super(1, root, bindingComponent);
        this.groupLogin = groupLogin;
        this.buttonCatalogue = buttonCatalogue;
        this.buttonFAQ = buttonFAQ;
        this.buttonLogin = buttonLogin;
        this.buttonMenu = buttonMenu;
        this.searchButtonImageOdd = searchButtonImageOdd;
    }

    public RegistrationMagicLinkViewModel getViewModel() {
        return mViewModel;
    }

    /** Binds the view model; its events are read on the next rebind. */
    public void setViewModel(RegistrationMagicLinkViewModel viewModel) {
        this.mViewModel = viewModel;
        r0();
    }
}
