package P6;

import com.google.android.gms.internal.measurement.B_2;

/** Shortened name of the Play services API that the verification client (c_2) is built for. */
public final class a_2 {
    public static final B_2 a = new B_2();

    private a_2() {
    }
}
