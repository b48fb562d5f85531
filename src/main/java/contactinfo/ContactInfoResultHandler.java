/*
 * Callback for ContactInfoFragment whose constructor type picks the reaction. Type 0 loads a
 * profile result into the RegistrationViewModel, 1 shows an extension's short name, and 2 and 3
 * show or hide the password and confirm layouts. Type 4 issues a profile update for an email and
 * builds an ActionProfileToEmailConfirmation from it, 5 builds a ProfileToPhoneVerification, and
 * any other type stores a picked extension. Types 1 to 3 write to the fragment's binding and throw
 * if it is not yet assigned; every branch returns Unit.
 */
package contactinfo;

import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import account.Profile;
import actions.ProfileUpdate;
import auction.region.Region;
import databinding.FragmentContactInfoBinding;
import contact.ContactInfo;
import errors.IllegalStateExceptionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;
import profile.ui.ActionProfileToEmailConfirmation;
import profile.ui.ProfileViewModel;
import app.ui.resource.AppResource;
import app.auction.ui.Result;
import app.auction.ui.SuccessResult;
import logs.LoggerHolder;
import app.injection.ProfileToPhoneVerification;

import com.brasario.models.user.profile.AnonymousProfile;
import com.brasario.models.user.profile.UserProfile;

import nl.brasario.auctionplatform.features.profile.sections.contactinfo.presentation.ContactInfoFragment;
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;

public final class ContactInfoResultHandler extends Lambda implements Function1 {
    public final ContactInfoFragment fragment;
    public final int type;

    public ContactInfoResultHandler(ContactInfoFragment contactInfoFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = contactInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Result result = (Result) obj;
                // Any Result that is not a SuccessResult changes nothing, and the branch just
                // returns Unit.
                if (result instanceof SuccessResult) {
                    Profile profile = (Profile) ((SuccessResult) result).data;
                    if (profile instanceof AnonymousProfile) {
                        Logger2 logger = LoggerHolder.logger;
                        Object[] args = new Object[0];
                        logger.getClass();
                        // An anonymous profile is only logged, with an empty argument array, and
                        // seeds no contact info.
                        Logger2.log(args);
                    } else {
                        if (!(profile instanceof UserProfile)) {
                            // A profile that is neither anonymous nor a UserProfile throws here,
                            // so a new Profile subtype needs its own branch above.
                            throw new IllegalStateExceptionHelper(0);
                        }
                        RegistrationViewModel registrationViewModel = this.fragment.contactViewModel();
                        UserProfile userProfile = (UserProfile) profile;
                        String str = userProfile.getEmail();
                        String str2 = userProfile.getPhoneNumber();
                        ContactInfo contactInfo = new ContactInfo(str, str2);
                        // originalContactInfo is assigned before editedInfo and the inputs receive
                        // their values, so it is already set when any of them is read. The reset
                        // taps and ContactInfoStateUpdater types 3 and 4 throw while it is unset.
                        // Both fields are given the same ContactInfo object.
                        registrationViewModel.originalContactInfo = contactInfo;
                        registrationViewModel.editedInfo.k(contactInfo);
                        // phoneInput gets "" for a missing number, while editedInfo and
                        // originalContactInfo keep null.
                        registrationViewModel.getPhoneInput().k(str2 == null ? "" : str2);
                        registrationViewModel.getEmailInput().k(str);
                        MutableLiveData selectedExtension = registrationViewModel.getSelectedExtension();
                        // Without a phone number the extension defaults to the site's country
                        PhoneExtension extension = str2 != null && str2.length() != 0 ? registrationViewModel.preferences.findExtension(str2) : registrationViewModel.region == Region.BELGIAN ? PhoneExtension.BE : PhoneExtension.NL;
                        // findExtension may return null for a number it does not recognise, and
                        // NONE is used instead, so this branch never stores null. For example, an
                        // unmatched stored number yields NONE, while an empty number with region
                        // BELGIAN yields BE.
                        if (extension == null) {
                            extension = PhoneExtension.NONE;
                        }
                        selectedExtension.setValue(extension);
                        // The error resource is set only when the profile has no phone number; a
                        // profile with a number leaves any earlier submit error as it was.
                        if (str2 == null || str2.length() == 0) {
                            registrationViewModel.getSubmitError().setValue(new AppResource(2132017537));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PhoneExtension phoneExtension = (PhoneExtension) obj;
                FragmentContactInfoBinding textInputFormBinding = this.fragment.binding;
                if (textInputFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    textInputFormBinding = null;
                }
                // The selector shows getShortName() of the extension passed in; a null extension
                // throws here.
                textInputFormBinding.tvPhoneExtensionSelector.setText(phoneExtension.getShortName());
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) obj;
                ContactInfoFragment contactInfoFragment = this.fragment;
                FragmentContactInfoBinding textInputFormBinding2 = contactInfoFragment.binding;
                if (textInputFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    textInputFormBinding2 = null;
                }
                LinearLayout linearLayout = (LinearLayout) textInputFormBinding2.passwordLayout.root;
                // Visibility 0 is View.VISIBLE, so the layout changes only when its visible state
                // differs from bool. retry() on the ProfileViewModel runs before the change, and
                // the layout then becomes VISIBLE (0) for true or GONE (8) for false. For example,
                // a visible layout with true does nothing, while a visible layout with false calls
                // retry and hides it. A null bool never equals the Boolean, so it reaches
                // booleanValue() and throws.
                if (!Boolean.valueOf(linearLayout.getVisibility() == 0).equals(bool)) {
                    ((ProfileViewModel) contactInfoFragment.profileViewModel.getValue()).retry();
                    FragmentContactInfoBinding textInputFormBinding3 = contactInfoFragment.binding;
                    if (textInputFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        textInputFormBinding3 = null;
                    }
                    LinearLayout linearLayout2 = (LinearLayout) textInputFormBinding3.passwordLayout.root;
                    linearLayout2.setVisibility(bool.booleanValue() ? 0 : 8);
                }
                return Unit.INSTANCE;
            case 3:
                Boolean bool2 = (Boolean) obj;
                ContactInfoFragment contactInfoFragment2 = this.fragment;
                FragmentContactInfoBinding textInputFormBinding4 = contactInfoFragment2.binding;
                if (textInputFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    textInputFormBinding4 = null;
                }
                LinearLayout linearLayout3 = (LinearLayout) textInputFormBinding4.confirmLayout.root;
                // Same rule as type 2, applied to the confirm layout.
                if (!Boolean.valueOf(linearLayout3.getVisibility() == 0).equals(bool2)) {
                    ((ProfileViewModel) contactInfoFragment2.profileViewModel.getValue()).retry();
                    FragmentContactInfoBinding textInputFormBinding5 = contactInfoFragment2.binding;
                    if (textInputFormBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        textInputFormBinding5 = null;
                    }
                    LinearLayout linearLayout4 = (LinearLayout) textInputFormBinding5.confirmLayout.root;
                    linearLayout4.setVisibility(bool2.booleanValue() ? 0 : 8);
                }
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                ContactInfoFragment contactInfoFragment3 = this.fragment;
                ((ProfileViewModel) contactInfoFragment3.profileViewModel.getValue()).updateProfile(new ProfileUpdate(str, 8));
                // The profile update with the new email is issued before the
                // ActionProfileToEmailConfirmation carrying that same string is passed on.
                android.support.v4.media.session.a_2.E(contactInfoFragment3).o(new ActionProfileToEmailConfirmation(str));
                return Unit.INSTANCE;
            case 5:
                // Unlike type 4, this branch makes no profile update. It only builds a
                // ProfileToPhoneVerification from the string, with true as its second argument.
                android.support.v4.media.session.a_2.E(this.fragment).o(new ProfileToPhoneVerification((String) obj, true));
                return Unit.INSTANCE;
            default:
                PhoneExtension phoneExtension2 = (PhoneExtension) obj;
                RegistrationViewModel registrationViewModel2 = this.fragment.contactViewModel();
                registrationViewModel2.getClass();
                // Reached from the extension picker that ContactInfoClickHandler opens with type
                // 6; the picked value is stored as it arrives.
                registrationViewModel2.getSelectedExtension().setValue(phoneExtension2);
                return Unit.INSTANCE;
        }
    }
}
