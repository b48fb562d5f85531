/*
 * Holds five notification switches and the newsletter view model for a subclass that fills them
 * from slots. That subclass's n0 reads viewModel and sets the switches, and its getSwitches reads
 * them back.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import newsletter.profile.NewsletterViewModel;

abstract public class NotificationSwitchesBinding extends D1.i_2 {
    public final SwitchCompat emailSwitch;
    public final SwitchCompat smsSwitch;
    public final SwitchCompat pushSwitch;
    public final SwitchCompat phoneSwitch;
    public final SwitchCompat letterSwitch;
    /**
     * While this is null, NewsletterSettingsBinding's n0 sets all five switches off.
     */
    public NewsletterViewModel viewModel;

    public NotificationSwitchesBinding(Object bindingComponent, View root, SwitchCompat emailSwitch,
                                       SwitchCompat smsSwitch, SwitchCompat pushSwitch, SwitchCompat phoneSwitch,
                                       SwitchCompat letterSwitch) {
        super(1, root, bindingComponent);
        this.emailSwitch = emailSwitch;
        this.smsSwitch = smsSwitch;
        this.pushSwitch = pushSwitch;
        this.phoneSwitch = phoneSwitch;
        this.letterSwitch = letterSwitch;
    }
}
