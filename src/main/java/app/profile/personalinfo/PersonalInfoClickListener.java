/*
 * Click listener for the personal-info form; type picks the action. Type 0 opens a birth-date
 * picker, 1 resets the form to the loaded values, and any other type checks the entered info and
 * starts a save. Every branch reads and writes the fragment's PersonalInfoViewModel. The picker's
 * result comes back through a PersonalInfoObserver of type 4, which writes the chosen date into
 * personalInfoLiveData.
 */
package app.profile.personalinfo;

import runtime.Checks;

import builders.BuildersKt;

import app.ui.resource.AppResource;

import android.view.View;

import androidx.lifecycle.LifecycleExtensions;
import androidx.lifecycle.MutableLiveData;

import com.brasario.models.user.profile.personalinfo.PersonalInfo;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Calendar;
import java.util.Date;

import nl.brasario.auctionplatform.features.profile.sections.personalinfo.presentation.PersonalInfoFragment;

public final class PersonalInfoClickListener implements View.OnClickListener {
    public final int type;

    public PersonalInfoClickListener(PersonalInfoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public final PersonalInfoFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PersonalInfoFragment fragment = this.fragment;
                Checks.requireParameter(fragment, "this$0");
                // latest selectable birth date: 18 years ago
                Calendar calendar = Calendar.getInstance();
                calendar.add(1, -18);
                // calendar2 holds the date the picker opens on; it starts from now.
                Calendar calendar2 = Calendar.getInstance();
                PersonalInfo personalInfo = (PersonalInfo) fragment.getPersonalInfoViewModel().personalInfoLiveData.getValue();
                Date birthDate;
                if (personalInfo != null) {
                    birthDate = personalInfo.birthDate;
                } else {
                    birthDate = null;
                }
                // The stored birth date is used only if it lies before the cutoff. Otherwise, or
                // when no info or date exists yet, the picker opens 30 years before the current
                // year. Example: if today falls in year Y, the cutoff is in Y-18 and the fallback
                // opens in Y-30 on today's month and day.
                if (birthDate != null && birthDate.getTime() < calendar.getTimeInMillis()) {
                    calendar2.setTime(birthDate);
                } else {
                    // Field 1 is Calendar.YEAR, the same field as in the add call above.
                    calendar2.set(1, calendar2.get(1) - 30);
                }
                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                constraintsBuilder.setOpenAt(calendar2.getTimeInMillis());
                // The cutoff is both the end of the range shown and the point that
                // DateValidatorPointBackward uses, so later days cannot be picked.
                constraintsBuilder.setEnd(calendar.getTimeInMillis());
                constraintsBuilder.setValidator(DateValidatorPointBackward.before(calendar.getTimeInMillis()));
                builder.setCalendarConstraints(constraintsBuilder.build());
                MaterialDatePicker datePicker = builder.build();
                // PersonalInfoObserver has no case for type 4, so the selection goes to its
                // default branch, which turns the selected millis into a Date.
                PersonalInfoObserver observer = new PersonalInfoObserver(fragment, 4);
                CallbackHolder callbackHolder = new CallbackHolder(observer);
                datePicker.addOnPositiveButtonClickListener(callbackHolder);
                datePicker.show(fragment.getChildFragmentManager(), null);
                return;
            }
            case 1: {
                PersonalInfoFragment fragment = this.fragment;
                Checks.requireParameter(fragment, "this$0");
                PersonalInfoViewModel personalInfoViewModel = fragment.getPersonalInfoViewModel();
                // Resets the whole info first, then first and last. Those two are sources of
                // personalInfoLiveData, so setting them copies the same names back into it.
                personalInfoViewModel.personalInfoLiveData.setValue(personalInfoViewModel.initialValues);
                MutableLiveData first = personalInfoViewModel.first;
                PersonalInfo personalInfo = personalInfoViewModel.initialValues;
                String lastName = null;
                String firstName;
                if (personalInfo != null) {
                    firstName = personalInfo.firstName;
                } else {
                    firstName = null;
                }
                // An empty string is used instead of null because PersonalInfoFieldUpdater
                // requires a non-null name when it copies it into the info.
                first.setValue(firstName == null ? "" : firstName);
                MutableLiveData last = personalInfoViewModel.last;
                PersonalInfo personalInfo2 = personalInfoViewModel.initialValues;
                if (personalInfo2 != null) {
                    lastName = personalInfo2.lastName;
                }
                last.setValue(lastName != null ? lastName : "");
                return;
            }
            default: {
                PersonalInfoFragment fragment = this.fragment;
                Checks.requireParameter(fragment, "this$0");
                PersonalInfoViewModel personalInfoViewModel = fragment.getPersonalInfoViewModel();
                PersonalInfo personalInfo = (PersonalInfo) personalInfoViewModel.personalInfoLiveData.getValue();
                // When no info is loaded, nothing is checked or saved.
                if (personalInfo != null) {
                    // names need at least three characters
                    int length = personalInfo.firstName.length();
                    MutableLiveData firstNameError = personalInfoViewModel.firstNameError;
                    // Example: "Al" has length 2 and sets the first-name error; "Ana" has length 3
                    // and passes.
                    if (length < 3) {
                        firstNameError.setValue(new AppResource(2132018195));
                    }
                    int length2 = personalInfo.lastName.length();
                    MutableLiveData lastNameError = personalInfoViewModel.lastNameError;
                    if (length2 < 3) {
                        lastNameError.setValue(new AppResource(2132018198));
                    }
                    MutableLiveData genderError = personalInfoViewModel.genderError;
                    // Gender and birth date only need to be set; their values are not checked
                    // further.
                    if (personalInfo.gender == null) {
                        genderError.setValue(new AppResource(2132018204));
                    }
                    MutableLiveData dateOfBirthError = personalInfoViewModel.dateOfBirthError;
                    if (personalInfo.birthDate == null) {
                        dateOfBirthError.setValue(new AppResource(2132018203));
                    }
                    // This code sets errors but never clears them. The save runs only while every
                    // error value, including updateProfileError, is still null.
                    if (firstNameError.getValue() == null && lastNameError.getValue() == null && dateOfBirthError.getValue() == null && genderError.getValue() == null && personalInfoViewModel.updateProfileError.getValue() == null) {
                        // Starts PersonalInfoSaveJob with the checked info, in the scope taken
                        // from the view model.
                        BuildersKt.launch(LifecycleExtensions.getViewModelScope(personalInfoViewModel), null, 0, new PersonalInfoSaveJob(personalInfoViewModel, personalInfo, null), 3);
                    }
                }
                return;
            }
        }
    }
}
