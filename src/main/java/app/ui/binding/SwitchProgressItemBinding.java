/*
 * Concrete binding over the switch-and-progress views that observes no fields; its only state is a
 * dirty-flag word that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.R;

public final class SwitchProgressItemBinding extends SwitchProgressBinding {

    /**
     * Maps twelve view ids to slots 1 through 12.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.message_icon, 1);
        VIEWS_WITH_IDS.put(R.id.first_label, 2);
        VIEWS_WITH_IDS.put(R.id.second_label, 3);
        VIEWS_WITH_IDS.put(R.id.third_label, 4);
        VIEWS_WITH_IDS.put(R.id.third_value_label, 5);
        VIEWS_WITH_IDS.put(R.id.second_value_label, 6);
        VIEWS_WITH_IDS.put(R.id.default_image_view, 7);
        VIEWS_WITH_IDS.put(R.id.active_image_view, 8);
        VIEWS_WITH_IDS.put(R.id.first_value_label, 9);
        VIEWS_WITH_IDS.put(R.id.first_value_icon, 10);
        VIEWS_WITH_IDS.put(R.id.hint_label, 11);
        VIEWS_WITH_IDS.put(R.id.info_icon, 12);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * The views arrive already resolved and go straight to the base; the flags are not set here,
     * so they start at 0 and hasPendingBindings reports false until invalidateAll runs.
     */
    public SwitchProgressItemBinding(final Object component, final View root, final SwitchCompat toggleSwitch, final Button primaryButton, final Button secondaryButton, final ImageView imageView, final CircularProgressIndicator progressIndicator, final TextView statusView) {
        super(component, root, toggleSwitch, primaryButton, secondaryButton, imageView, progressIndicator, statusView);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // No field is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag set by invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces any flags; only its being non-zero matters to
            // hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
