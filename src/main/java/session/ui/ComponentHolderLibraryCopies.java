/*
 * Holds objects for one of several unrelated roles: the int kind records which constructor ran,
 * and the four slots target, second, third and extra hold that role's objects. Each method casts
 * the slots to the types its role expects, so it only works on a holder built by the matching
 * constructor; on another it fails with a ClassCastException. Roles include a snackbar queue (kind
 * 13), ticker character columns (kind 3), an annotation array-argument collector (kind 10), a
 * bounded message queue flushed through a coroutine (kind 8), an analytics event wait (kind 9),
 * lazily loaded metadata files (kind 11) and a dependency graph sorted by topologicalSort.
 */
package session.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import annotations.AnnotationArgumentCollector;

import arraycollections.IndexedMap;
import arraycollections.KeyedMap;
import arraycollections.LongKeyedArray;

import viewlookup.ViewBindings;

import app.callbacks.BundleCallback;
import app.callbacks.BundleStringCallback;

import components.ContextProvider;
import components.SessionComponent;
import components.SettingsSource;
import components.StateStore;
import components.TaskScheduler;

import constants.ClassLiteralValue;
import constants.ClassReferenceValue;
import constants.ClassValue;
import constants.EnumValue;
import constants.LiteralHolder;
import constants.TypedArrayValue;

import converters.Converters;

import coroutines.CoroutineContext;

import app.database.dao.EntityDeleteAdapter;
import app.database.dao.EntityUpdateAdapter;

import database.RoomDatabase;

import declarations.ClassDescriptor;
import declarations.Descriptor;
import declarations.SourceElement;
import declarations.SourceElements;

import app.delegates.ServiceDelegate;

import descriptors.TypedDescriptor;
import descriptors.ValueParameter;

import fetch.FavoritesStore;

import handlers.HandlerCallback;

import inject.Factory;
import inject.SessionConnection;

import inserts.InsertAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import launching.CoroutineBuilders;

import layouts.AuctionWonBinding;

import lists.ListCompaction;

import loading.AnnotationLoader;

import logging.Logger;

import lookup.ParameterLookup;

import math.MathUtils;

import metadata.ArgumentCollector;
import metadata.ArgumentVisitor;

import metadataloader.AssetOpener;
import metadataloader.MetadataParser;

import metadatasource.MetadataEntry;
import metadatasource.ResourceOpener;

import metadatastore.MetadataRegistry;
import metadatastore.MetadataStore;

import names.ClassIdentifier;
import names.Identifier;

import nl.dionsegijn.konfetti.KonfettiView;

import pools.ObjectPool;

import references.ClassReference;

import app.util.collections.Intrinsics;

import app.continuation.SearchRepository;

import sessions.SendMessagesCoroutine;

import snackbar.SnackbarCallback;
import snackbar.SnackbarContainer;
import snackbar.SnackbarRecord;

import statements.SharedStatement;

import ticker.CharColumn;
import ticker.CharacterMetrics;

import types.ValueType;

import app.socket.LotDataSource;

import userdata.UserRepository;

import views.RootBinding;

import visitors.NestedArgumentVisitor;

final class ComponentHolderLibraryCopies /* moved from ComponentHolder; left out for good (README) */ implements Factory, RootBinding, BundleStringCallback, BundleCallback, ArgumentCollector {
    /**
     * The kind-13 holder that getInstance creates on its first call and returns from then on.
     */
    public static ComponentHolderLibraryCopies instance;
    // Selects which role this holder plays and how its four slots are used
    public final int kind;
    /**
     * Fixed at construction; for kind 13 it is the lock that pause and unpause synchronize on, and
     * for kinds 3 and 10 it is the list that the other methods read or append to.
     */
    public final Object target;
    /**
     * Unlike target, the other three slots are not final: startNext moves extra into third, and
     * onBundle sets and clears extra.
     */
    public Object second;
    public Object third;
    public Object extra;

    /**
     * Builds the slots from new empty objects for kind 12, for kind 13 and for every other int
     * (the default branch).
     */
    public ComponentHolderLibraryCopies(int i) {
        this.kind = i;
        switch (i) {
            case 12:
                this.target = new IndexedMap();
                this.second = new SparseArray();
                this.third = new LongKeyedArray();
                this.extra = new IndexedMap();
                return;
            // Kind 13 leaves third (the current record) and extra (the next record) null, so no
            // snackbar is current or waiting until they are set.
            case 13:
                this.target = new Object();
                // Timeout messages from scheduleTimeout go to this main-looper Handler, and its
                // callback is built with this holder.
                this.second = new Handler(Looper.getMainLooper(), new HandlerCallback(1, this));
                return;
            // The default role keeps dependency lists in second, which is the map that
            // topologicalSort reads.
            default:
                this.target = new ObjectPool(10);
                this.second = new KeyedMap();
                this.third = new ArrayList();
                this.extra = new HashSet();
                return;
        }
    }

    /**
     * Kind 4 holds the views of the auction-won screen in its slots.
     */
    public ComponentHolderLibraryCopies(ScrollView scrollView, ImageButton imageButton, ImageView imageView, KonfettiView konfettiView, AuctionWonBinding auctionWonBinding) {
        this.kind = 4;
        this.target = scrollView;
        this.second = imageView;
        this.third = konfettiView;
        this.extra = auctionWonBinding;
    }


    /**
     * Returns the message in list whose what equals i and whose getWhen is latest, or null if none
     * match. Example: whats [1, 2, 1] with whens [100, 50, 200] and i = 1 keep the first and
     * third, and the third (200) is returned. Because the comparison is strict, on equal whens the
     * earlier message in the list wins. A null componentHolder fails at getClass.
     */
    public static final Message findLatestMessage(ComponentHolder componentHolder, List list, int i) {
        componentHolder.getClass();
        Iterable<Message> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Message message : iterable) {
            if (message.what == i) {
                arrayList.add(message);
            }
        }
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        if (it.hasNext()) {
            long when = ((Message) next).getWhen();
            do {
                Message message2 = (Message) it.next();
                long when2 = message2.getWhen();
                if (when < when2) {
                    next = message2;
                    when = when2;
                }
            } while (it.hasNext());
        }
        return (Message) next;
    }


    /**
     * The check and the creation are not synchronized.
     */
    public static ComponentHolderLibraryCopies getInstance() {
        if (instance == null) {
            instance = new ComponentHolderLibraryCopies(13);
        }
        return instance;
    }

    @Override
    public void collect() {
        ArrayList elements = (ArrayList) this.target;
        AnnotationArgumentCollector argumentCollector = (AnnotationArgumentCollector) this.extra;
        argumentCollector.getClass();
        Intrinsics.checkNotNullParameter(elements, "elements");
        Identifier name = (Identifier) this.third;
        if (name != null) {
            ValueParameter parameter = ParameterLookup.findParameter(name, (ClassDescriptor) argumentCollector.annotationClass);
            if (parameter != null) {
                HashMap argumentsByName = (HashMap) argumentCollector.argumentsByName;
                List values = ListCompaction.compact(elements);
                ValueType type = ((TypedDescriptor) parameter).getType();
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                argumentsByName.put(name, new TypedArrayValue(values, type));
            } else if (((AnnotationLoader) argumentCollector.loader).isContainerAnnotation((ClassIdentifier) argumentCollector.annotationClassId) && Intrinsics.areEqual(name.asString(), "value")) {
                ArrayList classValues = new ArrayList();
                for (Object element : elements) {
                    if (element instanceof ClassValue) {
                        classValues.add(element);
                    }
                }
                Collection results = (Collection) (List) argumentCollector.results;
                for (ClassValue classValue : (ArrayList<ClassValue>) classValues) {
                    results.add((ClassReference) classValue.value);
                }
            }
        }
    }

    /**
     * Every call creates a new SessionComponent and asks the three slot factories for new parts,
     * in the order second, third, extra; target serves as both a Factory and the ContextProvider.
     */
    @Override
    public Object create() {
        Context context = ((ContextProvider) (Factory) this.target).getContext();
        Object settings = ((Factory) this.second).create();
        Object store = ((Factory) this.third).create();
        Object scheduler = ((Factory) this.extra).create();
        return new SessionComponent(context, (SettingsSource) settings, (StateStore) store, (TaskScheduler) scheduler);
    }

    @Override
    public void add(ClassIdentifier classId, Identifier name) {
        ((ArrayList) this.target).add(new EnumValue(classId, name));
    }

    /**
     * For a nested annotation inside the array: the loader in second fills a fresh list, and the
     * returned visitor keeps this holder as its parent and that list as its arguments.
     */
    @Override
    public ArgumentVisitor load(ClassIdentifier classId) {
        ArrayList arrayList = new ArrayList();
        SourceElement source = SourceElements.NONE;
        AnnotationArgumentCollector collector = ((AnnotationLoader) this.second).loadAnnotation(classId, source, arrayList);
        NestedArgumentVisitor visitor = new NestedArgumentVisitor();
        visitor.collector = collector;
        visitor.parent = this;
        visitor.arguments = arrayList;
        visitor.delegate = collector;
        return visitor;
    }

    @Override
    public void addItem(ClassLiteralValue literalValue) {
        ((ArrayList) this.target).add(new ClassReferenceValue(new LiteralHolder(literalValue)));
    }

    /**
     * The constant is built by the loader in second for the argument name in third and appended to
     * the elements in target.
     */
    @Override
    public void addValue(Object obj) {
        ((ArrayList) this.target).add(AnnotationLoader.createConstant((AnnotationLoader) this.second, (Identifier) this.third, obj));
    }

    /**
     * Returns false and does nothing if the record's callback is gone. Otherwise it removes the
     * record's pending timeout from this holder's handler and sends a what-1 message with arg1 = i
     * and the callback's owner to the shared SnackbarContainer handler.
     */
    public boolean sendCloseMessage(SnackbarRecord record, int i) {
        SnackbarCallback callback = (SnackbarCallback) record.callback.get();
        if (callback == null) {
            return false;
        }
        ((Handler) this.second).removeCallbacksAndMessages(record);
        Handler handler = SnackbarContainer.handler;
        handler.sendMessage(handler.obtainMessage(1, i, 0, callback.owner));
        return true;
    }

    /**
     * A depth-first sort in which each node's dependencies from second are added to arrayList
     * before the node, and hashSet holds the nodes on the current path. Example: a→[b], b→[c]
     * sorted from a gives [c, b, a]. A node already in arrayList returns at once, so shared
     * dependencies appear once. With a→[b], b→[a], a is reached again while still in hashSet, so
     * the method throws.
     */
    public void topologicalSort(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (!hashSet.contains(obj)) {
            hashSet.add(obj);
            ArrayList arrayList2 = (ArrayList) ((KeyedMap) this.second).get(obj);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    topologicalSort(arrayList2.get(i), arrayList, hashSet);
                }
            }
            // The node is taken off the path before it is added to the output, so later visits
            // from other branches are not mistaken for cycles.
            hashSet.remove(obj);
            arrayList.add(obj);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    /**
     * Measures each column first, so the sum uses each column's currentWidth as updated by
     * measure.
     */
    public float getTotalLength() {
        ArrayList columns = (ArrayList) this.target;
        int size = columns.size();
        float f = 0.0f;
        for (int i = 0; i < size; i++) {
            CharColumn column = (CharColumn) columns.get(i);
            column.measure();
            f += column.currentWidth;
        }
        return f;
    }


    /**
     * Compares by identity with the current record's callback (third); false if there is no
     * current record or the callback is null.
     */
    public boolean isCurrent(SnackbarCallback callback) {
        SnackbarRecord record = (SnackbarRecord) this.third;
        if (record != null && callback != null && record.callback.get() == callback) {
            return true;
        }
        return false;
    }

    /**
     * True if the descriptor equals the one in second, or if the holder in target (when present)
     * has it, so the check walks up the chain of holders.
     */
    public boolean hasDescriptor(Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (Intrinsics.areEqual((Descriptor) this.second, descriptor)) {
            return true;
        }
        ComponentHolder componentHolder = (ComponentHolder) this.target;
        if (componentHolder == null || !componentHolder.hasDescriptor(descriptor)) {
            return false;
        }
        return true;
    }

    /**
     * Only the current snackbar can pause. Removing its handler messages cancels its pending
     * timeout, and a second pause does nothing.
     */
    public void pause(SnackbarCallback callback) {
        synchronized (this.target) {
            if (isCurrent(callback)) {
                SnackbarRecord record = (SnackbarRecord) this.third;
                if (!record.paused) {
                    record.paused = true;
                    ((Handler) this.second).removeCallbacksAndMessages(record);
                }
            }
        }
    }

    /**
     * The deque was created with a capacity of 20, so offer returns false when it is full and the
     * message is logged and dropped, not waited on.
     */
    public void enqueueMessage(Message message) {
        LinkedBlockingDeque linkedBlockingDeque = (LinkedBlockingDeque) this.third;
        if (linkedBlockingDeque.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + linkedBlockingDeque.size());
            return;
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.");
    }

    /**
     * Restarts the full timeout through scheduleTimeout, so the time already shown before the
     * pause is not deducted.
     */
    public void unpause(SnackbarCallback callback) {
        synchronized (this.target) {
            if (isCurrent(callback)) {
                SnackbarRecord record = (SnackbarRecord) this.third;
                if (record.paused) {
                    record.paused = false;
                    scheduleTimeout(record);
                }
            }
        }
    }

    /**
     * A duration of -2 schedules nothing. -1 becomes 1500 ms, any other value of zero or below
     * becomes 2750 ms, and a positive value is used as given in milliseconds. Older messages for
     * the record are removed first, so only one timeout is pending.
     */
    public void scheduleTimeout(SnackbarRecord record) {
        int i = record.duration;
        if (i != -2) {
            if (i <= 0) {
                if (i == -1) {
                    i = 1500;
                } else {
                    i = 2750;
                }
            }
            Handler handler = (Handler) this.second;
            handler.removeCallbacksAndMessages(record);
            handler.sendMessageDelayed(Message.obtain(handler, 0, record), i);
        }
    }

    /**
     * drainTo empties the queue into the list in queue order, so each queued message is sent once.
     * A new message whose what is i is appended last, and the list is sent in a coroutine in a
     * scope made from the context in target.
     */
    public void flushMessages(int i) {
        ArrayList arrayList = new ArrayList();
        ((LinkedBlockingDeque) this.third).drainTo(arrayList);
        Message obtain = Message.obtain(null, i, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtain, "obtain(null, messageCode, 0, 0)");
        arrayList.add(obtain);
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf((CoroutineContext) this.target), null, 0, new SendMessagesCoroutine(this, arrayList, null), 3);
    }

    /**
     * Moves each column through its roll for progress f. The position is |endIndex - startIndex| ×
     * f, because charHeight cancels out. Example: start 2, end 7, direction 1, f = 0.5 give
     * position 2.5, wholeChars 2, bottomCharIndex 4, and bottomDelta 0.5 × charHeight plus the
     * carry.
     */
    public void applyProgress(float f) {
        ArrayList columns = (ArrayList) this.target;
        int size = columns.size();
        for (int i = 0; i < size; i++) {
            CharColumn column = (CharColumn) columns.get(i);
            // At f = 1 the column settles on its target character, and clearing
            // previousBottomDelta makes the carry below zero.
            if (f == 1.0f) {
                column.currentChar = column.targetChar;
                column.currentBottomDelta = 0.0f;
                column.previousBottomDelta = 0.0f;
            }
            float charHeight = column.metrics.charHeight;
            float position = Math.abs(column.endIndex - column.startIndex) * charHeight * f / charHeight;
            int wholeChars = (int) position;
            // The previous offset fades linearly, from its full value at f = 0 to nothing at f =
            // 1.
            float carry = (1.0f - f) * column.previousBottomDelta;
            int direction = column.direction;
            column.bottomDelta = (position - wholeChars) * charHeight * direction + carry;
            column.bottomCharIndex = wholeChars * direction + column.startIndex;
            column.charHeight = charHeight;
            float sourceWidth = column.sourceWidth;
            column.currentWidth = MathUtils.interpolate(column.targetWidth, sourceWidth, f, sourceWidth);
        }
    }

    /**
     * Promotes the waiting record in extra to current (third) and asks the shared handler to show
     * it with a what-0 message. If its callback is gone, the current record is cleared again.
     */
    public void startNext() {
        SnackbarRecord record = (SnackbarRecord) this.extra;
        if (record != null) {
            this.third = record;
            this.extra = null;
            SnackbarCallback callback = (SnackbarCallback) record.callback.get();
            if (callback != null) {
                Handler handler = SnackbarContainer.handler;
                handler.sendMessage(handler.obtainMessage(0, callback.owner));
                return;
            }
            this.third = null;
        }
    }

    /**
     * Kind 6 keeps the search repository, the user repository, the lot socket source and the
     * favourites store. A null userRepository or auctionSocketListener throws before any slot is
     * set.
     */
    public ComponentHolderLibraryCopies(SearchRepository searchRepository, UserRepository userRepository, LotDataSource auctionSocketListener, FavoritesStore favoritesStore) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(auctionSocketListener, "auctionSocketListener");
        this.target = searchRepository;
        this.second = userRepository;
        this.third = auctionSocketListener;
        this.extra = favoritesStore;
    }

    public ComponentHolderLibraryCopies(AssetOpener opener, MetadataParser parser, MetadataRegistry registry) {
        this.kind = 11;
        this.target = opener;
        this.second = parser;
        this.third = registry;
        // Records which file names loadResource has finished loading.
        this.extra = new ConcurrentHashMap();
    }

    public ComponentHolderLibraryCopies(CharacterMetrics metrics) {
        this.kind = 3;
        this.target = new ArrayList();
        this.second = metrics;
    }

    public ComponentHolderLibraryCopies(CoroutineContext context) {
        this.kind = 8;
        this.target = context;
        // The capacity of 20 is what makes enqueueMessage drop messages when the queue is full.
        this.third = new LinkedBlockingDeque(20);
        this.extra = new SessionConnection(1, this);
    }

    @Override
    public void onBundleString(Bundle bundle, String str) {
        CountDownLatch countDownLatch = (CountDownLatch) this.extra;
        if (countDownLatch != null && "_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }

    public ComponentHolderLibraryCopies(ServiceDelegate serviceDelegate, TimeUnit timeUnit) {
        this.kind = 9;
        // A plain object used as the lock in onBundle, so only one event wait runs at a time.
        this.third = new Object();
        this.target = serviceDelegate;
        this.second = timeUnit;
    }

    /**
     * Loads and parses each file once and returns the one shared store in third, whatever the
     * file. The name is checked without the lock, then checked again under it, so concurrent first
     * calls parse the file only once. The name is recorded only after every entry is added, so a
     * file that fails to parse is tried again on the next call.
     */
    public MetadataStore loadResource(String str) {
        if (!((ConcurrentHashMap) this.extra).containsKey(str)) {
            synchronized (this) {
                if (!((ConcurrentHashMap) this.extra).containsKey(str)) {
                    Collection collection;
                    try {
                        InputStream stream = ((AssetOpener) (ResourceOpener) this.target).open(str);
                        ((MetadataParser) this.second).getClass();
                        collection = MetadataParser.parse(stream);
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        // A parse failure is rethrown with the file name, and the name stays
                        // unrecorded.
                        throw new IllegalStateException("Failed to read file " + str, e);
                    }
                    MetadataStore store = (MetadataStore) this.third;
                    for (MetadataEntry entry : (Collection<MetadataEntry>) collection) {
                        store.add(entry);
                    }
                    ((ConcurrentHashMap) this.extra).put(str, str);
                }
            }
        }
        return (MetadataStore) this.third;
    }

    @Override
    public void onBundle(Bundle bundle) {
        synchronized (this.third) {
            Logger logger = Logger.shared;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            this.extra = new CountDownLatch(1);
            ((ServiceDelegate) this.target).onBundle(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                if (((CountDownLatch) this.extra).await(500, (TimeUnit) this.second)) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException unused) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            this.extra = null;
        }
    }

    /**
     * Kind 0 keeps the database in target, the converters in third, an insert adapter in second
     * and the statement built with 17 in extra.
     */
    public ComponentHolderLibraryCopies(RoomDatabase roomDatabase) {
        this.kind = 0;
        this.third = new Converters();
        this.target = roomDatabase;
        this.second = new InsertAdapter(this, roomDatabase, 5);
        new EntityDeleteAdapter(roomDatabase, 4);
        new EntityUpdateAdapter(this, roomDatabase, 3);
        new SharedStatement(roomDatabase, 15);
        new SharedStatement(roomDatabase, 16);
        this.extra = new SharedStatement(roomDatabase, 17);
    }

    /**
     * Kind 10 starts with an empty element list in target, which add, addItem, addValue and load
     * fill and collect then reads.
     */
    public ComponentHolderLibraryCopies(AnnotationLoader loader, Identifier name, AnnotationArgumentCollector argumentCollector) {
        this.kind = 10;
        this.second = loader;
        this.third = name;
        this.extra = argumentCollector;
        this.target = new ArrayList();
    }
}
