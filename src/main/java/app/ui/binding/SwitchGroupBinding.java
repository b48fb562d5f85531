/*
 * Holds the notification settings views: seven switches, a save button, and a divider, group and
 * options layout that are also exposed under three alias fields. getSwitches reads each switch's
 * checked state at call time. It pairs five switches with endpoint kinds and two with values taken
 * from the view model, which must be set first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import app.profile.notification.NotificationViewModel;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import push.EndpointId;

abstract public class SwitchGroupBinding extends databinding.ViewBinding {
    /**
     * The switch names do not match what getSwitches pairs them with: smsSwitch carries
     * AUCTION_OF_THE_DAY and emailSwitch carries the view model's profileSource.
     */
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
    /** The overlay (the divider), section (the switch group) and toggles' container (the options) shown while notifications are off. */
    public final View notificationsDisabledOverlay;
    public final Group notificationsDisabledSection;
    public final View toggleContainer;
    /**
     * Must be set before getSwitches is called, because that method reads profileSource and
     * profile from it with no null check.
     */
    public NotificationViewModel viewModel;

    /**
     * Each switch with what it shows, as NotificationSettingsBinding binds them: a push kind, or the view
     * model's bid alarms (profile) and notifications (profileSource) settings.
     */
    public final List<Pair<Object, Boolean>> getSwitches() {
        NotificationViewModel model = viewModel;
        // Arrays.asList returns a fixed-size list of seven pairs, so add or remove throws
        // UnsupportedOperationException. Keys mix EndpointId values with view-model values, so
        // callers must check each key's type.
        return Arrays.asList(new Pair<>(EndpointId.AUCTION_OF_THE_DAY, smsSwitch.isChecked()),
                new Pair<>(EndpointId.AUCTION_INFO, pushSwitch.isChecked()), new Pair<>(EndpointId.OVERBID, marketingSwitch.isChecked()),
                new Pair<>(EndpointId.RELEVANT_AUCTIONS, partnerSwitch.isChecked()), new Pair<>(EndpointId.WON_AUCTIONS, optInSwitch.isChecked()),
                new Pair<>(model.profileSource, emailSwitch.isChecked()), new Pair<>(model.profile, phoneSwitch.isChecked()));
    }

    public SwitchGroupBinding(Object bindingComponent, View root, SwitchCompat emailSwitch,
                              SwitchCompat smsSwitch, SwitchCompat pushSwitch,
                              SwitchCompat phoneSwitch, Button saveButton,
                              View divider, Group switchGroup, SwitchCompat marketingSwitch,
                              SwitchCompat partnerSwitch, LinearLayout optionsLayout,
                              SwitchCompat optInSwitch) {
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
        // The aliases are the same objects as divider, switchGroup and optionsLayout, so a
        // visibility change through either name affects one view.
        this.notificationsDisabledOverlay = divider;
        this.notificationsDisabledSection = switchGroup;
        this.toggleContainer = optionsLayout;
    }
}
