package k6;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/** GoogleApi.Settings under a shortened name: a is the real settings, with the client's error mapper and looper. */
public final class e_2 {
    public final GoogleApi.Settings a;

    public e_2(StatusExceptionMapper mapper, Looper looper) {
        this.a = new GoogleApi.Settings.Builder().setMapper(mapper).setLooper(looper).build();
    }
}
