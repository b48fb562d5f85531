/*
 * Handles the address screen's events for one AddressFragment, with the $r8$classId given at
 * construction choosing which of six behaviours invoke runs. Kind 0 loads a signed-in profile's
 * address into the fragment's AddressViewModel. Kind 1 switches the success, loading and error
 * views from a Result, and kind 2 shows or hides the confirm component. Kind 3 sends an address
 * update through the ProfileViewModel, kind 4 shows a Snackbar, and any other value sets the
 * picked Country on the form. Kinds 1, 2 and 4 need the fragment's binding to be set and throw an
 * uninitialized-property exception otherwise.
 */
package app.address.ui;

import app.util.collections.Intrinsics;

import app.util.collections.FunctionBase;

import app.auction.ui.ErrorResult;
import app.auction.ui.Result;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;

import app.ui.binding.FormBindingBase;

import functions.BooleanAction;

import user.Profile;

import logging.Logger2;

import logs.LoggerHolder;

import errors.IllegalStateExceptionHelper;

import profile.ui.ProfileViewModel;

import updates.UpdateModel;

import databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;

import com.brasario.models.common.address.Address;
import com.brasario.models.common.address.Country;
import com.brasario.models.user.profile.AnonymousProfile;
import com.brasario.models.user.profile.UserProfile;

import android.view.View;
import android.widget.LinearLayout;

import util.result.Unit;

import nl.brasario.auctionplatform.features.profile.sections.address.presentation.AddressFragment;

public final class AddressPageObserver extends FunctionBase implements BooleanAction {
    /**
     * Picks the branch of invoke: 0 to 4 as described there, and any other value takes the country
     * branch.
     */
    public final int $r8$classId;
    public final AddressFragment this$0;

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Kind 0 changes something only for a SuccessResult; Loading, ErrorResult or any
                // other Result goes straight to the break.
                Result result = (Result) obj;
                if (result instanceof SuccessResult) {
                    Profile profile = (Profile) ((SuccessResult) result).data;
                    // An anonymous profile has no address to show, so this branch makes only a log
                    // call with no arguments and leaves the form as it is.
                    if (profile instanceof AnonymousProfile) {
                        Logger2 logger2 = LoggerHolder.logger;
                        Object[] objArr = new Object[0];
                        logger2.getClass();
                        Logger2.log(objArr);
                    } else {
                        // A profile must be either AnonymousProfile or UserProfile; any other
                        // subtype throws, so a new subtype needs its own case here.
                        if (!(profile instanceof UserProfile)) {
                            throw new IllegalStateExceptionHelper(0);
                        }
                        AddressViewModel addressViewModelAddressViewModel = this.this$0.addressViewModel();
                        UserProfile profile2 = (UserProfile) profile;
                        Intrinsics.checkNotNullParameter(profile2, "profile");
                        Address address = profile2.address;
                        // originalAddress must be set before addressLiveData, because hasChanges
                        // compares each new address with it and throws while it is still unset.
                        addressViewModelAddressViewModel.originalAddress = address;
                        addressViewModelAddressViewModel.addressLiveData.setValue(address);
                        // While addressLiveData is observed, each of these setValue calls also
                        // runs that input's source in AddressViewModel. The source writes the
                        // value into a copy of the current address and clears that field's error.
                        addressViewModelAddressViewModel.streetInput.setValue(address.streetName);
                        addressViewModelAddressViewModel.houseNumberInput.setValue(address.houseNr);
                        addressViewModelAddressViewModel.postalCodeInput.setValue(address.postalCode);
                        addressViewModelAddressViewModel.cityInput.setValue(address.city);
                        addressViewModelAddressViewModel.countryInput.setValue(address.country);
                    }
                }
                break;
            case 1:
                // Kind 1 shows one of the three state views for Success, Loading or Error. Any
                // other Result hides all three.
                Result result2 = (Result) obj;
                AddressFragment addressFragment = this.this$0;
                FormBindingBase formBindingBase = addressFragment.binding;
                // A null binding means the fragment's view is not bound. The branch then throws
                // instead of touching any views, and it checks again before each of the three
                // reads.
                if (formBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View successLayout = formBindingBase.successLayout;
                Intrinsics.checkNotNullExpressionValue(successLayout, "successLayout");
                // 4 is View.INVISIBLE, so the success layout keeps its space while hidden. The
                // loading and error views use 8, View.GONE, which gives up the space.
                successLayout.setVisibility(!(result2 instanceof SuccessResult) ? 4 : 0);
                FormBindingBase formBindingBase2 = addressFragment.binding;
                if (formBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View loadingLayout = formBindingBase2.loadingLayout;
                Intrinsics.checkNotNullExpressionValue(loadingLayout, "loadingLayout");
                // The loading view shows only for Loading, not for other non-final
                // results.
                loadingLayout.setVisibility(result2 instanceof Loading ? 0 : 8);
                FormBindingBase formBindingBase3 = addressFragment.binding;
                if (formBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View errorRoot = formBindingBase3.passwordComponent.rootView;
                Intrinsics.checkNotNullExpressionValue(errorRoot, "getRoot(...)");
                errorRoot.setVisibility(!(result2 instanceof ErrorResult) ? 8 : 0);
                break;
            case 2:
                // Kind 2: true asks for the confirm component's root to be visible, and false asks
                // for it to be gone.
                Boolean bool = (Boolean) obj;
                AddressFragment addressFragment2 = this.this$0;
                FormBindingBase formBindingBase4 = addressFragment2.binding;
                if (formBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout3 = (LinearLayout) formBindingBase4.confirmComponent.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "root");
                // Acts only when the requested state differs from the current one. For example, if
                // the root is visible and bool is true, nothing changes; if bool is false, retry
                // runs once and the root is hidden. Repeating the same value therefore does not
                // retry again.
                if (!Boolean.valueOf(linearLayout3.getVisibility() == 0).equals(bool)) {
                    ((ProfileViewModel) addressFragment2.profileViewModel.getValue()).retry();
                    FormBindingBase formBindingBase5 = addressFragment2.binding;
                    if (formBindingBase5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout4 = (LinearLayout) formBindingBase5.confirmComponent.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "root");
                    linearLayout4.setVisibility(!bool.booleanValue() ? 8 : 0);
                }
                break;
            case 3:
                Address address = (Address) obj;
                // Kind 3 wraps the address in an UpdateModel built with 4 and hands it to
                // updateProfile. A null address throws before any update is made.
                Intrinsics.checkNotNullParameter(address, "address");
                ((ProfileViewModel) this.this$0.profileViewModel.getValue()).updateProfile(new UpdateModel(4, address));
                break;
            case 4:
                // Kind 4 receives a string resource id as a Number. -1 is Snackbar.LENGTH_SHORT,
                // and the Snackbar is attached to the binding's root view.
                int iIntValue = ((Number) obj).intValue();
                AddressFragment addressFragment3 = this.this$0;
                ViewDataBinding viewDataBinding = addressFragment3.binding;
                if (viewDataBinding != null) {
                    Snackbar.make(viewDataBinding.mRoot, iIntValue, -1).show();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Writing the picked Country into countryInput also rewrites addressLiveData
                // through that input's source.
                Country country = (Country) obj;
                Intrinsics.checkNotNullParameter(country, "it");
                this.this$0.addressViewModel().countryInput.setValue(country);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * kind picks the branch of invoke. super(1) passes arity 1 to FunctionBase, which matches the
     * single argument invoke takes.
     */
    public AddressPageObserver(AddressFragment addressFragment, int i9) {
        super(1);
        this.$r8$classId = i9;
        this.this$0 = addressFragment;
    }
}
