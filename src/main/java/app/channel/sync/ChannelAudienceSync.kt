/*
 * Combines several unrelated roles in one type, whose four untyped slots each method reinterprets
 * through casts. The roles are a class-metadata finder with memoized class lookups, an annotation
 * visitor that files annotations under member signatures, a view binding for a layout with two
 * check boxes and an image button, a decay velocity calculator, a platform resolver, and a
 * persisted queue of pending audience updates. Each constructor, or bind, fills the slots for one
 * role, and a method called on an instance set up for another role fails at its first cast. In the
 * audience queue, addUpdate appends to a JSON list under one preference key, uploadPendingUpdates
 * merges and sends the whole queue, and removeUpdates trims the sent entries from the head; the
 * two writers serialize through the ReentrantLock kept in lock.
 */
package app.channel.sync

import adapters.DeletionAdapter
import adapters.UpdateAdapter
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import animation.AnimationVector
import audience.AttributeMutation
import audience.AudienceUpdate
import audience.SubscriptionListMutation
import audience.TagGroupsMutation
import viewlookup.ViewBindings
import changes.AudienceOverrides
import changes.ChannelUpdate
import channel.ChannelBatchUpdateApiClient
import channel.InsertionAdapter
import com.brasario.models.common.user.User
import com.google.android.gms.internal.measurement.MemberAnnotationVisitor
import com.urbanairship.UALog
import com.urbanairship.json.JsonValue
import com.urbanairship.push.PushProvider
import converters.Converters
import database.Database
import datastore.DataRepository
import decay.SplineDecaySpec
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import descriptors.ClassRequest
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import descriptors.NotFoundClassesFunction
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import fling.AndroidFlingSpline
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import flows.TransformedFlow
import inject.LazySupplier
import json.JsonException
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import loader.AnnotationLoader
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import overrides.AudienceOverridesProvider
import proto.ClassProto
import queue.SharedStatement
import source.AnnotationSource
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import storage.MemoizedFunction
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import store.PreferenceDataStore
import store.PrivacyManager
import store.PushProviders
import util.PlayServicesUtils
import viewbinding.ViewBinding
import visitor.AnnotationResult
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Holds four general-purpose slots whose meaning depends on the constructor that created the instance.
 */
class ChannelAudienceSync : ClassDataFinder, ViewBinding, AnnotationVisitor {
    /**
     * Holds, by role, the storage manager, database, member signature, preference store, decay
     * spec, context or root layout.
     */
    @JvmField
    var store: Any? = null

    /**
     * Holds, by role, the module, insertion adapter, annotation list, data repository,
     * push-provider supplier, metadata version, batch API client or first check box.
     */
    @JvmField
    var source: Any? = null

    /**
     * Holds, by role, a memoized function, Converters, the owning visitor, the PrivacyManager, the
     * reused velocity vector, the source-element function, the overrides provider or second check
     * box.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Holds, by role, the memoized class function, a shared statement, the owning visitor, the
     * ReentrantLock, a Context, the proto map or the image button.
     */
    @JvmField
    var lock: Any? = null

    /**
     * Builds two memoized functions from NotFoundClassesFunction with selectors 1 and 0; getClass
     * calls the selector-0 one, and the cast requires a LockBasedStorageManager.
     */
    constructor(storageManager: StorageManager, module: ModuleDescriptor) {
        store = storageManager
        source = module
        val packageFragmentsFunction = NotFoundClassesFunction(this, 1)
        val lockBasedStorageManager = storageManager as LockBasedStorageManager
        cache = lockBasedStorageManager.createMemoizedFunction(packageFragmentsFunction)
        lock = lockBasedStorageManager.createMemoizedFunction(NotFoundClassesFunction(this, 0))
    }

    /**
     * Database role: source gets an insertion adapter bound to this instance and the database,
     * lock gets a shared statement and cache a fresh Converters.
     */
    constructor(database: Database) {
        cache = Converters()
        store = database
        source = InsertionAdapter(this, database, 2)
        DeletionAdapter(database, 1)
        UpdateAdapter(this, database, 1)
        SharedStatement(database, 5)
        lock = SharedStatement(database, 6)
    }

    /**
     * Per-member annotation collector: lock and cache both point at the owning visitor, store
     * keeps the member signature, and source starts as the empty list that visitAnnotation fills
     * and visitEnd publishes.
     */
    constructor(visitor: MemberAnnotationVisitor, signature: MemberSignature) {
        lock = visitor
        cache = visitor
        store = signature
        source = ArrayList<Any?>()
    }

    /**
     * Leaves all four slots null; bind fills them for the view-binding role.
     */
    constructor()

    fun addUpdate(
        tags: List<TagGroupsMutation>? = null,
        attributes: ArrayList<AttributeMutation>? = null,
        subscriptions: ArrayList<SubscriptionListMutation>? = null
    ) {
        // Queues nothing when all three lists are null or empty, so such a call does not touch the
        // store.
        if (!tags.isNullOrEmpty() || !attributes.isNullOrEmpty() || !subscriptions.isNullOrEmpty()) {
            // The fourth argument, live activities, is passed as null for updates queued here.
            val update = AudienceUpdate(tags, attributes, subscriptions, null)
            (lock as ReentrantLock).withLock {
                // Reading, appending and writing inside the lock keeps a concurrent removeUpdates
                // from losing or reviving an entry between the read and the write.
                val updates = getPendingUpdates().toMutableList()
                updates.add(update)
                // A null wrap removes the key; otherwise the whole list's JSON text replaces the
                // stored value.
                val value = JsonValue.wrapOpt(updates)
                val dataStore = store as PreferenceDataStore
                if (value == null) {
                    dataStore.remove("com.urbanairship.channel.PENDING_AUDIENCE_UPDATES")
                } else {
                    dataStore.getPreference("com.urbanairship.channel.PENDING_AUDIENCE_UPDATES").put(value.toString())
                }
            }
        }
    }

    /**
     * A member with no collected annotations gets no map entry, so a lookup for it finds nothing
     * rather than an empty list.
     */
    override fun visitEnd() {
        val result = source as ArrayList<Any?>
        if (result.isNotEmpty()) {
            ((cache as MemberAnnotationVisitor).memberAnnotations as HashMap<Any?, Any?>).put(store as MemberSignature, result)
        }
    }

    /**
     * The loader appends into this.source, the list visitEnd publishes; the parameter named source
     * is the annotation's origin, not that slot.
     */
    override fun visitAnnotation(classId: ClassId, source: AnnotationSource): AnnotationArgumentVisitor? {
        return ((cache as MemberAnnotationVisitor).annotationLoader as AnnotationLoader)
            .loadAnnotationIfNotSpecial(classId, source, this.source as ArrayList<Any?>)
    }

    /**
     * The id and type-parameter counts together form the key passed to the memoized function in
     * lock, the selector-0 one built in the first constructor.
     */
    fun getClass(classId: ClassId, typeParametersCount: List<Int>): ClassDescriptor {
        val request = ClassRequest(classId, typeParametersCount)
        return (lock as MemoizedFunction<ClassRequest, ClassDescriptor>).invoke(request)
    }

    /**
     * firstOrNull yields null if the flow completes without emitting; a null user passes a null
     * name as the format argument, which Java formatting renders as the text "null".
     */
    suspend fun getUserLabel(): String {
        val user = (source as DataRepository).data().firstOrNull() as User?
        val name = user?.name
        return (store as Context).getString(2132017834, name)
    }

    fun getPlatform(): Int {
        // 1 = Amazon, 2 = Android, -1 = not determined
        var platform = 1
        val dataStore = store as PreferenceDataStore
        var providerPlatform = -1
        val storedValue = dataStore.getInt("com.urbanairship.application.device.PLATFORM", -1)
        val storedPlatform: Int
        // Any stored value other than 1 or 2, including the default -1, counts as undetermined, so
        // detection runs again.
        if (storedValue != 1) {
            if (storedValue != 2) {
                storedPlatform = -1
            } else {
                storedPlatform = 2
            }
        } else {
            storedPlatform = 1
        }
        if (storedPlatform != -1) {
            return storedPlatform
        }
        // Detection runs only while some privacy feature is enabled; otherwise -1 is returned and
        // nothing is stored, so a later call retries.
        if ((cache as PrivacyManager).isAnyFeatureEnabled()) {
            val providers = (source as LazySupplier<*>).get() as PushProviders
            val availableProviders = providers.availableProviders
            val provider: PushProvider?
            if (!availableProviders.isEmpty()) {
                provider = availableProviders[0] as PushProvider
            } else {
                val supportedProviders = providers.supportedProviders
                if (!supportedProviders.isEmpty()) {
                    provider = supportedProviders[0] as PushProvider
                } else {
                    provider = null
                }
            }
            if (provider != null) {
                val pushPlatform = provider.platform
                // A provider reporting neither 1 nor 2 leaves providerPlatform at -1, which the
                // log shows as unknown and which is then stored.
                if (pushPlatform != 1) {
                    if (pushPlatform == 2) {
                        providerPlatform = 2
                    }
                } else {
                    providerPlatform = 1
                }
                UALog.i(
                    "Setting platform to %s for push provider: %s",
                    if (providerPlatform != 1) (if (providerPlatform != 2) "unknown" else "android") else "amazon",
                    provider
                )
                platform = providerPlatform
            } else if (PlayServicesUtils.isGooglePlayStoreAvailable(lock as Context)) {
                UALog.i("Google Play Store available. Setting platform to Android.")
                platform = 2
            } else if ("amazon".equals(Build.MANUFACTURER, ignoreCase = true)) {
                UALog.i("Build.MANUFACTURER is AMAZON. Setting platform to Amazon.")
            } else {
                UALog.i("Defaulting platform to Android.")
                platform = 2
            }
            // Storing the result lets the early return above answer the next call without
            // detection.
            dataStore.put("com.urbanairship.application.device.PLATFORM", platform)
            return platform
        }
        return -1
    }

    /**
     * Takes no lock itself; addUpdate and removeUpdates call it inside theirs.
     */
    fun getPendingUpdates(): List<AudienceUpdate> {
        val value = (store as PreferenceDataStore).getJsonValue("com.urbanairship.channel.PENDING_AUDIENCE_UPDATES")
        if (value != null) {
            // A stored value that is not a list, or any JsonException while decoding entries,
            // discards the whole list and yields empty rather than a partial one.
            val list = try {
                value.requireList().map { AudienceUpdate(it.optMap()) }
            } catch (e: JsonException) {
                null
            }
            if (list != null) {
                return list
            }
        }
        return emptyList()
    }

    /** Velocity of each component after [playTimeNanos] of decay, starting from [initialVelocity]. */
    fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The vector is created once and kept in cache, so each call overwrites and returns the
        // same object as the previous call.
        if (cache == null) {
            cache = initialValue.newVector()
        }
        val velocityVector = cache as AnimationVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            val velocity = initialVelocity.get(i)
            val decaySpec = store as SplineDecaySpec
            // Integer division truncates, so 16,999,999 ns becomes 16 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = decaySpec.flingCalculator.flingInfo(velocity)
            val duration = flingInfo.duration
            // Fraction of the fling elapsed: 50 ms into a 200 ms fling gives 0.25; a non-positive
            // duration passes 1.0, the end of the spline.
            val flingResult = AndroidFlingSpline.deriveMotion(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
            // Velocity per second: sign of the start velocity times the spline's velocity
            // coefficient times distance per millisecond of duration, times 1000.
            velocityVector.set(
                i,
                Math.signum(flingInfo.initialVelocity) * flingResult.velocityCoefficient * flingInfo.distance / duration * 1000.0f
            )
        }
        return velocityVector
    }

    /**
     * Returns the first value emitted by the repository data wrapped in TransformedFlow; first
     * throws NoSuchElementException if the flow completes without emitting.
     */
    suspend fun awaitFirstValue(): Any {
        val data = (source as DataRepository).data()
        return TransformedFlow(data, 3, this).first()
    }

    fun removeUpdates(updates: List<AudienceUpdate>) {
        (lock as ReentrantLock).withLock {
            // Drop the given updates from the head of the stored queue.
            val remaining = getPendingUpdates().toMutableList()
            // Matching is positional: stored [A, B, C] with given [A, B] leaves [C], while given
            // [B] removes nothing; entries that addUpdate appended after the upload read its
            // snapshot stay at the tail.
            for (update in updates) {
                if (remaining.isNotEmpty() && remaining[0] == update) {
                    remaining.removeAt(0)
                }
            }
            val value = JsonValue.wrapOpt(remaining)
            val dataStore = store as PreferenceDataStore
            if (value == null) {
                dataStore.remove("com.urbanairship.channel.PENDING_AUDIENCE_UPDATES")
            } else {
                dataStore.getPreference("com.urbanairship.channel.PENDING_AUDIENCE_UPDATES").put(value.toString())
            }
        }
    }

    /**
     * Ids missing from the proto map in lock give null; otherwise the proto is paired with the
     * shared resolver and metadata version and a source element computed per id by the function in
     * cache.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val classProto = (lock as LinkedHashMap<ClassId, ClassProto>)[classId] ?: return null
        val sourceElement = (cache as (ClassId) -> SourceElement).invoke(classId)
        val nameResolver = store as NameResolver
        val metadataVersion = source as BinaryVersion
        return ClassData(nameResolver, classProto, metadataVersion, sourceElement)
    }

    /**
     * Returns false only for a failure that is not a client error, leaving the queue intact for a
     * later retry.
     */
    suspend fun uploadPendingUpdates(channelId: String): Boolean {
        val pendingUpdates = getPendingUpdates()
        var mergedTags: MutableList<TagGroupsMutation> = ArrayList()
        var mergedAttributes: MutableList<AttributeMutation> = ArrayList()
        var mergedSubscriptions: MutableList<SubscriptionListMutation> = ArrayList()
        val liveActivityUpdates = ArrayList<Any?>()
        // Concatenation follows queue order, so later mutations sit after earlier ones when
        // collapsed.
        for (update in pendingUpdates) {
            update.tags?.let { mergedTags.addAll(it) }
            update.attributes?.let { mergedAttributes.addAll(it) }
            update.subscriptions?.let { mergedSubscriptions.addAll(it) }
            update.liveActivities?.let { liveActivityUpdates.addAll(it) }
        }
        mergedTags = TagGroupsMutation.collapseMutations(mergedTags)
        mergedAttributes = AttributeMutation.collapseMutations(mergedAttributes)
        mergedSubscriptions = SubscriptionListMutation.collapseMutations(mergedSubscriptions)
        // When the collapsed lists are empty and no live-activity entries were queued, the queue
        // is cleared without a request and true is returned.
        if (mergedTags.isEmpty() && mergedAttributes.isEmpty() && mergedSubscriptions.isEmpty() && liveActivityUpdates.isEmpty()) {
            removeUpdates(pendingUpdates)
            return true
        }
        val result = (source as ChannelBatchUpdateApiClient).update(
            channelId,
            mergedTags,
            mergedAttributes,
            mergedSubscriptions,
            liveActivityUpdates
        )
        // Outcomes: success records overrides and clears the queue, a client error clears the
        // queue without overrides, and any other failure returns false with the queue kept.
        if (!result.isSuccessful() && !result.isClientError()) {
            return false
        }
        if (result.isSuccessful()) {
            val overridesProvider = cache as AudienceOverridesProvider
            val overrides = AudienceOverrides(mergedTags, mergedAttributes, mergedSubscriptions)
            val channelUpdate = ChannelUpdate(channelId, overrides)
            // Overrides are recorded only after a successful request, so the provider's pending
            // list holds only changes the server accepted.
            overridesProvider.pendingUpdates.add(channelUpdate)
        }
        // Removes exactly the snapshot read at the start, so updates queued during the request
        // remain.
        removeUpdates(pendingUpdates)
        return true
    }

    fun visitParameterAnnotation(index: Int, classId: ClassId, source: AnnotationSource): AnnotationResult? {
        val signature = store as MemberSignature
        // The parameter key is the member signature plus "@" and the index, so "foo()V" with index
        // 2 becomes "foo()V@2".
        val parameterSignature = MemberSignature(signature.signature + "@" + index)
        val visitor = lock as MemberAnnotationVisitor
        val memberAnnotations = visitor.memberAnnotations as HashMap<Any?, Any?>
        var result = memberAnnotations[parameterSignature] as MutableList<Any?>?
        if (result == null) {
            result = ArrayList()
            memberAnnotations[parameterSignature] = result
        }
        return (visitor.annotationLoader as AnnotationLoader).loadAnnotationIfNotSpecial(classId, source, result) as AnnotationResult?
    }

    /**
     * Only meaningful on instances built by bind, where store holds the root layout.
     */
    override fun getRoot(): View {
        return store as LinearLayoutCompat
    }

    companion object {
        @JvmStatic
        fun bind(view: View): ChannelAudienceSync {
            // id tracks the view currently being checked, so the exception names the first missing
            // one; if the second check box is absent, the message uses that view's resource name.
            var id = 2131361963
            val firstCheckBox = ViewBindings.findChildViewById<CheckBox>(view, 2131361963)
            if (firstCheckBox != null) {
                id = 2131362386
                val secondCheckBox = ViewBindings.findChildViewById<CheckBox>(view, 2131362386)
                if (secondCheckBox != null) {
                    id = 2131363089
                    val imageButton = ViewBindings.findChildViewById<ImageButton>(view, 2131363089)
                    if (imageButton != null) {
                        // The root is cast directly, so bind requires a LinearLayoutCompat root
                        // view.
                        val rootView = view as LinearLayoutCompat
                        val binding = ChannelAudienceSync()
                        binding.store = rootView
                        binding.source = firstCheckBox
                        binding.cache = secondCheckBox
                        binding.lock = imageButton
                        return binding
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
