package observers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.profile.personalinfo.PersonalInfoViewModel;

import com.brasario.models.user.profile.personalinfo.PersonalInfo;

/**
 * A view model's observer of its own state; kind tells which. Kind 5, on the personal info: the
 * gender and birth date fields follow the info, and the error of a field that the info now fills
 * validly is cleared (names take three characters, as the save checks). What other kinds do no
 * file shows: they throw, naming the kind.
 */
public final class ObserverLambda implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ObserverLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        if (kind != 5) {
            throw new IllegalStateException("Observer kind " + kind + " is in no file");
        }
        PersonalInfoViewModel viewModel = (PersonalInfoViewModel) target;
        PersonalInfo info = (PersonalInfo) value;
        if (info == null) {
            return;
        }
        viewModel.genderLiveData.setValue(info.gender);
        viewModel.birthDateLiveData.setValue(info.birthDate);
        clearWhen(info.firstName.length() >= 3, viewModel.firstNameError);
        clearWhen(info.lastName.length() >= 3, viewModel.lastNameError);
        clearWhen(info.gender != null, viewModel.genderError);
        clearWhen(info.birthDate != null, viewModel.dateOfBirthError);
    }

    private static void clearWhen(boolean valid, MutableLiveData error) {
        if (valid && error.getValue() != null) {
            error.setValue(null);
        }
    }
}
