package app.category;

import android.widget.RadioGroup;

import androidx.lifecycle.a0_2;

import app.dialog.ConfirmDialogFragment;

import nl.brasario.auctionplatform.features.category.model.SortingMode;
import nl.brasario.auctionplatform.features.languageregion.presentation.LanguageRegionFragment;


public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeListener(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean z = false;
        // The kind decides the owner type: 0 is SortingPopupWindow, 1 is LanguageRegionFragment; the
        // personal info kind stands in CheckedChangeListenerLibraryCopies. The owner must match or the cast throws.
        switch (this.kind) {
            case 0:
                SortingPopupWindow sortingPopupWindow = (SortingPopupWindow) this.owner;
                Cb.k listener = sortingPopupWindow.listener;
                // An unrecognised id invokes no listener, but the popup is still dismissed.
                if (checkedId == 2131363237) {
                    listener.invoke(SortingMode.TIME);
                } else if (checkedId == 2131362968) {
                    listener.invoke(SortingMode.POPULARITY);
                }
                sortingPopupWindow.dismiss();
                return;
            case 1:
                LanguageRegionFragment languageRegionFragment = (LanguageRegionFragment) this.owner;
                if (checkedId == 2131362706) {
                    z = true;
                }
                a0_2 enabled = languageRegionFragment.getViewModel().isEnabled;
                // The change flag is computed from the stored value before it is overwritten, so
                // the dialog appears only when the choice actually changes it.
                boolean z2 = !Db.m_2.a(enabled.d(), Boolean.valueOf(z));
                enabled.k(Boolean.valueOf(z));
                // The tag lookup stops a second region dialog from stacking on one already shown.
                if (z2 && languageRegionFragment.getChildFragmentManager().findFragmentByTag("region_dialog") == null) {
                    new ConfirmDialogFragment().show(languageRegionFragment.getChildFragmentManager(), "region_dialog");
                    return;
                }
                return;
            default:
                // The personal info screen's kind (its fragment of another version, read through
                // getPersonalInfoViewModel) is in CheckedChangeListenerLibraryCopies, left out of the build.
                throw new IllegalStateException("kind " + this.kind + " is in CheckedChangeListenerLibraryCopies, left out of the build");
        }
    }
}
