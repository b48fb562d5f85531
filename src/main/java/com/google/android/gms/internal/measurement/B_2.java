package com.google.android.gms.internal.measurement;

import com.brasario.models.common.api.HammerResponse;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import crash.CrashReporter;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A holder of two values under a shortened name. As the API error parser, a holds the JSON
 * adapter of HammerResponse and b the crash reporter; k reads a failed call's error body.
 */
public class B_2 {
    public Object a;
    public Object b;

    public B_2() {
    }

    public B_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /**
     * The server's errors in the body of a failed HTTP call; null when the call has no error body
     * or the body can't be read, in which case the crash reporter is told.
     */
    public HammerResponse k(HttpException exception) {
        Response<?> response = exception.response();
        ResponseBody body = response == null ? null : response.errorBody();
        if (body == null) {
            return null;
        }
        try {
            // The app's parsers hold Moshi's adapter under its shortened name (M9.r_2, from M9.M_2.a).
            return a instanceof M9.r_2 ? ((M9.r_2<HammerResponse>) a).fromJson(new M9.y_2(com.squareup.moshi.JsonReader.of(body.source())))
                    : ((JsonAdapter<HammerResponse>) a).fromJson(body.string());
        } catch (IOException | RuntimeException e) {
            if (b instanceof CrashReporter) {
                ((CrashReporter) b).report(e);
            }
            return null;
        }
    }
}
