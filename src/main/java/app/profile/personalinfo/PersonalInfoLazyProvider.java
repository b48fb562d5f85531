/*
 * Zero-argument provider for the personal-info fragment, picked by type. Type 0 builds a
 * dd-MM-yyyy date format whose Locale is made from a string resource. Type 1 returns the
 * fragment's default ViewModel factory, and any other type returns the parent fragment.
 */
package app.profile.personalinfo;

import runtime.Checks;
import runtime.LambdaBase;

import callbacks.Callback2;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import nl.brasario.auctionplatform.features.profile.sections.personalinfo.presentation.PersonalInfoFragment;

public final class PersonalInfoLazyProvider extends LambdaBase implements Callback2 {
    public final PersonalInfoFragment fragment;
    public final int type;

    public PersonalInfoLazyProvider(PersonalInfoFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default:
                // requireParentFragment throws when the fragment has no parent.
                Fragment parentFragment = this.fragment.requireParentFragment();
                Checks.requireValue(parentFragment, "requireParentFragment(...)");
                return parentFragment;
            case 1:
                return this.fragment.getDefaultViewModelProviderFactory();
            // Case 0 leaves the switch and reaches the date-format return below.
            case 0:
        }
        return new SimpleDateFormat("dd-MM-yyyy", new Locale(this.fragment.getString(2132017263)));
    }
}
