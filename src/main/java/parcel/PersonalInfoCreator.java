package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasario.models.user.profile.personalinfo.PersonalInfo;

import java.util.Date;

import profile.Gender;

/**
 * Reads a PersonalInfo back in the order PersonalInfo.writeToParcel wrote it: first name, last
 * name, a 0/1 gender flag followed by the gender's name when set, then the birth date. type is the
 * creator's index among the parcelables it serves; PersonalInfo's is 3.
 */
public final class PersonalInfoCreator implements Parcelable.Creator<PersonalInfo> {
    public final int type;

    public PersonalInfoCreator(int type) {
        this.type = type;
    }

    @Override
    public PersonalInfo createFromParcel(Parcel parcel) {
        return new PersonalInfo(parcel.readString(), parcel.readString(),
                parcel.readInt() != 0 ? Gender.valueOf(parcel.readString()) : null,
                (Date) parcel.readSerializable());
    }

    @Override
    public PersonalInfo[] newArray(int size) {
        return new PersonalInfo[size];
    }
}
