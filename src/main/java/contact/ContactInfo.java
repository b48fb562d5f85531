package contact;

import java.util.Objects;

/** A customer's contact details as the contact-info form edits them: e-mail address and phone number. */
public final class ContactInfo {
    public final String email;
    public final String phoneNumber;

    public ContactInfo(String email, String phoneNumber) {
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    /** A copy; each set bit of mask keeps that field of info (1 the e-mail address, 2 the phone number), the others take the values given. */
    public static ContactInfo copy$default(ContactInfo info, String email, String phoneNumber, int mask) {
        return new ContactInfo((mask & 1) != 0 ? info.email : email, (mask & 2) != 0 ? info.phoneNumber : phoneNumber);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContactInfo && Objects.equals(email, ((ContactInfo) other).email)
                && Objects.equals(phoneNumber, ((ContactInfo) other).phoneNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(email, phoneNumber);
    }
}
