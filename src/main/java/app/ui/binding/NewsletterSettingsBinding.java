/*
 * Shows a newsletter view model's subscriptions as five switches and reads the user's choices
 * back. n0 takes and clears the dirty bits, registers the view model's switchList LiveData under
 * local id 0, and copies its five flags onto the switches. When that LiveData changes, v0 sets bit
 * 0x1 so the next n0 copies again. getSwitches pairs each switch with the same frequency that n0
 * fills it from, so a value written under DAILY reads back under DAILY.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.brasario.models.user.profile.NewsletterSubscriptions;

import newsletter.NewsletterFrequency;
import newsletter.profile.NewsletterViewModel;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public final class NewsletterSettingsBinding extends NotificationSwitchesBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /** The layout's root, where messages show. */
    public final LinearLayout container;
    public final TextView subscriptionState;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        // Only slots 6 and 7 are looked up by id. The root in slot 0 and the switches in slots 1
        // to 5 have no entry here.
        viewsMap.put(2131362925, 6);
        viewsMap.put(nl.brasario.auctionplatform.R.id.subscription_state, 7);
        sViewsWithIds = viewsMap;
    }

    public NewsletterSettingsBinding(View root) {
        this(root, D1.i_2.t0(root, 8, null, sViewsWithIds));
    }

    private NewsletterSettingsBinding(View root, Object[] bindings) {
        // By slot, the switches are 1 sms, 2 letter, 3 email, 4 phone and 5 push, an order that
        // differs from the parent's parameter order.
        super(null, root, (SwitchCompat) bindings[3], (SwitchCompat) bindings[1], (SwitchCompat) bindings[5],
                (SwitchCompat) bindings[4], (SwitchCompat) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.subscriptionState = (TextView) bindings[7];
        this.emailSwitch.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.smsSwitch.setTag(null);
        this.pushSwitch.setTag(null);
        this.phoneSwitch.setTag(null);
        this.letterSwitch.setTag(null);
        A0(root);
        // r0 sets bit 0x4, so the first n0 passes the 0x7 test and copies state before any change
        // is reported.
        r0();
    }

    /** Each mailing with the state of the switch that shows it. */
    public List<Pair<NewsletterFrequency, Boolean>> getSwitches() {
        return Arrays.asList(new Pair<>(NewsletterFrequency.DAILY, emailSwitch.isChecked()),
                new Pair<>(NewsletterFrequency.WEEKLY, smsSwitch.isChecked()),
                new Pair<>(NewsletterFrequency.PERIODIC, pushSwitch.isChecked()),
                new Pair<>(NewsletterFrequency.OVERBID, phoneSwitch.isChecked()),
                new Pair<>(NewsletterFrequency.SURVEY, letterSwitch.isChecked()));
    }

    @Override
    public void n0() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change reported while the views are
            // being set raises a new bit rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewsletterViewModel viewModel = this.viewModel;
        boolean daily;
        boolean survey;
        boolean periodic;
        boolean weekly;
        boolean overbid;
        // Any bit in the low three starts the copy. With flags at 0, the switches are left as the
        // user set them.
        if (((dirtyFlags & 0x7L) != 0)) {
            androidx.lifecycle.Z_2 switchList;
            NewsletterSubscriptions data;
            if (viewModel != null) {
                switchList = viewModel.switchList;
            } else {
                switchList = null;
            }
            // observe the subscriptions so a change marks this binding dirty
            this.C0(0, switchList);
            // With no view model, no LiveData or no value yet, every flag is false, so all five
            // switches are set off rather than left alone.
            data = switchList != null ? (NewsletterSubscriptions) switchList.d() : null;
            if (data != null) {
                daily = data.getDaily();
                survey = data.getSurvey();
                periodic = data.getPeriodic();
                weekly = data.getWeekly();
                overbid = data.getOverbid();
            } else {
                daily = false;
                survey = false;
                periodic = false;
                weekly = false;
                overbid = false;
            }
        } else {
            daily = false;
            survey = false;
            periodic = false;
            weekly = false;
            overbid = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: daily true and the rest false passes true only for emailSwitch.
            j5.j_2.r(this.emailSwitch, daily);
            j5.j_2.r(this.smsSwitch, weekly);
            j5.j_2.r(this.pushSwitch, periodic);
            j5.j_2.r(this.phoneSwitch, overbid);
            j5.j_2.r(this.letterSwitch, survey);
        }
    }

    @Override
    public boolean q0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void r0() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x4 still passes the 0x7
            // test, so the next n0 copies all five switches anyway.
            this.mDirtyFlags = 0x4L;
        }
        this.x0();
    }

    @Override
    public boolean v0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubscriptionsState((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSubscriptionsState(androidx.lifecycle.LiveData viewModelSubscriptionsState,
                                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: flags 0 become 0x1, q0 then returns true, and n0's 0x7 test passes.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
