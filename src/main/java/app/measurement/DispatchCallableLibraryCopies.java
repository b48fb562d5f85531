/*
 * A static dispatcher: call switches on an int kind and, in each case, casts the owner and the
 * argument to the types that case expects, does one job with them and returns its result as a
 * plain Object. A caller must therefore pass an owner and an argument that match the kind, or the
 * casts throw ClassCastException. The measurement cases check that the controller is initialized
 * before they read its stores. The database cases close their cursor or end their transaction in a
 * finally block, and the crash-report case returns a Task that is either already complete or
 * chained onto the dispatcher's primary task.
 */
package app.measurement;


import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.channel.sync.ChannelAudienceSync;
import app.database.dao.AuctionsDependencies;
import app.database.dao.EntityDeleteAdapter;
import app.database.dao.SearchHistoryEntity;
import app.events2.EventDispatcher;
import app.messaging.TaggedHolder;
import app.receiver.TaskHelper;
import app.settings.DateConverter;
import alarm.AppComponentHolder;
import contentbinding.AuctionDetailContentBinding;
import continuations.DispatchContinuation;
import crashfiles.FileDeleter;
import crashreporter.CrashReporter;
import crashreporter.ReportUploader;
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity;
import nl.brasario.auctionplatform.features.locationdialog.model.AutoCompleteHistoryEntity;
import session.ui.ComponentHolder;
import session.ui.ItemContinuation;
import taskcompletion.TokenController;
import util.result.Unit;
/**
 * Library copies moved out of DispatchCallable (see README, "Left out of the build"): its kinds 0 to 2 (Play services
 * measurement's consent bundle, stored events and app instance id, over the measurement store and controller), 5 and 6
 * (the place autocomplete history, over the left-out ChannelAudienceSync) and 10 to 12 (Crashlytics' report
 * cleanup, token update and upload). Nothing in the tree creates a DispatchCallable of these kinds.
 */
final class DispatchCallableLibraryCopies
{
    /**
     * The result type depends on the kind: a zzaj, the event list, an id string or null, a list of
     * history entities, Unit, a Task, null again, or whatever the upload returns.
     */
    static Object call(int kind, Object owner, Object argument)
    {
        switch (kind)
        {
            case 0:
                {
                    MeasurementHolder mh = (MeasurementHolder)owner;
                    MeasurementController controller = mh.controller;
                    // Initialization comes first because the stores read below are fields of the
                    // controller.
                    controller.ensureInitialized();
                    String appId = ((zzo)argument).a;
                    MeasurementController mc = controller;
                    mc.getConsentConfig().ensureStarted();
                    mc.ensureEnabled();
                    s3_2.a();
                    MeasurementDatabase database = mc.database;
                    MeasurementController.checkNotNull(database);
                    Bundle bundle = null;
                    // When the store has no app for this id, bundle stays null and zzaj is built
                    // with a null bundle.
                    if (database.findApp(appId) != null)
                    {
                        bundle = new Bundle();
                        ConsentSettings2 settings = mc.getConsentSettings(appId);
                        Bundle b = new Bundle();
                        // Each stored consent type with a known status becomes a name to "granted"
                        // or "denied" entry. For example, AD_STORAGE set to true gives
                        // "ad_storage" = "granted", while a null status adds no key at all.
                        Iterator iterator = settings.values.entrySet().iterator();
                        do
                        {
                            if (!iterator.hasNext())
                                break;
                            Map.Entry entry = (Map.Entry)iterator.next();
                            Boolean status = (Boolean)entry.getValue();
                            if (status != null)
                                b.putString(((MeasurementConsentType)entry.getKey()).name, status.booleanValue() ? "granted" : "denied");
                        } while (true);
                        // The stored entries go in first and the snapshot's entries after them, so
                        // where both have the same key, Bundle.putAll makes the snapshot's value
                        // win.
                        bundle.putAll(b);
                        ConsentSnapshot snapshot = mc.buildSnapshot(appId, mc.getAppId(appId), settings, new TaggedHolder(21));
                        Bundle snapshotBundle = new Bundle();
                        Iterator snapIter = snapshot.consents.entrySet().iterator();
                        do
                        {
                            if (!snapIter.hasNext())
                                break;
                            Map.Entry e = (Map.Entry)snapIter.next();
                            Boolean val = (Boolean)e.getValue();
                            if (val != null)
                                snapshotBundle.putString(((MeasurementConsentType)e.getKey()).name, val.booleanValue() ? "granted" : "denied");
                        } while (true);
                        // The DMA flag is written only when it is known, as the string "true" or
                        // "false".
                        Boolean dma = snapshot.dmaRegion;
                        if (dma != null)
                            snapshotBundle.putString("is_dma_region", dma.toString());
                        String cps = snapshot.cpsDisplay;
                        if (cps != null)
                            snapshotBundle.putString("cps_display_str", cps);
                        bundle.putAll(snapshotBundle);
                        PersonalizationSettings ps = mc.personalization;
                        MeasurementController.checkNotNull(ps);
                        // ad_personalization is written last, so it replaces any value the consent
                        // loops put under that same key. It is denied when personalization is
                        // blocked; otherwise the "_npa" user property decides, and only when that
                        // property is absent does the stored AD_PERSONALIZATION consent decide.
                        if (!ps.isPersonalizationBlocked(appId))
                        {
                            EventStore eventStore = mc.eventStore;
                            MeasurementController.checkNotNull(eventStore);
                            UserProperty prop = eventStore.findUserProperty(appId, "_npa");
                            if (prop != null)
                            {
                                // An "_npa" value of 1 means personalization is off, so it gives
                                // "denied"; any other value gives "granted".
                                Long val = (Long)1L;
                                if (!prop.value.equals(val))
                                {
                                    bundle.putString("ad_personalization", "granted");
                                } else
                                {
                                    bundle.putString("ad_personalization", "denied");
                                }
                            } else
                            {
                                boolean granted = database.isConsentGranted(appId, MeasurementConsentType.AD_PERSONALIZATION);
                                if (granted)
                                {
                                    bundle.putString("ad_personalization", "granted");
                                } else
                                {
                                    bundle.putString("ad_personalization", "denied");
                                }
                            }
                        } else
                        {
                            bundle.putString("ad_personalization", "denied");
                        }
                    }
                    return new zzaj(bundle);
                }
            case 1:
                {
                    MeasurementHolder mh = (MeasurementHolder)owner;
                    MeasurementController controller = mh.controller;
                    controller.ensureInitialized();
                    String appId = (String)argument;
                    EventStore eventStore = controller.eventStore;
                    MeasurementController.checkNotNull(eventStore);
                    return eventStore.findEvents(appId);
                }
            case 2:
                {
                    zzo info = (zzo)argument;
                    String appId = info.a;
                    // A null or empty app id fails here, before any consent is read.
                    preconditions.Preconditions.checkNotEmpty(appId);
                    MeasurementController controller = (MeasurementController)owner;
                    ConsentSettings2 s2c = controller.getConsentSettings(appId);
                    MeasurementConsentType analyticsStorage = MeasurementConsentType.ANALYTICS_STORAGE;
                    // Analytics storage must be granted both in the stored settings and in the
                    // settings parsed from info.v. For example, if the stored settings grant it
                    // but the parsed ones deny it, a warning is logged and null is returned.
                    boolean granted = s2c.isGranted(analyticsStorage);
                    if (granted)
                    {
                        ConsentSettings2 s2a = ConsentSettings2.parse(100, info.v);
                        granted = s2a.isGranted(analyticsStorage);
                    }
                    if (granted)
                    {
                        String str = controller.getAppHolder(info).getAppInstanceId();
                        return str;
                    }
                    controller.getLogger().warnings.warn("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
            case 5:
                {
                    ChannelAudienceSync sync = (ChannelAudienceSync)owner;
                    roomdb.RoomDatabase db = (roomdb.RoomDatabase)sync.store;
                    // The column indexes are looked up by name once, before the row loop, and are
                    // then reused for every row.
                    Cursor c = dbquery.ViewBindings.query(db, (roomdb.SupportQuery)argument, false);
                    try
                    {
                        int placeIndex = cursorutil.EntryPointHolder.getColumnIndex(c, "place_id");
                        int cityIndex = cursorutil.EntryPointHolder.getColumnIndex(c, "city_name");
                        int modIndex = cursorutil.EntryPointHolder.getColumnIndex(c, "last_modified");
                        ArrayList<AutoCompleteHistoryEntity> result = new ArrayList<>(c.getCount());
                        while (c.moveToNext())
                        {
                            String placeId = c.getString(placeIndex);
                            String city = c.getString(cityIndex);
                            long timestamp = c.getLong(modIndex);
                            DateConverter clock = (DateConverter)sync.cache;
                            // getClass() here serves as a null check: it throws
                            // NullPointerException when the converter is not set.
                            clock.getClass();
                            // last_modified holds epoch milliseconds, which become the entity's
                            // Date.
                            Date d = new Date(timestamp);
                            result.add(new AutoCompleteHistoryEntity(placeId, city, d));
                        }
                        return result;
                    }
                    finally
                    {
                        // The cursor is closed even when reading a row throws.
                        c.close();
                    }
                }
            case 6:
                {
                    ChannelAudienceSync sync = (ChannelAudienceSync)owner;
                    roomdb.RoomDatabase db = (roomdb.RoomDatabase)sync.store;
                    // The transaction is marked successful only after the insert returns. If the
                    // insert throws, endTransaction rolls it back.
                    db.beginTransaction();
                    try
                    {
                        daoadapter.EntityInsertionAdapter ea = (daoadapter.EntityInsertionAdapter)sync.source;
                        ea.insert((AutoCompleteHistoryEntity)argument);
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally
                    {
                        db.endTransaction();
                    }
                }
            case 10:
                {
                    EventDispatcher dispatcher = (EventDispatcher)owner;
                    boolean sendAllowed = ((Boolean)argument).booleanValue();
                    Task result;
                    // A false argument deletes the cached crash reports; a true argument sends
                    // them.
                    if (!sendAllowed)
                    {
                        if (Log.isLoggable("FirebaseCrashlytics", 2))
                            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                        CrashReporter reporter = (CrashReporter)dispatcher.secondary;
                        crashfilter.CrashFileFilter filter = CrashReporter.CRASH_FILTER;
                        // Only the files the crash filter accepts are deleted, one by one, and the
                        // result of each delete is ignored.
                        File[] crashFiles = ((File)reporter.storage.directory).listFiles(filter);
                        List fileList = crashfiles.FileHelper.asList(crashFiles);
                        File f;
                        for (Iterator it = fileList.iterator(); it.hasNext(); ((File)f).delete())
                            f = (File)it.next();
                        reporter = (CrashReporter)dispatcher.secondary;
                        // After the crash files, the entries of the data, cache and output
                        // directories are deleted as well.
                        crashfiles.FileHelper fhelper = reporter.files.paths.helper;
                        File[] files = ((File)fhelper.dataDir).listFiles();
                        List l = crashfiles.FileHelper.asList(files);
                        FileDeleter.delete(l);
                        l = crashfiles.FileHelper.asList(((File)fhelper.cacheDir).listFiles());
                        FileDeleter.delete(l);
                        l = crashfiles.FileHelper.asList(((File)fhelper.outputDir).listFiles());
                        FileDeleter.delete(l);
                        // The cleanup handle is reset, and an already-completed Task with a null
                        // result is returned.
                        reporter.cleanupHandle.reset(null);
                        result = TaskHelper.forResult(null);
                    } else
                    {
                        if (Log.isLoggable("FirebaseCrashlytics", 3))
                            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                        boolean sendEnabled = ((Boolean)argument).booleanValue();
                        datacollection.DataCollection dc = ((CrashReporter)dispatcher.secondary).dataCollection;
                        if (!sendEnabled)
                        {
                            dc.getClass();
                            throw new IllegalStateException("An invalid data collection token was used.");
                        }
                        TokenController tc = (TokenController)dc.tokenSource;
                        // The data-collection token is cleared before the send is chained.
                        tc.setToken(null);
                        Executor executor = (Executor)((CrashReporter)dispatcher.secondary).executors.worker;
                        // The continuation receives the callable's owner (the dispatcher) and runs on
                        // the same worker executor as the chain.
                        DispatchContinuation continuation = new DispatchContinuation(8, owner, executor, false);
                        Task task = (Task)dispatcher.primary;
                        // The returned Task is the continuation chained onto the dispatcher's
                        // primary task, so it completes only after that task does.
                        result = task.j(executor, continuation);
                    }
                    return result;
                }
            case 11:
                {
                    CrashReporter reporter = (CrashReporter)owner;
                    String id = (String)argument;
                    Boolean enabled = Boolean.FALSE;
                    // The update always passes FALSE, whatever the id is.
                    CrashReporter.update(reporter, id, enabled);
                    return null;
                }
            case 12:
                {
                    ReportUploader uploader = (ReportUploader)owner;
                    AuctionDetailContentBinding binding = (AuctionDetailContentBinding)argument;
                    return ReportUploader.upload(uploader, binding);
                }
            default:
                // The message names the kind that matched no case; for example, kind 3 gives "kind
                // 3".
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
