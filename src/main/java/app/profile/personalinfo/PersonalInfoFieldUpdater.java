/*
 * One-argument functions over PersonalInfoViewModel, picked by type. Types 0 and 1 write a new
 * first or last name into personalInfoLiveData; any other type reports whether an info differs
 * from initialValues. The view model uses types 0 and 1 as observers of its first and last
 * sources, and maps personalInfoLiveData through type 2 to build hasChanges.
 */
package app.profile.personalinfo;

import runtime.Checks;
import runtime.LambdaBase;

import callbacks.BooleanAction;

import androidx.lifecycle.MediatorLiveData;

import com.brasario.models.user.profile.personalinfo.PersonalInfo;

import result.Done;

public final class PersonalInfoFieldUpdater extends LambdaBase implements BooleanAction {
    public final int type;
    public final PersonalInfoViewModel viewModel;

    public PersonalInfoFieldUpdater(PersonalInfoViewModel viewModel, int type) {
        super(1);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0: {
                String firstName = (String) o;
                MediatorLiveData personalInfoLiveData = this.viewModel.personalInfoLiveData;
                PersonalInfo personalInfo = (PersonalInfo) personalInfoLiveData.getValue();
                PersonalInfo updated;
                // With no info loaded, null is written back and the typed name is dropped.
                if (personalInfo != null) {
                    // A null name throws here instead of going into the copy.
                    Checks.requireNonNull(firstName);
                    updated = PersonalInfo.copy(personalInfo, firstName, null, null, null, 14);
                } else {
                    updated = null;
                }
                personalInfoLiveData.setValue(updated);
                return Done.INSTANCE;
            }
            case 1: {
                String lastName = (String) o;
                MediatorLiveData personalInfoLiveData = this.viewModel.personalInfoLiveData;
                PersonalInfo personalInfo = (PersonalInfo) personalInfoLiveData.getValue();
                PersonalInfo updated;
                if (personalInfo != null) {
                    Checks.requireNonNull(lastName);
                    updated = PersonalInfo.copy(personalInfo, null, lastName, null, null, 13);
                } else {
                    updated = null;
                }
                personalInfoLiveData.setValue(updated);
                return Done.INSTANCE;
            }
            default:
                // Returns a Boolean that is true when the info differs from initialValues. A null
                // info compared with loaded initial values therefore counts as a change.
                return !Checks.areEqual((PersonalInfo) o, this.viewModel.initialValues);
        }
    }
}
