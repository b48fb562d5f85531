package app.category;

import nl.brasario.auctionplatform.features.profile.sections.personalinfo.presentation.PersonalInfoFragment;

import profile.Gender;

/**
 * The personal info screen's kind of CheckedChangeListener, moved here verbatim: it reads the
 * gender choice into a fragment of another version (getPersonalInfoViewModel), which nothing in the
 * tree creates. Left out of the build for good (README).
 */
final class CheckedChangeListenerLibraryCopies {
    public Object owner;

    public final void onCheckedChanged(int checkedId) {
        PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.owner;
        if (checkedId == 2131362754) {
            personalInfoFragment.getPersonalInfoViewModel().setGender(Gender.MALE);
            return;
        } else if (checkedId == 2131362389) {
            personalInfoFragment.getPersonalInfoViewModel().setGender(Gender.FEMALE);
            return;
        } else {
            // Any other id, including -1 when RadioGroup clears its selection, sets gender
            // to null.
            personalInfoFragment.getPersonalInfoViewModel().setGender(null);
            return;
        }
    }
}
