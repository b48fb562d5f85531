/*
 * Wraps one payload object behind many interfaces, and the integer kind chosen by a constructor
 * decides which payload is stored and so which methods can succeed. Methods cast payload to the
 * type they need, such as an ItemsAdapter for list updates, a Lock, a ConsentSettingsHolder, a
 * SessionManager, a HashMap of JsonValue or a Trace. Calling a method that the payload does not
 * fit throws ClassCastException. The when (kind) blocks hold only an else branch; kind is read in
 * the one-argument constructor and in onChange. getByKind replaces a null payload with a cached
 * grouping, and the companion keeps one shared instance.
 */
package app.handlers

import androidx.databinding.InverseBindingListener
import app.ui.binding.FormFieldsBinding
import app.binding.FormFieldBinding
import app.ui3.AlarmFlowProvider
import adapters.ItemsAdapter
import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.viewpager2.widget.ViewPager2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet
import app.database.dao.AuctionsDependencies
import binder.BinderProxy
import app.category6.CategoryRepository
import categorysearch.CategoryLookup
import checks.Checks
import com.brasario.models.auction.category.Category
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.VisibleRegion
import com.google.firebase.perf.metrics.*
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.urbanairship.UALog
import com.urbanairship.UAirship
import com.urbanairship.json.JsonValue
import app.consent.ConsentSettingsHolder
import consentstore.ConsentRepository
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as CopiedFunction
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as Declaration
import descriptors.DescriptorCopyBuilder
import descriptors.SuspendMarker
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility as VisibilityLevel
import dispatch.HashCombiner
import edges.EdgeValue
import emoji.EmojiWatcher
import emoji.WatchingEditableFactory
import kotlin.reflect.jvm.internal.impl.types.error.ErrorFunctionDescriptor as ErrorFunction
import flow.CoroutineUtils
import kotlinx.coroutines.flow.Flow as DataFlow
import kotlinx.coroutines.flow.first
import com.urbanairship.json.JsonSerializable as JsonConvertible
import com.urbanairship.json.JsonMap as JsonFields
import keycompare.KeyEquality
import keymapping.KeyMapping
import keymapping.MappedKeys
import keys.NativeKeys
import links.LinkCallback
import locking.LockGuard
import logging.Logger2 as LogTree
import maps.ProjectionProxy
import measurement.AuctionDetailAction
import measurement.BidderStateMapping
import app.measurement.MeasurementEventListener
import app.measurement.MeasurementApp
import app.measurement.MeasurementController
import measurement.MeasurementFlags
import measurement.SessionManager
import kotlin.reflect.jvm.internal.impl.descriptors.Modality as ModalityKind
import modules.ModuleComponent
import kotlin.reflect.jvm.internal.impl.name.Name as DeclarationName
import nl.brasario.auctionplatform.consent.model.ConsentSettings
import nl.brasario.auctionplatform.theme.repository.ThemeApiService
import parcels.ParcelCodec
import perf.TraceRecord
import platform.PlatformEdgeValue
import app.ui.items.ProductDetailAdapter
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeReference
import androidx.core.util.Preconditions as Validation
import viewactions.ViewCommand
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.locks.Lock

/**
 * kind is fixed at construction, while payload stays a var because getByKind overwrites a null
 * payload with its grouped SparseArray; the list-update methods write this.payload because their
 * own payload parameter shadows the field.
 */
class MultiTypeHandler(@JvmField val kind: Int, @JvmField var payload: Any?) :
    ViewCommand,
    KeyMapping,
    LinkCallback,
    LockGuard,
    DescriptorCopyBuilder,
    MeasurementEventListener,
    ListUpdateCallback,
    ConsentRepository,
    InverseBindingListener,
    network.ServiceHolder {

    /** Kind 14, the checkout service that the lot's purchase reads through its tagged holder. */
    override val service: Any? get() = payload


    /**
     * Passes the changed range and its partial-update payload unchanged to the ItemsAdapter held
     * in this.payload; for example, startPosition 3 with itemCount 2 marks rows 3 and 4 as
     * changed.
     */
    override fun onChanged(startPosition: Int, itemCount: Int, payload: Any?) {
        when (kind) {
            else -> {
                (this.payload as ItemsAdapter).notifyItemRangeChanged(startPosition, itemCount, payload)
            }
        }
    }

    /**
     * Tells the ItemsAdapter that itemCount new rows start at startPosition, so every later row's
     * position grows by itemCount.
     */
    override fun onInserted(startPosition: Int, itemCount: Int) {
        when (kind) {
            else -> {
                (this.payload as ItemsAdapter).notifyItemRangeInserted(startPosition, itemCount)
            }
        }
    }

    /**
     * Later rows shift up by itemCount; removing 2 rows at position 5 makes the old row 7 the new
     * row 5.
     */
    override fun onRemoved(startPosition: Int, itemCount: Int) {
        when (kind) {
            else -> {
                (this.payload as ItemsAdapter).notifyItemRangeRemoved(startPosition, itemCount)
            }
        }
    }

    /**
     * Accepts a selected position and does nothing with it, whatever the kind.
     */
    fun onSelected(position: Int) {
        when (kind) {
            else -> {}
        }
    }

    /**
     * Moves a single row on the ItemsAdapter; rows between the two positions shift by one to close
     * the gap.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        when (kind) {
            else -> {
                (this.payload as ItemsAdapter).notifyItemMoved(fromPosition, toPosition)
            }
        }
    }

    /**
     * Locking and unlocking pass straight to the Lock from the Lock constructor (kind 12), so each
     * lock on this handler must be paired with an unlock on the same handler.
     */
    override fun lock() {
        (payload as Lock).lock()
    }

    override fun unlock() {
        (payload as Lock).unlock()
    }

    /**
     * The descriptor-copy setters ignore their arguments and return this, so a chained copy call
     * runs through to build with nothing changed.
     */
    override fun setOwner(owner: Declaration): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun setType(type: TypeReference): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    /**
     * The parameter named kind shadows the field, so the when reads this.kind, and the requested
     * kind is dropped.
     */
    override fun setKind(kind: Int): DescriptorCopyBuilder {
        when (this.kind) {
            else -> {
                return this
            }
        }
    }

    /**
     * keepOriginal, like the other flag setters below, records nothing.
     */
    override fun keepOriginal(): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun hideForResolution(): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun setName(name: DeclarationName): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun setUpperBounds(upperBounds: List<*>): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun preserveSourceElement(): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun setModality(modality: ModalityKind): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    /**
     * build returns the stored payload cast to ErrorFunction, whichever setters ran before it, so
     * every build on one handler yields the same descriptor object.
     */
    override fun build(): CopiedFunction {
        when (kind) {
            else -> {
                return payload as ErrorFunction
            }
        }
    }

    override fun setVisibility(visibility: VisibilityLevel): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun markSignatureChange(): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun setSuspend(isSuspend: SuspendMarker): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun hideToOvercomeSignatureClash(): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun copyOverrides(): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    override fun dropOriginalInContainingParts(): DescriptorCopyBuilder {
        when (kind) {
            else -> {
                return this
            }
        }
    }

    /**
     * Any link runs the ProductDetailAdapter's onClickShowLocation, whatever the uri says; the uri
     * is never read.
     */
    override fun onLink(uri: Uri) {
        when (kind) {
            else -> {
                (payload as ProductDetailAdapter).onClickShowLocation.invoke()
            }
        }
    }

    override fun perform(view: View): Boolean {
        return when (kind) {
            else -> {
                // The next index comes from the view that was passed in, which must be a
                // ViewPager2. The move itself happens on the pager stored as the fourth value of
                // the AuctionsDependencies payload.
                val next = (view as ViewPager2).currentItem + 1
                val pager = (payload as AuctionsDependencies).fourth as ViewPager2
                // When user input is disabled on that pager, the page stays put, but the command
                // still returns true as handled.
                if (pager.isUserInputEnabled) {
                    // Scrolls with animation; for example, currentItem 2 moves the pager to page
                    // 3.
                    pager.setCurrentItem(next, true)
                }
                true
            }
        }
    }

    // Maps modifier shortcuts to editing commands; 0 means no match and falls back to the wrapped mapping
    override fun map(event: KeyEvent): Int {
        // Only one modifier branch runs, tested in the order Ctrl+Shift, Ctrl, Shift, Alt. So
        // Ctrl+Shift+Left gives 35 rather than the Ctrl-only 4.
        val shiftPressed = event.isShiftPressed
        var command = 0
        if (shiftPressed && event.isCtrlPressed) {
            val key = NativeKeys.keyOf(event.keyCode)
            if (KeyEquality.same(key, MappedKeys.directionLeft)) {
                command = 35
            } else if (KeyEquality.same(key, MappedKeys.directionRight)) {
                command = 36
            } else if (KeyEquality.same(key, MappedKeys.directionUp)) {
                command = 38
            } else if (KeyEquality.same(key, MappedKeys.directionDown)) {
                command = 37
            }
        } else if (event.isCtrlPressed) {
            val key = NativeKeys.keyOf(event.keyCode)
            if (KeyEquality.same(key, MappedKeys.directionLeft)) {
                command = 4
            } else if (KeyEquality.same(key, MappedKeys.directionRight)) {
                command = 3
            } else if (KeyEquality.same(key, MappedKeys.directionUp)) {
                command = 6
            } else if (KeyEquality.same(key, MappedKeys.directionDown)) {
                command = 5
            } else if (KeyEquality.same(key, MappedKeys.keyH)) {
                command = 20
            } else if (KeyEquality.same(key, MappedKeys.delete)) {
                command = 23
            } else if (KeyEquality.same(key, MappedKeys.backspace)) {
                command = 22
            } else if (KeyEquality.same(key, MappedKeys.backslash)) {
                command = 43
            }
        } else if (event.isShiftPressed) {
            val key = NativeKeys.keyOf(event.keyCode)
            if (KeyEquality.same(key, MappedKeys.moveHome)) {
                command = 41
            } else if (KeyEquality.same(key, MappedKeys.moveEnd)) {
                command = 42
            }
        } else if (event.isAltPressed) {
            val key = NativeKeys.keyOf(event.keyCode)
            if (KeyEquality.same(key, MappedKeys.backspace)) {
                command = 24
            } else if (KeyEquality.same(key, MappedKeys.delete)) {
                command = 25
            }
        }
        // A 0 result hands the event to the KeyMapping held as payload, so keys such as plain
        // letters get whatever that mapping returns.
        return if (command == 0) (payload as KeyMapping).map(event) else command
    }

    /**
     * Chooses an empty payload by kind: kind 10 gets an edge value built from 9, kind 18 gets a
     * WeakHashMap, and any other kind gets the HashMap that the put methods cast to.
     */
    constructor(kind: Int) : this(
        kind, when (kind) {
            10 -> {
                // From API 28 PlatformEdgeValue is used, and on older releases EdgeValue; both are
                // built from the same argument.
                if (Build.VERSION.SDK_INT >= 28) {
                    PlatformEdgeValue(9)
                } else {
                    EdgeValue(9)
                }
            }

            18 -> {
                // A WeakHashMap drops an entry once its key is no longer strongly reachable.
                WeakHashMap<Any, Any>()
            }

            else -> {
                HashMap<Any, Any>()
            }
        }
    )

    /**
     * The flag is ignored and payload starts as null, which getByKind later replaces with the
     * grouped module components.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null) {}

    /**
     * Kind 21 passes the mapping through Checks.checkNotNull before storing it.
     */
    constructor(mapping: BidderStateMapping) : this(kind = 21, payload = mapping.also { Checks.checkNotNull(it) }) {}

    constructor(lock: Lock) : this(kind = 12, payload = lock) {}

    /**
     * Kind 0 builds its store with EmailErrorResult.create and runs prepare, then migrate, before
     * the handler exists; clearPreferences casts payload back to this store.
     */
    constructor(context: Context) : this(kind = 0, payload = EmailErrorResult.create(context).also { config ->
        config.prepare()
        config.migrate()
    }) {
    }

    constructor(service: ThemeApiService) : this(kind = 2, payload = service) {}

    constructor(consentLocalDataSource: ConsentSettingsHolder) : this(kind = 3, payload = consentLocalDataSource) {
    }

    constructor(categoriesRepository: CategoryRepository) : this(kind = 5, payload = categoriesRepository) {}

    /**
     * Kind 20 stores the helper that attachEditText returns; the EditText itself is wired up as a
     * side effect.
     */
    constructor(editText: EditText) : this(kind = 20, payload = attachEditText(editText)) {}

    companion object {
        @JvmField
        var instance: MultiTypeHandler? = null

        /**
         * Passes the application context, so the shared instance does not keep an Activity alive.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MultiTypeHandler {
            return getOrCreateInstance(context.applicationContext)
        }

        @JvmStatic
        @Synchronized
        fun getOrCreateInstance(context: Context): MultiTypeHandler {
            // Both companion methods are synchronized, so two threads calling at once still create
            // one instance. A later call returns the first handler even when it is given a
            // different context.
            val current = instance
            if (current != null) {
                return current
            }
            return MultiTypeHandler(context).also { instance = it }
        }

        private fun attachEditText(editText: EditText): J1_2 {
            // Validates the EditText, keeps it and a new EmojiWatcher in the helper, adds the
            // watcher as a text listener, then installs the shared WatchingEditableFactory.
            Validation.checkNotNull(editText, "editText cannot be null")
            val helper = J1_2()
            helper.a = editText
            helper.b = EmojiWatcher(editText).also { watcher ->
                editText.addTextChangedListener(watcher)
            }
            // Reads instance once outside the lock and again inside it, so callers that race here
            // still share one factory.
            editText.setEditableFactory(
                WatchingEditableFactory.instance
                    ?: synchronized(WatchingEditableFactory.lock) {
                        WatchingEditableFactory.instance
                            ?: WatchingEditableFactory().also { factory ->
                                try {
                                    // Looks up DynamicLayout's ChangeWatcher by name without
                                    // initializing it. If the lookup throws, the factory is still
                                    // published and watcherClass stays as it was.
                                    WatchingEditableFactory.watcherClass =
                                        Class.forName("android.text.DynamicLayout\$ChangeWatcher",
                                            false,
                                            WatchingEditableFactory::class.java.classLoader)
                                } catch (e: Throwable) {
                                    // Leave the watcher class unset when it cannot be loaded
                                }
                                // The factory is published last, after the class lookup has been
                                // tried.
                                WatchingEditableFactory.instance = factory
                            }
                    }
            )
            return helper
        }

        @JvmStatic
        fun throwIfNotEmpty(value: List<*>) {
            // An empty list returns quietly. Otherwise only the first element is read: it goes to
            // HashCombiner.combine, and then a NullPointerException is thrown.
            val iterator = value.iterator()
            if (iterator.hasNext()) {
                HashCombiner.combine(iterator.next())
                throw NullPointerException()
            }
        }
    }

    fun getModuleCallbacks(module: String): Collection<ModuleComponent> {
        // Maps a module name to a group number and returns that group's components; for example,
        // "channel" gives group 7. An unknown name logs at verbose level and yields an empty list.
        return when (module) {
            "analytics" -> getByKind(1)
            "channel" -> getByKind(7)
            "contact" -> getByKind(9)
            "push" -> getByKind(0)
            "in_app_v2" -> getByKind(3)
            "named_user" -> getByKind(5)
            "location" -> getByKind(6)
            "experiment" -> getByKind(12)
            "message_center" -> getByKind(2)
            "preference_center" -> getByKind(10)
            "automation" -> getByKind(4)
            "chat" -> getByKind(8)
            else -> {
                UALog.v("Unable to find module: %s", module)
                emptyList()
            }
        }
    }

    suspend fun fetchCategory(value: Category): Category? {
        // Loads with the argument true. runCatching turns any thrown failure, including a null or
        // non-list result that fails the cast, into null.
        val categories = runCatching { (payload as CategoryRepository).loadCategories(true) as List<*> }.getOrNull()
        return if (categories != null && categories.isNotEmpty()) {
            // A non-empty list goes to CategoryLookup.findCategory as a whole; a null or empty
            // list logs and returns null.
            CategoryLookup.findCategory(categories, value)
        } else {
            LogTree.debug(arrayOfNulls<Any>(0))
            null
        }
    }

    /**
     * The category whose sub-categories hold [value] (by id) in the loaded tree, or null for a
     * top category, an unknown one, or when the categories fail to load.
     */
    suspend fun fetchParentCategory(value: Category): Category? {
        // Uses the same load as fetchCategory; a failed load returns null before any search
        // starts.
        val categories = runCatching { (payload as CategoryRepository).loadCategories(true) as List<*> }.getOrNull()
            ?: return null
        // Searches depth-first, testing each category's direct children for value's id before
        // entering its subtree. For A > B > C with value C, A has no direct child C, so the search
        // enters A and returns B.
        fun parentIn(list: List<*>): Category? {
            for (item in list) {
                // Each element is cast to Category, and this cast runs outside runCatching.
                val category = item as Category
                if (category.subMenuItems.any { it.id == value.id }) return category
                parentIn(category.subMenuItems)?.let { return it }
            }
            return null
        }
        return parentIn(categories)
    }

    fun getByKind(value: Int): Set<ModuleComponent> {
        // On the first call with a null payload, groups every component in the UAirship component
        // list by group() and stores the SparseArray as payload. Later calls reuse it, so
        // components registered afterwards are not seen.
        if (payload == null) {
            val components = UAirship.i().b
            val sparseArray = SparseArray<MutableSet<ModuleComponent>>()
            for (component in components as ArrayList<ModuleComponent>) {
                var group = sparseArray.get(component.group())
                // Creates a group's set on the first component carrying that group number; a
                // HashSet drops a duplicate component.
                if (group == null) {
                    group = HashSet<ModuleComponent>()
                    sparseArray.put(component.group(), group)
                }
                group.add(component)
            }
            payload = sparseArray
        }

        // A group with no components yields the empty set, not null; for example, getByKind(12)
        // with no component in group 12 returns emptySet().
        return (payload as SparseArray<Set<ModuleComponent>>).get(value, emptySet())
    }

    /**
     * The contact-info form's (FormFieldsBinding, kind 29) two-way e-mail text: the typed address goes to its view
     * model's emailInput; the password field's (FormFieldBinding, kind 7) typed password goes to its state. The other
     * form bindings' kinds wait in MultiTypeHandlerFormInput.kt.
     */
    override fun onChange() {
        // The kind test must come before any cast, because the two bindings are different types
        // and the wrong cast throws ClassCastException.
        if (kind == 7) {
            val form = payload as FormFieldBinding
            // If state or password is null, nothing is written; otherwise k receives the text read
            // by AlarmFlowProvider.
            form.state?.password?.k(AlarmFlowProvider.readText(form.editText))
            return
        }
        val binding = payload as FormFieldsBinding
        // If viewModel or emailInput is null, nothing is written; otherwise the flow's value
        // becomes the current field text.
        binding.viewModel?.emailInput?.value = AlarmFlowProvider.readText(binding.emailInput)
    }

    fun getConsentFlow(): DataFlow<ConsentSettings> {
        // Returns the store's data flow directly, so collectors see each stored change; the
        // payload must be the holder from the kind 3 constructor.
        return (payload as ConsentSettingsHolder).store.data
    }

    /** As the consent repository (kind 3): the stored consent choices, as they change. */
    override fun consentSettings(): DataFlow<ConsentSettings> = getConsentFlow()

    /** As the consent repository (kind 3): whether the user consented to analytics. */
    override suspend fun hasTrackingConsent(): Boolean = getConsentFlow().first().analytics

    fun getVisibleRegion(): VisibleRegion {
        try {
            val proxy: BinderProxy = payload as ProjectionProxy
            // Sends transaction code 3 through the projection proxy and reads a VisibleRegion from
            // the reply. The parcel is recycled only after the region has been read.
            val parcel: Parcel = proxy.transactAndReadReply(proxy.obtainData(), 3)
            val region: VisibleRegion = ParcelCodec.readParcelable(parcel, VisibleRegion.CREATOR) as VisibleRegion
            parcel.recycle()
            return region
        } catch (e: RemoteException) {
            // A RemoteException is rethrown wrapped in the maps RuntimeRemoteException.
            throw RuntimeRemoteException(e)
        }
    }

    suspend fun getMarketingConsent(): Boolean? {
        // Suspends until the store emits its first settings, then returns that snapshot's
        // marketing value, which may be null.
        val consentSettings = CoroutineUtils.first((payload as ConsentSettingsHolder).store.data) as ConsentSettings
        return consentSettings.marketing
    }

    fun putValue(k: String, value: JsonConvertible?): MultiTypeHandler {
        val map = payload as HashMap<String, JsonValue>
        // A null value, or one whose converted JsonValue has j() returning true, removes the key.
        // Any other value replaces the old entry, and this is returned for chaining.
        if (value != null) {
            val jsonValue = value.toJsonValue()
            if (jsonValue.j()) {
                map.remove(k)
            } else {
                map[k] = jsonValue
            }
        } else {
            map.remove(k)
        }

        return this

    }

    fun putBoolean(k: String, value: Boolean): MultiTypeHandler {
        // Chains; for example, putBoolean("a", true).putBoolean("b", false) leaves both keys in
        // the map.
        putValue(k, JsonValue.x(value))
        return this
    }

    fun putString(k: String, value: String?) {
        // A null string removes the key directly; a non-null one goes through putValue and its
        // removal rule.
        if (value != null) {
            putValue(k, JsonValue.x(value))
        } else {
            (payload as HashMap<String, JsonValue>).remove(k)
        }

    }

    fun putAll2(map: JsonFields) {
        // Copies entries in the map's iteration order; a null value removes its key, and a key
        // that is not a String fails the cast.
        for (entry in (map.map as Map<*, *>).entries) {
            putValue(entry.key as String, entry.value as JsonConvertible?)
        }
    }

    fun putObject(k: Any?, value: String) {
        // The arguments are used crosswise: value becomes the key, and k is wrapped as the stored
        // JsonValue.
        putValue(value, JsonValue.x(k))
    }

    fun setEnabledForModule(module: String, enabled: Boolean) {
        val callbacks = getModuleCallbacks(module)
        for (callback in callbacks) {
            // Writes the enable flag only for components whose current state differs, so a call
            // that changes nothing writes nothing; an unknown module name loops over an empty
            // list.
            if (callback.isEnabled() != enabled) {
                callback.dataStore.put(callback.enableKey, enabled)
            }

        }
    }

    /**
     * Holds both this handler's monitor and the store's own lock while clearing. apply() queues
     * the SharedPreferences write and returns without waiting for disk.
     */
    @Synchronized
    fun clearPreferences() {
        val store = payload as EmailErrorResult
        val lock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            // The unlock sits in finally, so an exception from the editor still releases the lock.
            lock.unlock()
        }
    }

    fun checkForegroundSession() {
        (payload as SessionManager).also { manager ->
            manager.checkOnWorkerThread()
            val preferences = manager.preferences()
            // An expired session is marked pending. A new one starts immediately only when this
            // process is in the foreground.
            if (preferences.isSessionExpired(System.currentTimeMillis())) {
                manager.preferences().newSessionPending.set(true)
                val processInfo = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(processInfo)
                // 100 is ActivityManager's IMPORTANCE_FOREGROUND. A background process leaves the
                // pending flag set, and the next updateSession call starts the session.
                if (processInfo.importance == 100) {
                    manager.logger().verbose.log("Detected application was in foreground")
                    startSession(System.currentTimeMillis())
                }
            }
        }
    }

    fun updateSession(time: Long, isForeground: Boolean) {
        (payload as SessionManager).also { manager ->
            manager.checkOnWorkerThread()
            manager.ensureInitialized()
            // If the session has expired at time, the pending flag is set, and the session hooks
            // are told when the notifyOnNewSession flag is on.
            if (manager.preferences().isSessionExpired(time)) {
                manager.preferences().newSessionPending.set(true)
                t4_2.a()
                val app = manager.app as MeasurementApp
                if (app.config.getFlag(null, MeasurementFlags.notifyOnNewSession)) {
                    app.sessionHooks().onNewSession()
                }
            }
            manager.preferences().lastActivityTime.set(time)
            // A pending flag, whether just set or left by checkForegroundSession, starts a session
            // at this same time value.
            if (manager.preferences().newSessionPending.get()) {
                startSession(time)
            }
        }
    }

    fun shouldCollectData(): Boolean {
        val app = payload as MeasurementApp
        // Returns true only when customAppId is empty and the logger accepts level 3; a set app id
        // always gives false.
        if (TextUtils.isEmpty(app.customAppId)) {
            val logger = app.logger
            MeasurementApp.checkInitialized(logger)
            if (logger.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    fun startSession(time: Long) {
        (payload as SessionManager).also { manager ->
            manager.checkOnWorkerThread()
            val app = manager.app as MeasurementApp
            // A disabled app returns before any write, so newSessionPending keeps whatever value
            // it had.
            if (!app.isEnabled()) {
                return@also
            }
            manager.preferences().lastActivityTime.set(time)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            manager.logger().verbose.logWithArg(elapsedRealtime, "Session started, time")
            // The session id is the start time in whole seconds; for example, time 12345678 ms
            // gives id 12345.
            val sessionId = time / 1000L
            // All of these steps use the same time: the id is set as the _sid user property and
            // stored, the pending flag is cleared, and an _s event carrying _sid is logged.
            manager.eventLogger().setUserProperty(time, sessionId, "auto", "_sid")
            manager.preferences().sessionId.set(sessionId)
            manager.preferences().newSessionPending.set(false)
            Bundle().also { bundle ->
                bundle.putLong("_sid", sessionId)
                manager.eventLogger().logEvent(time, bundle, "auto", "_s")
            }
            val rollouts = manager.preferences().featureRollouts.get()
            // A non-empty rollout string is logged as an extra _ssr event under _ffr; a null or
            // empty string skips that event.
            if (!TextUtils.isEmpty(rollouts)) {
                Bundle().also { bundle ->
                    bundle.putString("_ffr", rollouts)
                    manager.eventLogger().logEvent(time, bundle, "auto", "_ssr")
                }
            }
        }
    }

    override fun logEvent(appId: String?, eventName: String?, params: Bundle?) {
        // With an empty appId, the error is logged when the controller has an app, and the call
        // returns silently when it has none. With an appId, an AuctionDetailAction carrying this
        // handler, the event and 5 runs on the controller's scheduler.
        val empty = TextUtils.isEmpty(appId)
        (payload as MeasurementController).also { controller ->
            if (empty) {
                val app = controller.app
                if (app != null) {
                    val logger = app.logger
                    MeasurementApp.checkInitialized(logger)
                    logger.error.logWithArg(eventName, "AppId not known when logging event")
                    return
                }
            } else {
                controller.scheduler().run(AuctionDetailAction(this, appId, eventName, params, 5))
            }
        }
    }

    fun toJsonFields(): JsonFields {
        // Builds JsonFields from the map that the put methods filled; the payload must be the
        // HashMap from a one-argument constructor with a kind other than 10 or 18.
        return JsonFields(payload as HashMap<String, JsonValue>)
    }

    fun buildTraceRecord(): TraceRecord {
        // Converts the Trace payload in order: name, start time, duration and counters, then
        // subtraces, attributes and sessions.
        val builder = TraceRecord.newBuilder()
        builder.setName((payload as Trace).d)
        builder.setStartTime((payload as Trace).k.a)
        val trace = payload as Trace
        builder.setDuration(trace.k.b(trace.l))
        for (counter in (payload as Trace).e.values) {
            val name = (counter as Counter).a
            builder.putCounter(counter.b.get(), name)
        }
        val subtraces = (payload as Trace).h

        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                // Each subtrace is converted by a new kind 27 handler wrapping it, so conversion
                // recurses as deep as the subtraces nest.
                builder.addSubtrace(MultiTypeHandler(27, subtrace as Trace).buildTraceRecord())
            }
        }
        val attributes = (payload as Trace).getAttributes()
        // copyOnWrite runs before each direct change to builder.instance, so the builder edits its
        // own copy of the record.
        builder.copyOnWrite()
        TraceRecord.attributesOf(builder.instance as TraceRecord).putAll(attributes)
        val sessionOwner = payload as Trace
        // Copies the sessions while synchronized on their list and skips nulls, so the sorting
        // below works on a fixed snapshot.
        val sessions = synchronized(sessionOwner.g) {
            val list = ArrayList<PerfSession>()
            for (session in sessionOwner.g) {
                if (session != null) {
                    list.add(session as PerfSession)
                }
            }
            Collections.unmodifiableList(list)
        }

        val records = PerfSession.buildAndSort(sessions)
        // When buildAndSort returns null, no sessions are added.
        if (records != null) {
            val recordList = Arrays.asList(*records)
            builder.copyOnWrite()
            TraceRecord.addSessions(builder.instance as TraceRecord, recordList)
        }
        return builder.build() as TraceRecord

    }

}
