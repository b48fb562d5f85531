/*
 * Holds the views of a form screen with three buttons, one text input and a title and subtitle,
 * along with a phone-verification view model, on top of the data-binding base class. Being
 * abstract, it is created only through a subclass, which passes in views it has already looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import databinding.BaseDataBinding;
import app.phoneverify.ui.PhoneVerifyViewModel;

public abstract class ButtonFormBaseBinding extends BaseDataBinding {

    /**
     * Public and not set by this class, so it stays null until a caller assigns it.
     */
    public PhoneVerifyViewModel mViewModel;

    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextInputEditText input;
    public final TextView titleView;
    public final TextView subtitleView;

    public ButtonFormBaseBinding(final Object component, final View view, final Button firstButton, final Button secondButton, final Button thirdButton, final TextInputEditText input, final TextView titleView, final TextView subtitleView) {
        super(4, view, component);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.input = input;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
