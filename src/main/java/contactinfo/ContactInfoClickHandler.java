/*
 * Handles taps on the contact-info screen, and the constructor's type chooses the action. Types 0
 * and 2 reset the email or phone number to originalContactInfo, 1 asks the view model to send an
 * email, 3 submits the phone number, and any other type opens the phone-extension picker. Every
 * branch fetches the RegistrationViewModel from the fragment at click time, so the handler keeps
 * no state besides the fragment and the type. The reset branches need originalContactInfo to be
 * set, which ContactInfoResultHandler type 0 does when a user profile arrives.
 */
package contactinfo;

import android.view.View;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;

import contact.ContactInfo;
import app.phoneextension.PhoneExtensionSelector;
import kotlin.jvm.internal.Intrinsics;

import nl.brasario.auctionplatform.features.profile.sections.contactinfo.presentation.ContactInfoFragment;
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;

public final class ContactInfoClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance and selects the branch of onClick. Every value above 3, and any negative
     * value, reaches the picker.
     */
    public final int type;
    public final ContactInfoFragment fragment;

    public ContactInfoClickHandler(ContactInfoFragment contactInfoFragment, int i) {
        this.type = i;
        this.fragment = contactInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactInfo updatedInfo;
        ContactInfo updatedInfo2;
        switch (this.type) {
            case 0:
                // Restore the original email address
                ContactInfoFragment contactInfoFragment = this.fragment;
                // editedInfo is rewritten before emailInput, and both take their value from
                // originalContactInfo. Mask 2 in copy$default keeps the current phoneNumber and
                // replaces only the email. When editedInfo.d() is null, null is passed on
                // instead of a new ContactInfo.
                RegistrationViewModel registrationViewModelContactViewModel = contactInfoFragment.contactViewModel();
                Z_2 editedInfo = registrationViewModelContactViewModel.editedInfo;
                ContactInfo contactInfo = (ContactInfo) editedInfo.d();
                if (contactInfo != null) {
                    ContactInfo contactInfo2 = registrationViewModelContactViewModel.originalContactInfo;
                    if (contactInfo2 == null) {
                        // throwUninitializedPropertyAccessException always throws, so the null
                        // assignment after it never takes effect. A reset tap before a user
                        // profile has arrived ends here.
                        Intrinsics.throwUninitializedPropertyAccessException("originalContactInfo");
                        contactInfo2 = null;
                    }
                    updatedInfo = ContactInfo.copy$default(contactInfo, contactInfo2.email, null, 2);
                } else {
                    updatedInfo = null;
                }
                editedInfo.k(updatedInfo);
                a0_2 emailInput = registrationViewModelContactViewModel.getEmailInput();
                ContactInfo contactInfo3 = registrationViewModelContactViewModel.originalContactInfo;
                if (contactInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("originalContactInfo");
                    contactInfo3 = null;
                }
                emailInput.k(contactInfo3.email);
                break;
            case 1:
                ContactInfoFragment contactInfoFragment2 = this.fragment;
                RegistrationViewModel registrationViewModelContactViewModel2 = contactInfoFragment2.contactViewModel();
                ContactInfo contactInfo4 = (ContactInfo) registrationViewModelContactViewModel2.editedInfo.d();
                // The email is sent only when editedInfo has a value and getCanSubmit() currently
                // holds null. In every other state the tap does nothing.
                if (contactInfo4 != null && registrationViewModelContactViewModel2.getCanSubmit().getValue() == null) {
                    registrationViewModelContactViewModel2.sendEmail();
                }
                break;
            case 2:
                // Restore the original phone number
                ContactInfoFragment contactInfoFragment3 = this.fragment;
                RegistrationViewModel registrationViewModelContactViewModel3 = contactInfoFragment3.contactViewModel();
                Z_2 editedInfo2 = registrationViewModelContactViewModel3.editedInfo;
                ContactInfo contactInfo5 = (ContactInfo) editedInfo2.d();
                if (contactInfo5 != null) {
                    ContactInfo contactInfo6 = registrationViewModelContactViewModel3.originalContactInfo;
                    if (contactInfo6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("originalContactInfo");
                        contactInfo6 = null;
                    }
                    // Mask 1 is the counterpart of the email branch: it keeps the current email
                    // and replaces only phoneNumber, which may itself be null here.
                    updatedInfo2 = ContactInfo.copy$default(contactInfo5, null, contactInfo6.phoneNumber, 1);
                } else {
                    updatedInfo2 = null;
                }
                editedInfo2.k(updatedInfo2);
                a0_2 phoneInput = registrationViewModelContactViewModel3.getPhoneInput();
                ContactInfo contactInfo7 = registrationViewModelContactViewModel3.originalContactInfo;
                if (contactInfo7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("originalContactInfo");
                    contactInfo7 = null;
                }
                String str = contactInfo7.phoneNumber;
                // The input field gets "" for a missing number, while editedInfo keeps null.
                if (str == null) {
                    str = "";
                }
                phoneInput.k(str);
                break;
            case 3:
                ContactInfoFragment contactInfoFragment4 = this.fragment;
                RegistrationViewModel registrationViewModelContactViewModel4 = contactInfoFragment4.contactViewModel();
                // The false argument goes straight to submitPhoneNumber, and this branch reads
                // nothing from editedInfo first.
                registrationViewModelContactViewModel4.submitPhoneNumber(false);
                break;
            default:
                // The picker opens on the currently selected extension. Its result goes to a
                // ContactInfoResultHandler of type 6, which falls into that class's default branch
                // and stores the choice in getSelectedExtension(). lazyHolder must yield a
                // PhoneExtensionSelector, or the cast throws.
                ContactInfoFragment contactInfoFragment5 = this.fragment;
                ((PhoneExtensionSelector) contactInfoFragment5.lazyHolder.getValue()).show((PhoneExtension) contactInfoFragment5.contactViewModel().getSelectedExtension().getValue(), new ContactInfoResultHandler(contactInfoFragment5, 6));
                break;
        }
    }
}
