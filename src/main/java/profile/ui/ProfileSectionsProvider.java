/*
 * Supplies three no-argument results for the profile fragment, picked by mode. Mode 0 runs the
 * fragment's excludeTextInputFromScroll and returns Unit, and mode 1 returns the expandable
 * sections. Any other mode returns the fragment's default view model factory.
 */
package profile.ui;

import app.ui.binding.ExpandableFormViewModel;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import functions.Callback2;

import com.brasario.components.ui.expandablesection.ExpandableSectionComponent;

import app.collections2.Lists;

import nl.brasario.auctionplatform.features.profile.presentation.ProfileFragment;

import util.result.Unit;

public final class ProfileSectionsProvider extends FunctionBase implements Callback2 {
    public final int mode;
    public final ProfileFragment fragment;

    public ProfileSectionsProvider(ProfileFragment profileFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke() {
        ProfileFragment profileFragment = this.fragment;
        switch (this.mode) {
            case 0:
                ProfileFragment.excludeTextInputFromScroll(profileFragment);
                return Unit.INSTANCE;
            case 1:
                ExpandableFormViewModel binding = profileFragment.binding;
                // The binding must be set before mode 1 is invoked; a null binding ends in
                // Intrinsics.m and a thrown exception.
                if (binding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                // The five sections come in a fixed order: name, phone, confirm, terms and
                // visibility. Callers that iterate this list see them in that order.
                return Lists.listOf(new ExpandableSectionComponent[]{(ExpandableSectionComponent) binding.nameState,
                        (ExpandableSectionComponent) binding.phoneState, (ExpandableSectionComponent) binding.confirmState,
                        (ExpandableSectionComponent) binding.termsState, (ExpandableSectionComponent) binding.visibilityState});
            default:
                return profileFragment.getDefaultViewModelProviderFactory();
        }
    }
}
