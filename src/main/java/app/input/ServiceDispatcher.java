/*
 * Packs many small callbacks into one class: each instance's kind, fixed at construction, picks
 * the branch taken in every interface method. One object can serve as an HTTP response parser, a
 * task step, a cursor or database function, a component factory, a selection resolver or a value
 * function. Methods share no state beyond kind; each reads only its arguments and, for component
 * creation, a lazily built shared instance. A kind with no dedicated branch in a method falls to
 * that method's default case, and the failure, event and map-click callbacks do nothing.
 */
package app.input;

import textlayout.ValueStack;

import alarm.AppComponentHolder;
import app.receiver.ReceivedEvent;
import app.receiver.ReceivedEventListener;
import auth.Credentials;
import components.ComponentProvider;
import config.ConfigUpdate;
import encoders.StreamEncoder;
import encoding.ReportEncoding;
import failures.FailureListener;
import functions.ValueFunction;
import http.HttpResponseReader;
import json.JsonException;
import json.JsonMap;
import mapping.ListMapper;
import maps.MapClickListener;
import persistence.CursorFunction;
import persistence.DatabaseFunction;
import priority.PriorityCodes;
import protos.ProtoRecord;
import reports.ReportPayload;
import selectionadjust.SelectionAdjuster;
import statuses.StatusCodes;
import app.util.collections.Intrinsics;
import tasks.TaskCallback;
import tasks.TaskHandle;
import tasks.TaskStep;
import taskutil.TaskResults;
import textselection.AdjustmentModes;
import textselection.SelectionAnchor;
import textselection.SelectionInput;
import textselection.SelectionRange;
import transport.ConnectionStatusBinding;
import transportcontext.TransportContexts;
import versions.CheckedChangeHandler;
import versions.VersionEntry;
import versions.VersionPublisher;
import work.WorkInput;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.urbanairship.json.JsonValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ServiceDispatcher implements InvalidPhoneResult, ListMapper, HttpResponseReader, TaskCallback, FailureListener, CursorFunction, DatabaseFunction, ComponentProvider, MapClickListener, TaskStep, ValueFunction, ReceivedEventListener {
    public final int kind;

    public ServiceDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(int status, LinkedHashMap headers, String body) throws JsonException {
        switch (kind) {
            case 2:
                {
                    Credentials credentials;
                    // A non-success status yields null without reading the body; otherwise user_id
                    // and password are read from the body's JSON object into Credentials.
                    if (!StatusCodes.isSuccess(status)) {
                        credentials = null;
                    } else {
                        JsonMap json = JsonValue.m(body).o();
                        String userId = json.opt("user_id").p();
                        String password = json.opt("password").p();
                        credentials = new Credentials(userId, password);
                    }
                    return credentials;
                }
            case 3:
                return null;
            default:
                // Default kind: on success returns the value under "messages" in the body's JSON;
                // any other status returns null.
                return !StatusCodes.isSuccess(status) ? null : JsonValue.m(body).l().opt("messages").n();
        }
    }

    @Override
    public void onFailure(Exception exception) {}

    @Override
    public void onEvent(ReceivedEvent event) {}

    @Override
    public TaskHandle convert(Object value) {
        ConfigUpdate update = (ConfigUpdate) value;
        // The cast fails fast for a value that isn't a ConfigUpdate; the returned task is always
        // completed with null.
        return TaskResults.completed(null);
    }

    @Override
    public Object getErrorCode(Task task) {
        switch (kind) {
            // Only kind 5 maps to 403; every other kind reports -1.
            case 5:
                return 403;
            default:
                return -1;
        }
    }

    public SelectionRange resolve(SelectionInput input) {
        switch (kind) {
            case 10:
                {
                    ValueStack layout = (ValueStack) input.layout;
                    // Spans the layout's start to end anchors; direction 1 marks the range as
                    // reversed.
                    return new SelectionRange(layout.anchorFor(layout.start), layout.anchorFor(layout.end), layout.direction() == 1);
                }
            case 11:
                return SelectionAdjuster.adjust(input, AdjustmentModes.DEFAULT);
            case 12:
                return SelectionAdjuster.adjust(input, AdjustmentModes.ALTERNATE);
            default:
                {
                    // Default: with no previous selection, falls back to the DEFAULT adjustment;
                    // otherwise only the dragged handle's anchor is moved and the other is kept.
                    SelectionRange selection = (SelectionRange) input.previousSelection;
                    if (selection == null) {
                        selection = SelectionAdjuster.adjust(input, AdjustmentModes.DEFAULT);
                    } else {
                        ValueStack layout = (ValueStack) input.layout;
                        boolean isStartHandle = input.isStartHandle;
                        SelectionAnchor oldAnchor = selection.end;
                        SelectionAnchor startAnchor = selection.start;
                        SelectionAnchor updatedAnchor;
                        SelectionAnchor newStart;
                        SelectionAnchor newEnd;
                        if (isStartHandle) {
                            updatedAnchor = SelectionAdjuster.updateAnchor(input, layout, startAnchor);
                            newStart = updatedAnchor;
                            newEnd = oldAnchor;
                            // oldAnchor is switched to the start anchor so the comparison below
                            // checks the handle that moved, not the fixed end.
                            oldAnchor = startAnchor;
                        } else {
                            updatedAnchor = SelectionAdjuster.updateAnchor(input, layout, oldAnchor);
                            newStart = startAnchor;
                            newEnd = updatedAnchor;
                        }
                        // If the dragged anchor didn't move, the previous selection is returned as
                        // is, skipping ensureValid.
                        if (!Intrinsics.areEqual(updatedAnchor, oldAnchor)) {
                            // && binds before ||: direction 1 is always reversed, direction 3 only
                            // when start lies after end, e.g. start offset 8 and end offset 3
                            // gives true, while 3 and 8 gives false.
                            boolean reversed = layout.direction() == 1 || layout.direction() == 3 && newStart.offset > newEnd.offset;
                            selection = SelectionAdjuster.ensureValid(new SelectionRange(newStart, newEnd, reversed), input);
                        }
                    }
                    return selection;
                }
        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 9:
                {
                    ReportPayload payload = (ReportPayload) input;
                    StreamEncoder encoder = ReportEncoding.encoder;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    try {
                        // An IOException is swallowed, so the result holds whatever bytes were
                        // written before the failure, possibly none.
                        encoder.encode(payload, byteArrayOutputStream);
                    } catch (IOException ignored) {
                    }
                    return byteArrayOutputStream.toByteArray();
                }
            case 17:
                {
                    com.google.protobuf.p_2 message = (ProtoRecord) input;
                    try {
                        // Allocates an array of the length returned by i(null); the check after j
                        // compares that length with the writer's f and throws when they differ.
                        int size = message.i(null);
                        byte[] bytes = new byte[size];
                        com.google.protobuf.f_2 output = new com.google.protobuf.f_2(bytes, size);
                        message.j(output);
                        if (size - output.f != 0) {
                            throw new IllegalStateException("Did not write as much data as expected.");
                        }
                        return bytes;
                    } catch (IOException ioException) {
                        // IOException is rethrown unchecked with the cause attached.
                        throw new RuntimeException("Serializing " + ProtoRecord.class.getName() + " to a byte array threw an IOException (should never happen).", ioException);
                    }
                }
            case 18:
                {
                    // The join keeps only transport contexts that have at least one event row, and
                    // distinct collapses a context with many events to one row.
                    Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    ArrayList contexts;
                    try {
                        contexts = new ArrayList();
                        while (cursor.moveToNext()) {
                            ConnectionStatusBinding builder = TransportContexts.builder();
                            builder.setBackendName(cursor.getString(1));
                            // Column 1 is the backend name, 2 the priority code and 3 the optional
                            // Base64 extras; column 0 (_id) is selected but not copied.
                            builder.priority = PriorityCodes.fromCode(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Null extras stay null instead of being decoded; flag 0 is
                            // Base64.DEFAULT.
                            builder.extras = extras == null ? null : Base64.decode(extras, 0);
                            contexts.add(builder.build());
                        }
                    } finally {
                        // Closing in finally releases the cursor even when decoding or building a
                        // context throws.
                        cursor.close();
                    }
                    return contexts;
                }
            default:
                // Default: true when the cursor has at least one row; an empty cursor gives false.
                return ((Cursor) input).getCount() > 0;
        }
    }

    @Override
    public Object toWorkSpecs(WorkInput input) {
        // The input is cast straight to a List, so a WorkInput that isn't a List fails with
        // ClassCastException.
        return WorkSpec.a((List) (Object) input);
    }

    public String getAppInfoValue(Context context) {
        switch (kind) {
            case 21:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    // A missing ApplicationInfo gives an empty string rather than null.
                    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                }
            case 22:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    // minSdkVersion is only read on API 24 and above, where ApplicationInfo has
                    // it; older devices get "".
                    if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                        return String.valueOf(applicationInfo.minSdkVersion);
                    }
                    return "";
                }
            case 23:
                {
                    String deviceType;
                    // Features are tested in order tv, watch, auto, embedded, and the first match
                    // wins; auto needs API 23 and embedded API 26, and no match gives "".
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        deviceType = "tv";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        deviceType = "watch";
                    } else if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        deviceType = "auto";
                    } else if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        deviceType = "embedded";
                    } else {
                        deviceType = "";
                    }
                    return deviceType;
                }
            default:
                {
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    // The installer name is passed through FirebaseCommonRegistrar.a; an unknown
                    // installer (null) gives "".
                    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                }
        }
    }

    @Override
    public Object createComponent(AppComponentHolder container) {
        switch (kind) {
            // Kinds 1, 8 and 15 and the default each delegate to a registrar's factory with the
            // same container.
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            case 8:
                return FirebaseMessagingRegistrar.a(container);
            case 15:
                return FirebasePerfRegistrar.a(container);
            case 25:
                {
                    Set versions = container.getSet(VersionEntry.class);
                    CheckedChangeHandler registrar = CheckedChangeHandler.instance;
                    // Double-checked locking: the second read under the class lock stops a caller
                    // that waited on the lock from creating a second instance after another caller
                    // stored one.
                    if (registrar == null) {
                        synchronized (CheckedChangeHandler.class) {
                            registrar = CheckedChangeHandler.instance;
                            if (registrar == null) {
                                registrar = new CheckedChangeHandler(0);
                                CheckedChangeHandler.instance = registrar;
                            }
                        }
                    }
                    // Each call builds a new VersionPublisher from the container's VersionEntry
                    // set and the shared handler.
                    return new VersionPublisher(versions, registrar);
                }
            default:
                return AbtRegistrar.a(container);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {}

}
