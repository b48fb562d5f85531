/*
 * Keeps the personal-info form state around one MediatorLiveData of PersonalInfo. The first and
 * last name sources feed it through PersonalInfoFieldUpdater, and hasChanges and helperText are
 * mapped from it. The error LiveDatas hold messages set by the screen's observer and click
 * listener. initialValues keeps the profile as loaded and is used for resetting the form and for
 * spotting changes.
 */
package app.profile.personalinfo;

import runtime.Checks;

import app.auction.ui.BaseViewModel;
import app.progress.LoadingState;

import repository.ProfileRepository;

import observers.ObserverLambda;

import androidx.lifecycle.LifecycleExtensions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brasario.models.user.profile.personalinfo.PersonalInfo;

import profile.Gender;

import bids.ui.FunctionObserver;

public final class PersonalInfoViewModel
extends BaseViewModel {
    /**
     * Null until a profile loads; hasChanges compares each new info with it.
     */
    public PersonalInfo initialValues;
    public final ProfileRepository repository;
    public final LoadingState loadingIndicator;
    /**
     * Holds the current form values. Name edits, gender and birth date each write a new copy here.
     */
    public final MediatorLiveData<PersonalInfo> personalInfoLiveData;
    public final MediatorLiveData hasChanges;
    public final MutableLiveData genderLiveData;
    public final MediatorLiveData first;
    public final MediatorLiveData last;
    public final MutableLiveData birthDateLiveData;
    public final MutableLiveData firstNameError;
    public final MutableLiveData lastNameError;
    public final MutableLiveData dateOfBirthError;
    public final MutableLiveData genderError;
    /**
     * Checked together with the field errors before a save; nothing in this class sets it.
     */
    public final MutableLiveData updateProfileError;
    public final ObserverLambda observer;
    /** The loaded profile whose personal info the form shows (the screen's profile observer sets it). */
    public final MutableLiveData<com.brasario.models.user.profile.UserProfile> personalInfo = new MutableLiveData<>();
    /** An event each time the info is saved: the screen loads the profile again. */
    public final MutableLiveData profileSaved = new MutableLiveData();
    /** The birth date as the form shows it. */
    public LiveData helperText;
    /** The field the customer last tapped to edit ("firstInput", "prefixInput" or "lastNameInput"). */
    public final MutableLiveData editedField = new MutableLiveData();

    public PersonalInfoViewModel(ProfileRepository repository, LoadingState loadingIndicator) {
        super();
        Checks.requireParameter(loadingIndicator, "loadingIndicator");
        this.repository = repository;
        this.loadingIndicator = loadingIndicator;
        this.personalInfoLiveData = new MediatorLiveData();
        this.hasChanges = LifecycleExtensions.map(this.personalInfoLiveData, new PersonalInfoFieldUpdater(this, 2));
        this.genderLiveData = new MutableLiveData();
        this.first = new MediatorLiveData();
        this.last = new MediatorLiveData();
        this.birthDateLiveData = new MutableLiveData();
        this.firstNameError = new MutableLiveData();
        this.lastNameError = new MutableLiveData();
        this.dateOfBirthError = new MutableLiveData();
        this.genderError = new MutableLiveData();
        this.updateProfileError = new MutableLiveData();
        this.observer = new ObserverLambda(5, this);
        // Observing forever keeps the mediator active, so its first and last sources are observed
        // even when no screen is watching. onCleared removes this observer.
        this.personalInfoLiveData.observeForever(this.observer);
        PersonalInfoFieldUpdater firstNameUpdater = new PersonalInfoFieldUpdater(this, 0);
        // An edit to first or last changes the info only once an info is loaded; before that, the
        // updater writes null.
        this.personalInfoLiveData.addSource(this.first, new FunctionObserver(10, firstNameUpdater));
        PersonalInfoFieldUpdater lastNameUpdater = new PersonalInfoFieldUpdater(this, 1);
        this.personalInfoLiveData.addSource(this.last, new FunctionObserver(10, lastNameUpdater));
        // Gives null when there is no info or no birth date; otherwise it gives the date as
        // dd-MM-yyyy in the device's default locale.
        this.helperText = LifecycleExtensions.map(this.personalInfoLiveData, info -> info == null || ((PersonalInfo) info).birthDate == null
                ? null : new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.getDefault()).format(((PersonalInfo) info).birthDate));
    }

    @Override
    public final void onCleared() {
        this.personalInfoLiveData.removeObserver(this.observer);
    }

    public final void setGender(Gender gender) {
        MediatorLiveData personalInfoLiveData = this.personalInfoLiveData;
        PersonalInfo personalInfo = (PersonalInfo) personalInfoLiveData.getValue();
        // Writes only when the gender changes, so tapping the same button again sends nothing new.
        // With no info loaded, null is written.
        if ((personalInfo != null ? personalInfo.gender : null) != gender) {
            PersonalInfo current = (PersonalInfo) personalInfoLiveData.getValue();
            personalInfoLiveData.setValue(current != null ? PersonalInfo.copy(current, null, null, gender, null, 11) : null);
        }
    }

    /** The gender buttons: "mr" picks male, any other value female. */
    public final void onGenderButtonClicked(String gender) {
        setGender("mr".equals(gender) ? Gender.MALE : Gender.FEMALE);
    }

    /** The customer taps a name field to edit it. */
    public final void onEditButtonClicked(String field) {
        this.editedField.setValue(field);
    }
}
