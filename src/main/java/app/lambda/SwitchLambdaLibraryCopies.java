/*
 * Bundles many unrelated zero-argument actions behind one callback type, with caseIndex choosing
 * the action and captured supplying the object it acts on. Some cases build and return an object:
 * a sign-in client, view-model factories, an adapter for the gallery grid, a SQLite helper or a
 * copied annotation holder. Others act for their side effect and return Unit: launching jobs,
 * posting state or invalidating Compose nodes. Each case casts captured to the type it expects.
 * Indices without a case of their own, such as 7, 11 and 25, fall to the default branch, which
 * requires an AnnotationHolder. Any throwable from a case leaves invoke unchanged through rethrow.
 */
package app.lambda;

import coroutines.BuildersKt;
import coroutines.Controller;
import kotlinx.coroutines.CoroutineScope;

import android.accounts.Account;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Looper;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.brasario.models.common.CdnImage;
import com.brasario.models.common.user.User;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import paging.IndexedStateHolder;

import app.annotations.AnnotationData;
import app.annotations.AnnotationHolder;
import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import app.auctiondetail.ui.AuctionDetailViewModel;
import app.auctiondetail.ui.StartDirectBuyLambda;
import app.auction.items.ActionDispatcher;
import app.auction.items.AuctionDetailGroup;
import app.updatetime.UpdateTimeViewModel;

import app.analytics3.AnalyticsIds;
import app.viewmodel3.StatefulViewModel;
import app.city.CyclicListAdapter;
import app.norbevex.MapAuctionDetailFragment;
import app.norbevex.MapCategoryFragment;
import framework.DatabaseParams;
import framework.ErrorHandler;
import framework.SqliteHelper;
import functions.BooleanAction;
import app.gallery.carousel.GalleryImageItem;
import gallery.GalleryState;
import app.favorites.AppHelper;
import app.auction.items2.NestedListItem;
import app.list.ComponentSettings;
import subcompose.SubcomposeState;
import app.testscreen2.RecentEpViewModel;
import app.testscreen2.TestScreenViewModel;

import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import nl.brasario.auctionplatform.features.bids.presentation.BidsFragment;
import nl.brasario.auctionplatform.features.gallery.GalleryFragment;
import nl.brasario.auctionplatform.features.gamification.badges.presentation.BadgesFragment;
import nl.brasario.auctionplatform.features.login.presentation.LoginFragment;
import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment;
import nl.brasario.auctionplatform.features.profile.sections.contactinfo.presentation.ContactInfoPhoneNumberExistSheet;
import nl.brasario.auctionplatform.features.profile.sections.theme.presentation.ThemeOptionFragment;
import nl.brasario.auctionplatform.features.testscreen.recentep.presentation.TestScreenRecentEpFragment;
import nl.brasario.auctionplatform.features.updatetime.presentation.UpdateTimeFragment;

public final class SwitchLambdaLibraryCopies extends app.util.collections.FunctionBase implements functions.Callback2 {

    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    public final int caseIndex;
    /**
     * The one object the chosen branch casts and uses; its type depends on caseIndex.
     */
    public final Object captured;

    public SwitchLambdaLibraryCopies(int caseIndex, Object captured) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
         // Catching Throwable lets checked exceptions such as the IllegalAccessException from the
         // reflective Field calls pass through without a throws clause; rethrow sends the original
         // object on, neither wrapped nor changed.
         try {
            util.result.Unit unit = util.result.Unit.INSTANCE;
            Object target = captured;
            switch (caseIndex) {
                case 0: {
                     
                    AuctionDetailActions actions = (AuctionDetailActions) target;
                     
                    // Reads the handler map through its lazy delegate, using the first entry of
                    // AuctionDetailProperties.properties as the property, and walks only its
                    // values.
                    Iterable iterable = (Iterable) ((Map) app.coroutine.LazyDelegate.getValue(actions.holder.handlers, AuctionDetailProperties.properties[0])).values();
                     
                    ArrayList items = new ArrayList<>();
                     
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                         
                        structure.ActionHandler handler = (structure.ActionHandler) iterator.next();
                         
                        // The bridge's first element is read again on each pass; it resolves every
                        // handler against the same holder.
                        components.ResolverComponents dispatcher = (components.ResolverComponents) actions.bridge.first;
                         
                        storage.fragment.FragmentEntry entry = dispatcher.deserialization.resolve(actions.holder, handler);
                         
                        // Handlers that resolve to null are dropped, so the array can be shorter
                        // than the map, and empty when nothing resolves.
                        if (entry != null) {
                             
                            items.add(entry);
                        }
                    }
                     
                    return (elements.ComponentItem[]) shapes.ShapeAppearance.toCompactList(items).toArray(new elements.ComponentItem[0]);
                }
                // Builds a Google sign-in client: it starts from the options held in
                // GoogleSignInOptions.k, adds a server client id and scopes, and wraps the result
                // with the context and a main-looper handler.
                case 1: {
                     
                    Fragment fragment = (LoginFragment) target;
                     
                    Context context = fragment.requireContext();
                     
                    GoogleSignInOptions baseOptions = GoogleSignInOptions.k;
                     
                    new HashSet<>();
                    new HashMap<>();
                     
                    // The base options must be non-null before any of their fields are copied.
                    checks.Checks.notNull(baseOptions);
                     
                    ArrayList scopes = baseOptions.b;
                     
                    HashSet scopeSet = new HashSet<>(scopes);
                     
                    String serverClientId = baseOptions.g;
                     
                    Account account = baseOptions.c;
                     
                    String hostedDomain = baseOptions.h;
                     
                    HashMap extensions = GoogleSignInOptions.a0(baseOptions.i);
                     
                    String logSessionId = baseOptions.j;
                     
                    // The server client id comes from a string resource, which must be non-empty
                    // (next check).
                    String webClientId = fragment.getString(2132017552);
                     
                    checks.Checks.notEmpty(webClientId);
                     
                    // If the base options already carry a server client id, it must equal the
                    // resource's one, or the check fails with this message; a null id in the base
                    // always passes.
                    checks.Checks.argument("two different server client ids provided", serverClientId == null || serverClientId.equals(webClientId));
                     
                    // Scope rules run in order: l is always added, n is dropped only when o is
                    // present, and m is added when there is no account or the set is non-empty.
                    scopeSet.add(GoogleSignInOptions.l);
                     
                    if (scopeSet.contains(GoogleSignInOptions.o)) {
                         
                        Scope scope = GoogleSignInOptions.n;
                         
                        if (scopeSet.contains(scope)) {
                             
                            scopeSet.remove(scope);
                        }
                    }
                     
                    if (account == null || !scopeSet.isEmpty()) {
                         
                        scopeSet.add(GoogleSignInOptions.m);
                    }
                     
                    ArrayList scopeList = new ArrayList<>(scopeSet);
                     
                    boolean idTokenRequested = baseOptions.e;
                     
                    boolean serverAuthRequested = baseOptions.f;
                     
                    // The copied id-token and server-auth flags keep the base's choices, while the
                    // resource id replaces the server client id.
                    GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopeList, account, true, idTokenRequested, serverAuthRequested, webClientId, hostedDomain, extensions, logSessionId);
                     
                    mapping.ExceptionMapper callback = new mapping.ExceptionMapper();
                     
                    Looper mainLooper = Looper.getMainLooper();
                     
                    // The callback is bound to the main looper, and the handler goes into the
                    // client built next.
                    api.ApiSettings handler = new api.ApiSettings(callback, mainLooper);
                     
                    com.google.android.gms.internal.measurement.B_2 clock = apis.AuthApis.signInApi;
                     
                    return new auth.signin.PlayServicesAvailability(context, null, clock, signInOptions, handler);
                }
                case 2: {
                     
                    TestScreenRecentEpFragment fragment = (TestScreenRecentEpFragment) target;
                     
                    // Reading the lazy viewModel here creates it on first use if it does not exist
                    // yet.
                    TestScreenViewModel viewModel = (TestScreenViewModel) fragment.viewModel.getValue();
                     
                    // Wraps the view model's selectEndpoint method, named together with its JVM
                    // signature, as the callback that the new RecentEpViewModel receives.
                    app.category.CategoryFragmentHandler handler = new app.category.CategoryFragmentHandler(1, viewModel, TestScreenViewModel.class, "selectEndpoint", "selectEndpoint(Lcom/brasario/models/user/testscreen/model/HammerBradeMex;)V", 0, 22);
                     
                    return new RecentEpViewModel(handler);
                }
                case 3: {
                     
                    UpdateTimeFragment fragment = (UpdateTimeFragment) target;
                     
                    UpdateTimeViewModel viewModel = (UpdateTimeViewModel) fragment.viewModel.getValue();
                     
                    // Starts UpdateTimeJob in the view model's scope and returns Unit at once,
                    // without waiting for the job.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new app.updatetime.UpdateTimeJob(viewModel, null), 3);
                     
                    return unit;
                }
                case 4: {
                     
                    ContactInfoPhoneNumberExistSheet fragment = (ContactInfoPhoneNumberExistSheet) target;
                     
                    // Hands back the fragment's default factory, unchanged, for building its view
                    // models.
                    return fragment.getDefaultViewModelProviderFactory();
                }
                case 5: {
                     
                    IndexedStateHolder holder = (IndexedStateHolder) target;
                     
                    int index = holder.index;
                     
                    ParcelableSnapshotMutableIntState state = holder.state;
                     
                    // Passes f() + 1 to g only when the holder's index equals f(); for example,
                    // with index 2 and f() returning 2, g gets 3, and with f() returning 3 nothing
                    // happens.
                    if (index == state.f()) {
                         
                        state.g(state.f() + 1);
                    }
                     
                    return unit;
                }
                case 6: {
                     
                    Controller controller = (Controller) target;
                     
                    controller.start();
                     
                    return unit;
                }
                case 8: {
                     
                    // A new adapter is created on each invoke and filled with one item per gallery
                    // image.
                    adapters.AdapterDelegatesManager manager = new adapters.NotificationAdapter();
                     
                    GalleryFragment fragment = (GalleryFragment) target;
                     
                    GalleryState state = (GalleryState) fragment.viewModel.getValue();
                     
                    Iterable iterable = (Iterable) app.collections2.ListFactory.toList(state.images);
                     
                    // The list is pre-sized to the image count so adding the items needs no
                    // resizing.
                    int expectedSize = app.collections2.CollectionSizes.collectionSize(iterable);
                     
                    int initialCapacity = expectedSize;
                     
                    ArrayList items = new ArrayList<>(initialCapacity);
                     
                    int index = 0;
                     
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                         
                        Object item = iterator.next();
                         
                        int nextIndex = index + 1;
                         
                        // index only goes negative after wrapping past Integer.MAX_VALUE; the
                        // overflow is reported instead of carrying on with a negative index.
                        if (index < 0) {
                             
                            app.collections2.ListUtils.throwIndexOverflow();
                             
                            throw null;
                        }
                         
                        CdnImage image = (CdnImage) item;
                         
                        // Images are laid out in groups of three by index % 3: column 0 takes span
                        // 2 and columns 1 and 2 take span 1. For example, index 0 gets span 2 and
                        // no top margin, index 1 gets span 1 with a left margin, index 2 gets span
                        // 1 with a right margin, and index 3 starts a new group with span 2 and a
                        // top margin.
                        int col = index % 3;
                         
                        int spanSize = col == 0 ? 2 : 1;
                         
                        // Every image but the first gets a top margin; side margins go on the left
                        // for column 1 and on the right for column 2, and column 0 gets neither.
                        Integer marginTop = index == 0 ? null : Integer.valueOf(2131165569);
                         
                        Integer marginRight = col == 2 ? Integer.valueOf(2131165568) : null;
                         
                        Integer marginLeft = col == 1 ? Integer.valueOf(2131165568) : null;
                         
                        app.database.dao.AuctionsDependencies margins = new app.database.dao.AuctionsDependencies(marginTop, null, marginRight, marginLeft);
                         
                        Integer backgroundRes = Integer.valueOf(2131099952);
                         
                        ComponentSettings settings = new ComponentSettings(margins, null, backgroundRes, false, 26);
                         
                        // Each item gets its own dispatcher bound to the fragment's
                        // navigateToImageCarousel, which takes an int.
                        ActionDispatcher dispatcher = new ActionDispatcher(1, fragment, GalleryFragment.class, "navigateToImageCarousel", "navigateToImageCarousel(I)V", 0, 6);
                         
                        GalleryImageItem item2 = new GalleryImageItem(image, spanSize, dispatcher, settings);
                         
                        items.add(item2);
                         
                        index = nextIndex;
                    }
                     
                    manager.setItems(items);
                     
                    return manager;
                }
                case 9: {
                     
                    statements.SharedStatement connection = (statements.SharedStatement) target;
                     
                    // Returns a new statement on each call through the connection's access method,
                    // never a cached one.
                    return statements.SharedStatement._access$createNewStatement(connection);
                }
                case 10: {
                     
                    AnalyticsIds analyticsIds = (AnalyticsIds) target;
                     
                    Context context = analyticsIds.appContext;
                     
                    // getInstance returns the process-wide analytics instance for the stored app
                    // context.
                    return FirebaseAnalytics.getInstance(context);
                }
                case 12: {
                     
                    AppHelper helper = (AppHelper) target;
                     
                    Object scope = helper.tertiary;
                     
                    // The helper's tertiary field must hold a CoroutineScope; anything else throws
                    // ClassCastException here.
                    return (CoroutineScope) scope;
                }
                case 13: {
                     
                    deferred.DeferredValue deferredValue = (deferred.DeferredValue) target;
                     
                    return deferredValue.compute();
                }
                case 14: {
                     
                    BidsFragment fragment = (BidsFragment) target;
                     
                    return fragment.getDefaultViewModelProviderFactory();
                }
                case 15: {
                     
                    BadgesFragment fragment = (BadgesFragment) target;
                     
                    StatefulViewModel viewModel = (StatefulViewModel) fragment.viewModel.getValue();
                     
                    // Posts Unit to the view model's state; no other data is sent with it.
                    viewModel.state.post(unit);
                     
                    return unit;
                }
                case 16: {
                     
                    channels.ChannelManager jobManager = (channels.ChannelManager) target;
                     
                    return jobManager.registrar.build();
                }
                case 17: {
                     
                    String tagGroup = (String) target;
                     
                    // Builds the error text from a fixed prefix, the tag group and a fixed suffix,
                    // in that order.
                    return text.Strings.build(new StringBuilder("Unable to add tags to "), tagGroup, " tag group when `channelTagRegistrationEnabled` is true.");
                }
                case 18: {
                     
                    channels.ChannelPayload uploadJob = (channels.ChannelPayload) target;
                     
                    // String concatenation uses the payload's toString, and a null payload gives
                    // "null".
                    String result = "Creating channel with payload: " + uploadJob;
                     
                    return result;
                }
                case 19: {
                     
                    Object[] array = (Object[]) target;
                     
                    // Turns the captured array into a list through ArrayUtils.asList.
                    return app.util.collections.ArrayUtils.asList(array);
                }
                case 20: {
                     
                    Iterable iterable = (Iterable) target;
                     
                    // A fresh iterator is made on every invoke, so each call starts from the first
                    // element.
                    Iterator iterator = iterable.iterator();
                     
                    return iterator;
                }
                case 21: {
                     
                    MapAuctionDetailFragment fragment = (MapAuctionDetailFragment) target;
                     
                    // requireParentFragment throws IllegalStateException when the fragment has no
                    // parent, so this never returns null.
                    Fragment parent = fragment.requireParentFragment();
                     
                    app.util.collections.Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment(...)");
                     
                    return parent;
                }
                case 22: {
                     
                    AuctionsMapFragment fragment = (AuctionsMapFragment) target;
                     
                    // Requests fine and coarse location together through the fragment's permission
                    // launcher and returns Unit right away.
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                     
                    fragment.permissionLauncher.launch(permissions);
                     
                    return unit;
                }
                case 23: {
                     
                    MapCategoryFragment fragment = (MapCategoryFragment) target;
                     
                    Fragment parent = fragment.requireParentFragment();
                     
                    app.util.collections.Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment(...)");
                     
                    return parent;
                }
                case 24: {
                     
                    DatabaseParams params = (DatabaseParams) target;
                     
                    int sdkInt = Build.VERSION.SDK_INT;
                     
                    int minApi = 23;
                     
                    SQLiteOpenHelper helper;
                     
                    // A no-backup path is used only from API 23, with a database name and the
                    // noBackupFiles flag set; for example, a database named app.db ends up at the
                    // absolute path of app.db inside getNoBackupFilesDir. In every other case, the
                    // name is passed on as given, null included.
                    if (sdkInt >= minApi && params.databaseName != null && params.noBackupFiles) {
                         
                        Context context = params.context;
                         
                        app.util.collections.Intrinsics.checkNotNullParameter(context, "context");
                         
                        File noBackupDir = context.getNoBackupFilesDir();
                         
                        app.util.collections.Intrinsics.checkNotNullExpressionValue(noBackupDir, "context.noBackupFilesDir");
                         
                        // Only the file path differs between the two branches; the error handler,
                        // callback and rebuild flag are passed in the same way.
                        String path = new File(noBackupDir, params.databaseName).getAbsolutePath();
                         
                        ErrorHandler errorHandler = new ErrorHandler();
                         
                        components.OpenCallback dispatcher = params.dispatch;
                         
                        boolean forceRebuild = params.flag;
                         
                        Context context2 = params.context;
                         
                        SqliteHelper sqliteHelper = new SqliteHelper(context2, path, errorHandler, dispatcher, forceRebuild);
                         
                        helper = sqliteHelper;
                    } else {
                         
                        Context context3 = params.context;
                         
                        ErrorHandler errorHandler2 = new ErrorHandler();
                         
                        components.OpenCallback dispatcher2 = params.dispatch;
                         
                        boolean forceRebuild2 = params.flag;
                         
                        String databaseName = params.databaseName;
                         
                        SqliteHelper sqliteHelper2 = new SqliteHelper(context3, databaseName, errorHandler2, dispatcher2, forceRebuild2);
                         
                        helper = sqliteHelper2;
                    }
                     
                    // Write-ahead logging is set after construction, in both branches, from the
                    // same flag.
                    helper.setWriteAheadLoggingEnabled(params.writeAheadLogging);
                     
                    return helper;
                }
                case 26: {
                     
                    SubcomposeState selectionState = (SubcomposeState) target;
                     
                    subcompose.SubcompositionState snapshotNode = selectionState.state();
                     
                    androidx.compose.ui.node.a_2 layoutNode = snapshotNode.root;
                     
                    // Compares how many children the root reports through n() with the count
                    // stored in the subcomposition state.
                    int currentSelectedCount = layoutNode.n().size();
                     
                    // On a mismatch, every slot is marked for forced recomposition, and O is
                    // called on the root unless its w.d flag is set; when the counts match,
                    // nothing changes.
                    if (snapshotNode.childCount != currentSelectedCount) {
                         
                        Iterator iterator = snapshotNode.nodeStates.entrySet().iterator();
                         
                        while (iterator.hasNext()) {
                             
                            Map.Entry entry = (Map.Entry) iterator.next();
                             
                            subcompose.SlotState info = (subcompose.SlotState) entry.getValue();
                             
                            info.forceRecompose = true;
                        }
                         
                        if (!layoutNode.w.d) {
                             
                            androidx.compose.ui.node.a_2.O(layoutNode, false, 3);
                        }
                    }
                     
                    return unit;
                }
                case 27: {
                     
                    ThemeOptionFragment fragment = (ThemeOptionFragment) target;
                     
                    ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                     
                    return factory;
                }
                case 28: {
                     
                    modifierlocal.LocalManager scope = (modifierlocal.LocalManager) target;
                     
                    // The invalidated flag is reset before the pending nodes are processed.
                    scope.invalidated = false;
                     
                    HashSet dirtyNodes = new HashSet();
                     
                    vectors.ItemVector createdNodes = scope.layoutNodes;
                     
                    int createdCount = createdNodes.size;
                     
                    vectors.ItemVector createdContexts = scope.layoutNodeLocals;
                     
                    if (createdCount > 0) {
                         
                        // layoutNodes and layoutNodeLocals are parallel vectors: the node at i
                        // pairs with the local key at i, so both must have the same size. The
                        // do-while runs only because the count is above zero.
                        Object[] list = createdNodes.content;
                         
                        int i = 0;
                         
                        do {
                             
                            androidx.compose.ui.node.a_2 createdNode = (androidx.compose.ui.node.a_2) list[i];
                             
                            modifierlocal.LocalKey createdContext = (modifierlocal.LocalKey) createdContexts.content[i];
                             
                            nodes.ElementNode flags = (nodes.ElementNode) createdNode.v.f;
                             
                            // Only attached nodes invalidate their consumers; detached ones are
                            // skipped but are still cleared below.
                            if (flags.attached) {
                                 
                                modifierlocal.LocalManager.invalidateConsumers(flags, createdContext, dirtyNodes);
                            }
                            i++;
                        } while (i < createdCount);
                    }
                     
                    // Both vectors are emptied once they have been walked, so the same entries are
                    // not processed again on the next run.
                    createdNodes.clear();
                     
                    createdContexts.clear();
                     
                    vectors.ItemVector updatedNodes = scope.compatNodes;
                     
                    int updatedCount = updatedNodes.size;
                     
                    vectors.ItemVector updatedContexts = scope.compatNodeLocals;
                     
                    if (updatedCount > 0) {
                         
                        Object[] list = updatedNodes.content;
                         
                        int i = 0;
                         
                        do {
                             
                            nodes.ElementNode updatedNode = (compat.CompatNode) list[i];
                             
                            modifierlocal.LocalKey updatedContext = (modifierlocal.LocalKey) updatedContexts.content[i];
                             
                            // Compat nodes follow the same rule as layout nodes, pairing each with
                            // the local at the same index.
                            if (updatedNode.attached) {
                                 
                                modifierlocal.LocalManager.invalidateConsumers(updatedNode, updatedContext, dirtyNodes);
                            }
                            i++;
                        } while (i < updatedCount);
                    }
                     
                    updatedNodes.clear();
                     
                    updatedContexts.clear();
                     
                    // dirtyNodes is a HashSet, so a node reached by several keys is updated once,
                    // and only after both vectors have been walked.
                    Iterator iterator = dirtyNodes.iterator();
                     
                    while (iterator.hasNext()) {
                         
                        compat.CompatNode modifier = (compat.CompatNode) iterator.next();
                         
                        modifier.updateConsumer();
                    }
                     
                    return unit;
                }
                default: {

                    AnnotationHolder holder = (AnnotationHolder) target;
                    AnnotationData data = holder.data;

                    AnnotationData data0 = new AnnotationData();
                     
                    // Makes a new AnnotationData whose delegated option fields are fresh
                    // ObservableValues holding the same values as the original's, adds two
                    // excluded names and locks it. The original holder and its data are only read.
                    Field[] fields = AnnotationData.class.getDeclaredFields();
                     
                    app.util.collections.Intrinsics.checkNotNullExpressionValue(fields, "getDeclaredFields(...)");
                     
                    // Copy every non-static delegated option into the new instance
                    for (Field field : fields) {

                         
                        // 8 is the static modifier bit, so only instance fields are copied.
                        if ((field.getModifiers() & 8) == 0) {
                             
                            // setAccessible lets private fields be read and written; without it,
                            // get and set would throw IllegalAccessException.
                            field.setAccessible(true);
                             
                            Object value = field.get(data);
                             
                            // Fields that do not hold an ObservableValue, or hold null, keep
                            // whatever the new instance set for them.
                            properties.ObservableValue annotation = value instanceof properties.ObservableValue ? (properties.ObservableValue) value : null;

                             
                            if (annotation != null) {
                                 
                                String startsWith = field.getName();
                                 
                                app.util.collections.Intrinsics.checkNotNullExpressionValue(startsWith, "getName(...)");

                                 
                                textutil.RegionMatcher.startsWith(startsWith, "is", false);


                                 
                                reflect.KClass kotlinClass = app.util.collections.Reflection.factory.getOrCreateKotlinClass(AnnotationData.class);

                                 
                                field.getName();

                                StringBuilder sb = new StringBuilder("get");
                                String name1 = field.getName();
                                app.util.collections.Intrinsics.checkNotNullExpressionValue(name1, "getName(...)");


                                 
                                String superName = name1;

                                 
                                if (superName.length() > 0) {
                                     
                                    char firstChar = superName.charAt(0);
                                     
                                    char charCase = Character.toUpperCase(firstChar);
                                     
                                    String className = superName.substring(1);

                                     
                                    app.util.collections.Intrinsics.checkNotNullExpressionValue(className, "substring(...)");
                                     
                                    superName = charCase + className;
                                }

                                sb.append(superName);

                                ((app.util.collections.ClassRef) kotlinClass).init();

                                Object value2 = annotation.value;
                                // The copy holds the old value but is bound to data0, so changes
                                // made through it act on the new instance rather than the
                                // original.
                                properties.ObservableValue annotation2 = new properties.ObservableValue(value2, 1, data0);


                                 
                                field.set(data0, annotation2);
                            }
                        }
                    }
                    // Adds two known names to the copy's excluded annotations, keeping those it
                    // already had.
                    data0.setExcludedAnnotations(app.collections2.IntUtils.plus(data0.getExcludedAnnotations(), (Iterable) app.collections2.ListUtils.listOf(new names.QualifiedName[]{builtins.KnownNames.firstExcluded, builtins.KnownNames.secondExcluded})));
                     
                    // The copy is locked only after every field has been set.
                    data0.locked = true;
                     
                    return new AnnotationHolder(data0);
                }
            }
        } catch (Throwable error) {
             
            throw rethrow(error);
        }
    }

    /**
     * T is erased, so the cast does nothing at runtime and the original throwable is thrown as it
     * is, checked or not. The RuntimeException return type exists only so callers can write "throw
     * rethrow(e)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
         
        throw (T) throwable;
    }
}
