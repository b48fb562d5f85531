package parcels;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the values of a reply parcel as the binder proxies write them. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    /** A parcelable after its presence flag: null when the flag is 0. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
