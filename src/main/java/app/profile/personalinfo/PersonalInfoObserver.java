/*
 * One-argument callbacks for the personal-info fragment, picked by type. Type 0 loads a fetched
 * profile into PersonalInfoViewModel, 1 shows or hides the form's included section, 2 sends edited
 * info to the profile view model, and 3 shows a short message. Any other type writes a date-picker
 * selection into personalInfoLiveData. The branches that touch views read fragment.binding and
 * throw if it is not set yet.
 */
package app.profile.personalinfo;

import runtime.Checks;
import runtime.LambdaBase;

import callbacks.BooleanAction;

import logging.LoggerHolder;

import logger.Logger2;

import kotlin.NoWhenBranchMatchedException;


import app.ui.binding.RadioFormBaseBinding;

import profile.ui.ProfileViewModel;
import app.collections2.ReceiverLambda;
import app.ui.resource.AppResource;
import app.auction.ui.Result;
import app.auction.ui.SuccessResult;

import profile.Gender;
import account.Profile;

import com.google.android.material.snackbar.Snackbar;

import result.Done;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brasario.models.user.profile.AnonymousProfile;
import com.brasario.models.user.profile.UserProfile;
import com.brasario.models.user.profile.personalinfo.PersonalInfo;

import java.util.Date;

import nl.brasario.auctionplatform.features.profile.sections.personalinfo.presentation.PersonalInfoFragment;

public final class PersonalInfoObserver extends LambdaBase implements BooleanAction {
    public final PersonalInfoFragment fragment;
    public final int type;

    public PersonalInfoObserver(PersonalInfoFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0: {
                Result result = (Result) o;
                // Results other than SuccessResult are ignored.
                if (result instanceof SuccessResult) {
                    Profile profile = (Profile) ((SuccessResult) result).data;
                    if (profile instanceof AnonymousProfile) {
                        Logger2 logger = LoggerHolder.logger;
                        Object[] args = new Object[0];
                        // An anonymous profile only writes a log entry with no arguments; the form
                        // is left unchanged.
                        logger.log(args);
                    } else {
                        if (!(profile instanceof UserProfile)) {
                            // Any Profile that is neither anonymous nor a UserProfile throws.
                            throw new NoWhenBranchMatchedException();
                        }
                        PersonalInfoViewModel personalInfoViewModel = this.fragment.getPersonalInfoViewModel();
                        UserProfile userProfile = (UserProfile) profile;
                        Checks.requireParameter(userProfile, "profile");
                        Gender gender = userProfile.getGender();
                        Date birthDate = userProfile.getBirthDate();
                        String firstName = userProfile.getFirstName();
                        String lastName = userProfile.getLastName();
                        personalInfoViewModel.personalInfo.setValue(userProfile);
                        // initialValues is set before personalInfoLiveData, so the hasChanges
                        // mapping compares the new value with itself and reports no changes after
                        // a load.
                        PersonalInfo personalInfo = personalInfoViewModel.initialValues = new PersonalInfo(firstName, lastName, gender, birthDate);
                        personalInfoViewModel.personalInfoLiveData.setValue(personalInfo);
                        // first and last are sources of personalInfoLiveData, so setting them
                        // copies the same names back into it.
                        personalInfoViewModel.first.setValue(firstName);
                        personalInfoViewModel.last.setValue(lastName);
                        // Empty loaded names are flagged at once, with different messages from the
                        // length check made at save time.
                        if (firstName.length() == 0) {
                            MutableLiveData firstNameError = personalInfoViewModel.firstNameError;
                            Object[] formatArgs = new Object[0];
                            firstNameError.setValue(new AppResource(2132018196, formatArgs));
                        }
                        if (lastName.length() == 0) {
                            MutableLiveData lastNameError = personalInfoViewModel.lastNameError;
                            Object[] formatArgs = new Object[0];
                            lastNameError.setValue(new AppResource(2132018199, formatArgs));
                        }
                    }
                }
                return Done.INSTANCE;
            }
            case 1: {
                Boolean visible = (Boolean) o;
                PersonalInfoFragment personalInfoFragment = this.fragment;
                RadioFormBaseBinding radioFormBaseBinding = personalInfoFragment.binding;
                if (radioFormBaseBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                View root = (LinearLayout) radioFormBaseBinding.includedBinding.getRoot();
                Checks.requireValue(root, "root");
                int visibility = root.getVisibility();
                int shownVisibility = 0;
                // Visibility 0 is View.VISIBLE. The view changes only when its shown state differs
                // from the requested one: the profile is then retried and the section set to GONE
                // (8) for false or VISIBLE for true. Example: if the section is shown and false
                // arrives, it is hidden and a retry runs; if true arrives while it is shown,
                // nothing happens.
                if (!Boolean.valueOf(visibility == 0).equals(visible)) {
                    ((ProfileViewModel) personalInfoFragment.profileViewModel.getValue()).retry();
                    RadioFormBaseBinding radioFormBaseBinding2 = personalInfoFragment.binding;
                    if (radioFormBaseBinding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    View root2 = (LinearLayout) radioFormBaseBinding2.includedBinding.getRoot();
                    Checks.requireValue(root2, "root");
                    root2.setVisibility(!visible.booleanValue() ? 8 : shownVisibility);
                }
                return Done.INSTANCE;
            }
            case 2: {
                PersonalInfo info = (PersonalInfo) o;
                Checks.requireParameter(info, "info");
                ((ProfileViewModel) this.fragment.profileViewModel.getValue()).updateProfile(new ReceiverLambda(6, info));
                return Done.INSTANCE;
            }
            case 3: {
                int messageRes = ((Number) o).intValue();
                RadioFormBaseBinding binding = this.fragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Duration -1 is Snackbar.LENGTH_SHORT. The message is a string resource id, shown
                // on the infoPersonal view.
                Snackbar.make(binding.infoPersonal, messageRes, -1).show();
                return Done.INSTANCE;
            }
            default: {
                Long selection = (Long) o;
                PersonalInfoViewModel personalInfoViewModel = this.fragment.getPersonalInfoViewModel();
                // The selection is the picked day in epoch milliseconds and becomes a Date
                // unchanged.
                Checks.requireNonNull(selection);
                long millis = selection;
                Date date = new Date(millis);
                MediatorLiveData personalInfoLiveData = personalInfoViewModel.personalInfoLiveData;
                PersonalInfo personalInfo = (PersonalInfo) personalInfoLiveData.getValue();
                // Only a different date is written, so picking the same day again sends no new
                // value to personalInfoLiveData's observers. With no info loaded, null is written.
                if (!Checks.areEqual(personalInfo != null ? personalInfo.birthDate : null, date)) {
                    PersonalInfo current = (PersonalInfo) personalInfoLiveData.getValue();
                    personalInfoLiveData.setValue(current != null ? PersonalInfo.copy(current, null, null, null, date, 7) : null);
                }
                return Done.INSTANCE;
            }
        }
    }
}
