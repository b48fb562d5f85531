/*
 * Keeps RegistrationViewModel's edited contact info in step with user input, with the
 * constructor's type choosing the job. Types 0 and 1 write a new phone number or email into
 * editedInfo, and 2 selects the extension that matches a typed number. Types 3 and 4 report
 * whether a ContactInfo's email or phone number differs from originalContactInfo. Types 3 and 4
 * return a Boolean; the others return Unit.
 */
package contactinfo;

import androidx.lifecycle.Z_2;

import contact.ContactInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;

public final class ContactInfoStateUpdater extends Lambda implements Function1 {
    public final RegistrationViewModel viewModel;
    public final int type;

    public ContactInfoStateUpdater(RegistrationViewModel registrationViewModel, int i) {
        super(1);
        this.type = i;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                Z_2 editedInfo = this.viewModel.editedInfo;
                ContactInfo current = (ContactInfo) editedInfo.d();
                // Mask 1 keeps the current email and replaces only phoneNumber. When editedInfo
                // holds no value, null is written back instead of a new ContactInfo.
                editedInfo.k(current != null ? ContactInfo.copy$default(current, null, str, 1) : null);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Z_2 editedInfo2 = this.viewModel.editedInfo;
                ContactInfo current2 = (ContactInfo) editedInfo2.d();
                ContactInfo updated = null;
                if (current2 != null) {
                    // The null check runs only when editedInfo has a value, so a null email is
                    // rejected only when there is current info to copy.
                    Intrinsics.checkNotNull(str2);
                    updated = ContactInfo.copy$default(current2, str2, null, 2);
                }
                editedInfo2.k(updated);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                RegistrationViewModel registrationViewModel = this.viewModel;
                PhoneExtension extension = registrationViewModel.preferences.findExtension(str3);
                // A number that matches no extension leaves the current selection as it was.
                if (extension != null) {
                    registrationViewModel.getSelectedExtension().setValue(extension);
                }
                return Unit.INSTANCE;
            case 3:
                String email = ((ContactInfo) obj).email;
                ContactInfo contactInfo = this.viewModel.originalContactInfo;
                if (contactInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("originalContactInfo");
                    contactInfo = null;
                }
                // areEqual treats two nulls as equal, so a null email on both sides reports no
                // change. originalContactInfo must be set, or this branch throws.
                return !Intrinsics.areEqual(email, contactInfo.email);
            default:
                String phoneNumber = ((ContactInfo) obj).phoneNumber;
                ContactInfo contactInfo2 = this.viewModel.originalContactInfo;
                if (contactInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("originalContactInfo");
                    contactInfo2 = null;
                }
                return !Intrinsics.areEqual(phoneNumber, contactInfo2.phoneNumber);
        }
    }
}
