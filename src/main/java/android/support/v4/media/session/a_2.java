package android.support.v4.media.session;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import a2.I_2;

/**
 * Shortened name under which several small library helpers were merged: finding a fragment's
 * NavController, a one-element list, a state precondition and the safe-parcel readers.
 */
public final class a_2 {
    private a_2() {
    }

    /** The NavController of the fragment's navigation host. */
    public static I_2 E(Fragment fragment) {
        return new I_2(NavHostFragment.findNavController(fragment));
    }

    /** listOf(element): an immutable one-element list. */
    public static List Q(Object element) {
        return Collections.singletonList(element);
    }

    /** checkState: throws IllegalStateException with the message when the state does not hold. */
    public static void h(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /** Size of a safe-parcel field: from the header, or in the next int when the header says so. */
    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** readBoolean. */
    public static boolean W(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size != 4) {
            throw new BadParcelableException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return parcel.readInt() != 0;
    }

    /** createString. */
    public static String v(Parcel parcel, int header) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(position + size);
        return value;
    }

    /** createParcelable. */
    public static Parcelable t(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(position + size);
        return value;
    }

    /** createTypedList. */
    public static ArrayList x(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(position + size);
        return list;
    }

    /** ensureAtEnd: the object's fields must end exactly at end. */
    public static void y(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /** validateObjectHeader: reads the object header and returns where the object's fields end. */
    public static int j0(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** readInt. */
    public static int b0(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size != 4) {
            throw new BadParcelableException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return parcel.readInt();
    }

    /** skipUnknownField. */
    public static void i0(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }
}
