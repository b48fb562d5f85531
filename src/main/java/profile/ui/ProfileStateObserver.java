/*
 * Reacts to three kinds of values for the profile fragment, picked by mode. Mode 0 renders a
 * profile Result by showing only the view for the current state: the loading indicator, the scroll
 * view or the error layout. On success, and only for a UserProfile, it enables the sections, flags
 * and expands an empty name or phone section, and shows the delete button. Mode 1 reapplies
 * excludeTextInputFromScroll. Any other mode takes a number, saves the expanded section ids and
 * the scroll offset into the fragment's arguments, then passes the number to ThemeModes.m.
 */
package profile.ui;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import app.auction.ui.ErrorResult;
import app.auction.ui.Result;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;

import app.ui.binding.ExpandableFormViewModel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import functions.BooleanAction;

import com.brasario.components.ui.expandablesection.ExpandableSectionComponent;
import com.brasario.models.user.profile.UserProfile;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import iteration.ViewChildren;
import app.orderdetails.OrderDetailsCallback;
import sequences.Sequences;

import app.collections2.CollectionPlus;

import theme.ThemeModes;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nl.brasario.auctionplatform.features.profile.presentation.ProfileFragment;

import layouts.ToolbarBinder;

import model.Profile;

import util.result.Unit;

public final class ProfileStateObserver extends FunctionBase implements BooleanAction {
    public final int mode;
    public final ProfileFragment fragment;

    public ProfileStateObserver(ProfileFragment profileFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Result result = (Result) obj;
                ProfileFragment profileFragment = this.fragment;
                // Each view access fetches fragment.binding again and checks it. A null binding
                // ends in Intrinsics.m and a thrown exception, so binding must be set whenever a
                // value arrives.
                ExpandableFormViewModel loadingBinding = profileFragment.binding;
                if (loadingBinding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                View view = (CircularProgressIndicator) loadingBinding.loadingLayout;
                Intrinsics.e(view, "loadingLayout");
                // 0 and 8 are View.VISIBLE and View.GONE, and the indicator shows only when the
                // result equals Loading.INSTANCE. With the checks below, a Loading, SuccessResult
                // or ErrorResult value shows exactly one of the three views, and any other value
                // hides all three.
                view.setVisibility(Intrinsics.a(result, Loading.INSTANCE) ? 0 : 8);
                ExpandableFormViewModel scrollBinding = profileFragment.binding;
                if (scrollBinding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                View view2 = (NestedScrollView) scrollBinding.profileScrollView;
                Intrinsics.e(view2, "profileScrollView");
                view2.setVisibility(result instanceof SuccessResult ? 0 : 8);
                ExpandableFormViewModel errorBinding = profileFragment.binding;
                if (errorBinding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                View view3 = ((ToolbarBinder) errorBinding.errorLayout).constraintRoot;
                Intrinsics.e(view3, "constraintRoot");
                view3.setVisibility(result instanceof ErrorResult ? 0 : 8);
                if (result instanceof SuccessResult) {
                    Profile profile = (Profile) ((SuccessResult) result).data;
                    // Every section in the fragment's lazyRef list is enabled for a UserProfile
                    // and disabled for any other Profile.
                    Iterator it = ((List) profileFragment.lazyRef.getValue()).iterator();
                    while (it.hasNext()) {
                        ((ExpandableSectionComponent) it.next()).setEnabled(profile instanceof UserProfile);
                    }
                    UserProfile userProfile = profile instanceof UserProfile ? (UserProfile) profile : null;
                    if (userProfile != null) {
                        // Either empty name part counts as missing: firstName "Ann" with lastName
                        // "" gives nameMissing true.
                        boolean nameMissing = userProfile.firstName.length() == 0 || userProfile.lastName.length() == 0;
                        boolean phoneMissing = false;
                        String phoneNumber = userProfile.phoneNumber;
                        // A null phone number counts as missing, as does an empty one, while
                        // firstName and lastName are read without a null test.
                        if (phoneNumber == null || phoneNumber.length() == 0) {
                            phoneMissing = true;
                        }
                        ExpandableFormViewModel nameBinding = profileFragment.binding;
                        if (nameBinding == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        ((ExpandableSectionComponent) nameBinding.nameState).setWarning(nameMissing);
                        ExpandableFormViewModel phoneBinding = profileFragment.binding;
                        if (phoneBinding == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        ((ExpandableSectionComponent) phoneBinding.phoneState).setWarning(phoneMissing);
                        // toggle(true) is called only for a flagged section; sections whose data
                        // is complete are left as they were and are never collapsed here.
                        if (nameMissing) {
                            ExpandableFormViewModel expandNameBinding = profileFragment.binding;
                            if (expandNameBinding == null) {
                                Intrinsics.m("binding");
                                throw null;
                            }
                            ((ExpandableSectionComponent) expandNameBinding.nameState).toggle(true);
                        }
                        if (phoneMissing) {
                            ExpandableFormViewModel expandPhoneBinding = profileFragment.binding;
                            if (expandPhoneBinding == null) {
                                Intrinsics.m("binding");
                                throw null;
                            }
                            ((ExpandableSectionComponent) expandPhoneBinding.phoneState).toggle(true);
                        }
                    }
                    ExpandableFormViewModel deleteBinding = profileFragment.binding;
                    if (deleteBinding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    View view4 = (Button) deleteBinding.btnDeleteAccount;
                    Intrinsics.e(view4, "btnDeleteAccount");
                    // The delete button's visibility is set for every SuccessResult, outside the
                    // UserProfile block, so any other Profile type hides it.
                    view4.setVisibility(profile instanceof UserProfile ? 0 : 8);
                }
                return Unit.a;
            }
            case 1:
                Intrinsics.f((Unit) obj, "it");
                ProfileFragment.excludeTextInputFromScroll(this.fragment);
                return Unit.a;
            default: {
                // This is the number later handed to ThemeModes.m; the fragment state is saved
                // before that call.
                int intValue = ((Number) obj).intValue();
                ProfileFragment profileFragment = this.fragment;
                ExpandableFormViewModel containerBinding = profileFragment.binding;
                if (containerBinding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                // The container's children, taken with ViewChildren(4, ...), pass through M0 with
                // OrderDetailsCallback, then M0 with EXPANDED_SELECTOR, then R0 with ID_SELECTOR.
                // p1 turns the resulting collection into an int array.
                LinearLayout linearLayout = (LinearLayout) containerBinding.expandableSectionContainer;
                Intrinsics.e(linearLayout, "expandableSectionContainer");
                // Ids of the sections that are currently expanded
                int[] expandedIds = CollectionPlus.p1((Collection) Sequences.T0(Sequences.R0(Sequences.M0(Sequences.M0(
                        new ViewChildren(4, linearLayout), new OrderDetailsCallback()),
                        ExpandableSectionSelector.EXPANDED_SELECTOR), ExpandableSectionSelector.ID_SELECTOR)));
                Bundle arguments = profileFragment.getArguments();
                // When the fragment has no arguments, a new Bundle is made, so the put calls below
                // always have a target that setArguments then stores.
                if (arguments == null) {
                    arguments = new Bundle();
                }
                arguments.putIntArray("ExtraExpandedSections", expandedIds);
                ExpandableFormViewModel scrollBinding = profileFragment.binding;
                if (scrollBinding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                // The offset is stored under ScrollViewsScroll next to ExtraExpandedSections, and
                // whatever restores the screen must read these same keys.
                arguments.putInt("ScrollViewsScroll", ((NestedScrollView) scrollBinding.profileScrollView).getScrollY());
                profileFragment.setArguments(arguments);
                // ThemeModes.m runs only after setArguments, so the saved ids and offset are
                // already in the fragment's arguments when the mode is applied.
                ThemeModes.m(intValue);
                return Unit.a;
            }
        }
    }
}
