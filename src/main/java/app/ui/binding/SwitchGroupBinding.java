package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import app.profile.notification.NotificationViewModel;

/**
 * Base holding the notification switches, a save button, a group and an options layout. viewModel
 * starts null until a caller sets it.
 */
abstract public class SwitchGroupBinding extends D1.i_2 {
    public final SwitchCompat emailSwitch;
    public final SwitchCompat smsSwitch;
    public final SwitchCompat pushSwitch;
    public final SwitchCompat phoneSwitch;
    public final Button saveButton;
    public final View divider;
    public final Group switchGroup;
    public final SwitchCompat marketingSwitch;
    public final SwitchCompat partnerSwitch;
    public final LinearLayout optionsLayout;
    public final SwitchCompat optInSwitch;
    public NotificationViewModel viewModel;

    public SwitchGroupBinding(Object bindingComponent, View root, SwitchCompat emailSwitch,
                              SwitchCompat smsSwitch, SwitchCompat pushSwitch,
                              SwitchCompat phoneSwitch, Button saveButton,
                              View divider, Group switchGroup, SwitchCompat marketingSwitch,
                              SwitchCompat partnerSwitch, LinearLayout optionsLayout,
                              SwitchCompat optInSwitch) {
        // The base receives 3 as its first argument. Subclasses passing views must follow the
        // constructor parameter order, which differs from the base's field grouping.
        super(3, root, bindingComponent);
        this.emailSwitch = emailSwitch;
        this.smsSwitch = smsSwitch;
        this.pushSwitch = pushSwitch;
        this.phoneSwitch = phoneSwitch;
        this.saveButton = saveButton;
        this.divider = divider;
        this.switchGroup = switchGroup;
        this.marketingSwitch = marketingSwitch;
        this.partnerSwitch = partnerSwitch;
        this.optionsLayout = optionsLayout;
        this.optInSwitch = optInSwitch;
    }
}
