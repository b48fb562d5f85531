/*
 * Binds a LotViewModel's isChecked LiveData to a switch and a button, and installs a
 * checked-change listener on that switch. The constructor maps 31 view slots, passes sixteen of
 * them to ItemDetailBinding, assigns the ten direct-buy fields from slots 21 to 30, and calls
 * invalidateAll. Observers call onFieldChange for field 0, which sets bit 0x1. executeBindings
 * snapshots and clears the flags under the lock, re-reads isChecked when any of the three low bits
 * is set, and attaches the listener only on a full rebind (0x4).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.lifecycle.a0_2;
import app.lotdetail.LotViewModel;
import app.ui3.UiHelpers;
import binding.ViewBinding;
import listeners.CheckedChangeListener;
import nl.brasario.auctionplatform.R;
import callbacks.CheckedChangeHandler;

public final class SettingsBinding extends ItemDetailBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * One handler per binding; each full rebind wraps it in a fresh CheckedChangeListener on
     * switchToggle.
     */
    public final CheckedChangeHandler checkedChangeHandler = new CheckedChangeHandler(22, this);
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    static {
        // Each of slots 3 to 30 appears once; the slot number is the index into the array the
        // constructor reads.
        viewsWithIds.put(2131362638, 3);
        viewsWithIds.put(2131362197, 4);
        viewsWithIds.put(2131362146, 5);
        viewsWithIds.put(2131362147, 6);
        viewsWithIds.put(2131362300, 7);
        viewsWithIds.put(2131362949, 8);
        viewsWithIds.put(2131362950, 9);
        viewsWithIds.put(2131362832, 10);
        viewsWithIds.put(2131363177, 11);
        viewsWithIds.put(2131363179, 12);
        viewsWithIds.put(2131362951, 13);
        viewsWithIds.put(2131362947, 14);
        viewsWithIds.put(2131362653, 15);
        viewsWithIds.put(2131363088, 16);
        viewsWithIds.put(2131363408, 17);
        viewsWithIds.put(2131362355, 18);
        viewsWithIds.put(2131362632, 19);
        viewsWithIds.put(2131362352, 20);
        viewsWithIds.put(R.id.direct_buy_scroll, 21);
        viewsWithIds.put(R.id.direct_buy_loading, 22);
        viewsWithIds.put(R.id.direct_buy_error, 23);
        viewsWithIds.put(R.id.direct_buy_error_message, 24);
        viewsWithIds.put(R.id.direct_buy_error_group, 25);
        viewsWithIds.put(R.id.direct_buy_surcharge, 26);
        viewsWithIds.put(R.id.direct_buy_payment_loading, 27);
        viewsWithIds.put(R.id.direct_buy_payment_button, 28);
        viewsWithIds.put(R.id.direct_buy_payment_error, 29);
        viewsWithIds.put(R.id.direct_buy_my_orders, 30);
    }

    public SettingsBinding(View view) {
        // 31 slots. Slots 0, 1 and 2 are not in viewsWithIds and have their tags cleared below;
        // slots 3 to 30 come from viewsWithIds.
        this(view, ViewBinding.mapBindings(view, 31, null, viewsWithIds));
    }

    // Receives the mapped views so they can be handed to the parent constructor
    private SettingsBinding(View view, Object[] bindings) {
        // Slots feed the parent out of order: slot 1 becomes switchToggle and slot 2 secondButton,
        // while slot 0, the ScrollView root, is not passed up.
        super(null, view, (TextView) bindings[5], (TextView) bindings[6], (ImageButton) bindings[4],
                (LinearLayout) bindings[7], (SwitchCompat) bindings[1], (TextView) bindings[20],
                (ConstraintLayout) bindings[18], (ImageView) bindings[3], (TextView) bindings[15],
                (Button) bindings[10], (Button) bindings[2], (Group) bindings[8], (Button) bindings[9],
                (Button) bindings[16], (TextView) bindings[12], (Button) bindings[17]);
        // Assigned after super returns, because the parent constructor does not take these views;
        // a slot of the wrong type throws ClassCastException here.
        scrollView = (ScrollView) bindings[21];
        loadingLayout = (View) bindings[22];
        errorLayout = (View) bindings[23];
        errorMessageText = (TextView) bindings[24];
        errorGroup = (Group) bindings[25];
        surchargeHtmlText = (TextView) bindings[26];
        paymentLoading = (Group) bindings[27];
        paymentButton = (View) bindings[28];
        error = (TextView) bindings[29];
        myOrdersButton = (Button) bindings[30];
        switchToggle.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        secondButton.setTag(null);
        setRootTag(view);
        // Runs last, so the pending full rebind sees every field, the direct-buy ones included,
        // assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set while this pass runs stay for the next
            // one.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LotViewModel lotViewModel = this.viewModel;
        boolean z = false;
        // Mask 7 covers bit 0x1 (isChecked changed), 0x2 (never set in this class) and 0x4 (full
        // rebind).
        if ((l & 7L) != 0) {
            a0_2 observableValue = null;
            if (lotViewModel != null) {
                observableValue = lotViewModel.isChecked;
            }
            // Re-registers field 0 with the current isChecked LiveData, or with null when
            // viewModel is null.
            observeField(0, observableValue);
            Boolean a;
            if (observableValue != null) {
                a = (Boolean) observableValue.d();
            } else {
                a = null;
            }
            // a is null when viewModel, the LiveData or its value is missing; z starts false and
            // is replaced only by safeUnbox's result.
            z = ViewBinding.safeUnbox(a);
        }
        if ((l & 7) != 0) {
            // The same z drives both views: a checked switch goes with an enabled secondButton, an
            // unchecked one with a disabled button.
            UiHelpers.setCheckedIfChanged(this.switchToggle, z);
            this.secondButton.setEnabled(z);
        }
        // Runs only on a full rebind, such as l = 0x4 after invalidateAll; an isChecked change
        // alone (l = 0x1) leaves the listener as it is.
        if ((l & 4) != 0) {
            CompoundButton switchToggle = this.switchToggle;
            CheckedChangeHandler handler = this.checkedChangeHandler;
            if (handler == null) {
                switchToggle.setOnCheckedChangeListener(null);
            } else {
                // A new wrapper is made on every full rebind and replaces the switch's previous
                // listener.
                switchToggle.setOnCheckedChangeListener(new CheckedChangeListener(handler));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 4, which alone passes both the mask-7 and the mask-4
            // checks.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        // Only change id 0 on field 0 marks isChecked dirty; every other call returns false.
        if (i1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }
}
