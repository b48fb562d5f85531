/*
 * Bundles many unrelated platform roles into one class: each constructor records a kind number and
 * stores its collaborators in the untyped fields _val and expected. Each method casts those fields
 * back to the types it needs, so a method works only on an instance built by the matching
 * constructor. The roles include annotation loading from Kotlin metadata through an
 * ExtensionProtocol and an AnnotationReader, a synchronized map of work tokens, a two-level bitmap
 * memory cache, window-inset dispatch to ViewPager pages, emoji spans, map info windows,
 * notification actions, asset-pack session checks, and suspend wrappers that turn repository
 * failures into null or LoadFailure. The methods get, getRoot and toString branch on kind to pick
 * a role. The top-level loadLock returns null when the lock cannot be taken, and getRestoredPage
 * throws when a required view is missing.
 */
package app.platform

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.model.WorkGenerationalId
import crash.CrashReporter
import app.events.ServerClock
import app.belsadex.model.BelsaDexDependencies
import com.google.firebase.FirebaseApp as AppHandle
import memory.cache.BitmapCache as BitmapMemoryCache
import bitmapcache.CachedBitmap
import memory.cache.CacheValue as MemoryValue
import memory.cache.SizedBitmapCache as WeakBitmapCache
import bitmaps.BitmapSizes
import builtins.BuiltInsLoader
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass.Factory as ReflectedClassFactory
import coil.memory.MemoryCache
import com.apptentive.android.sdk.Apptentive
import com.brasario.apptentive.model.ApptentiveEvent
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationDeserializer as AnnotationReader
import com.google.android.gms.maps.model.Marker
import com.google.android.play.core.assetpacks.model.AssetPackKeys
import com.urbanairship.UAirship
import com.urbanairship.push.notifications.NotificationArguments
import consentstore.ConsentRepository
import deserialization.AnnotationConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind as CallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer.Class as ClassProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import emoji.EmojiCallback
import emoji.EmojiGlyphSpan
import emoji.EmojiMetadata
import emoji.ModificationSpannable
import encoding.HexCodec
import com.facebook.CallbackManager as LoginCallbackManager
import facebooklogin.LoginIntentContract
import facebooklogin.LoginResultCallback
import hammer.HammerApptentive
import com.google.firebase.installations.FirebaseInstallationsApi as InstallationsApi
import items.ItemRepository
import java.io.CharConversionException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ScheduledExecutorService
import json.JsonEncoder
import com.squareup.moshi.JsonDataException as JsonParseException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import launchers.LauncherHolder
import loading.LoadFailure
import loading.LoadSuccess
import logging.Logs
import lookup.LookupResult
import lrucache.BitmapLruCache
import mapitems.MapMarkerItem
import markerinfo.MarkerInfoAdapter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value as AnnotationArgumentValue
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation as AnnotationProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor as ConstructorProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as EnumEntryProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as FunctionProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as PropertyProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter as TypeParameterProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as TypeProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter as ValueParameterProto
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleInfo
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver as ProtoNameResolver
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.consent.model.toWebCookieConsent
import nl.brasario.auctionplatform.features.belsadex.model.BelsaDexDetails
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses as NotFoundClassRegistry
import packsessions.PackService
import packsessions.PackServiceTask
import packsessions.PackSession
import packsessions.PackSessionException
import packsessions.SessionRegistry
import packsessions.SessionStatus
import packsessions.SessionTask
import playcore.InstanceProvider
import playcore.LazyProvider
import playcore.ListenerRegistry
import playtasks.TaskListener
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite as ProtoMessage
import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol as ExtensionProtocol
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import realtimeconfig.ConfigCache
import realtimeconfig.ConfigMetadata
import realtimeconfig.FetchHandler
import realtimeconfig.RealtimeStream
import remote.SettingsRepository
import retrofit2.HttpException
import room.Database
import settings.RemoteSettings
import solver.GoalVariable
import solver.SolverRow
import statements.InsertStatement
import statements.SharedStatement
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeReference
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import androidx.work.impl.StartStopToken as WorkToken

class PlatformAdapter : OnApplyWindowInsetsListener, ViewBinding, AnnotationConstantLoader, SessionTask,
    InstanceProvider, NotificationCompat.Extender, EmojiCallback, MarkerInfoAdapter, BitmapMemoryCache {

    // Selects which of the combined roles this instance plays.
    val kind: Int
    /**
     * Untyped first collaborator whose type depends on the constructor that ran, such as a
     * ClassLoader for kind 26, a Rect for kind 1 or a plain lock object for the work-token kinds.
     * Methods cast it without checking kind, so an instance of the wrong kind fails with
     * ClassCastException.
     */
    var _val: Any? = null
    /**
     * Untyped second collaborator, such as the AnnotationReader for kind 6, the LinkedHashMap of
     * work tokens, the BitmapLruCache for kind 29 or the CrashReporter for kinds 2 and 17.
     */
    var expected: Any? = null

    /** As a map's info-window adapter: the items whose windows it shows (kept in expected). */
    var items: Any?
        get() = expected
        set(value) {
            expected = value
        }

    /**
     * General constructor: first is stored in _val and second in expected.
     */
    constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) {
        this.kind = kind
        expected = second
        _val = first
    }

    fun loadClassById(classId: ClassIdentifier, jvmMetadataVersion: MetadataVersion): LookupResult? {
        // JVM names join nested classes with '$'. A relative name "Outer.Inner" in package "a.b"
        // becomes "a.b.Outer$Inner". In the root package the prefix is left off, so only
        // "Outer$Inner" is loaded.
        val relativeName = classId.relativeClassName.asString().replace('.', '$')
        val className = if (!classId.packageFqName.isRoot) "${classId.packageFqName}.$relativeName" else relativeName
        // _val must be the ClassLoader from the kind 26 constructor. When tryLoadClass or create
        // gives null, the method returns null instead of a LookupResult.
        val klass = ReflectJavaClassFinderKt.tryLoadClass(_val as ClassLoader, className)
        if (klass != null) {
            val reflected = ReflectedClassFactory.create(klass)
            if (reflected != null) {
                return LookupResult(6, reflected)
            }
        }
        return null
    }

    suspend fun getConsentJson(): String {
        // Suspends until the consent flow emits its first settings, converts them to the web
        // cookie consent form and encodes that with the JsonEncoder in expected. If the flow
        // completes without emitting, first() throws NoSuchElementException.
        val consentFlow = (_val as ConsentRepository).consentSettings()
        val encoder = expected as JsonEncoder
        val settings = consentFlow.first()
        return encoder.toJson(settings.toWebCookieConsent())
    }

    suspend fun getItem(id: String): Any? {
        // Asks the repository for a one-element id list and returns its first entry, or null when
        // nothing came back.
        return try {
            (_val as ItemRepository).fetchItems(listOf(id)).firstOrNull()
        } catch (e: IOException) {
            // IO failures are only logged. HTTP and JSON failures are also reported to the
            // CrashReporter. All three give null, and any other exception propagates to the
            // caller.
            Logs.forest.error()
            null
        } catch (e: HttpException) {
            (expected as CrashReporter).report(e)
            Logs.forest.error()
            null
        } catch (e: JsonParseException) {
            (expected as CrashReporter).report(e)
            Logs.forest.error()
            null
        }
    }

    suspend fun loadSettings(): Any {
        return try {
            // Uses the same error split as getItem, logged at warn level. Success is wrapped in
            // LoadSuccess, and each handled failure becomes a LoadFailure that carries the
            // exception.
            val settings = (_val as SettingsRepository).fetchSettings() as RemoteSettings
            LoadSuccess(settings)
        } catch (e: IOException) {
            Logs.forest.warn()
            LoadFailure(e)
        } catch (e: HttpException) {
            (expected as CrashReporter).report(e)
            Logs.forest.warn()
            LoadFailure(e)
        } catch (e: JsonParseException) {
            (expected as CrashReporter).report(e)
            Logs.forest.warn()
            LoadFailure(e)
        }
    }

    suspend fun recordPromoAttempt(reset: Boolean) {
        // The server time stamps the record whether it is new or updated.
        val now = (expected as ServerClock).serverTime
        // Reads one snapshot of the stored details, or null when the store is empty, in which case
        // counting starts from attempt 0. Example: a stored attempt of 2 becomes 3, and becomes 0
        // when reset is true.
        val stored = (_val as BelsaDexDependencies).store.dataStore.data.firstOrNull() as BelsaDexDetails?
        val details = stored ?: BelsaDexDetails(0, now)
        // A reset starts the attempt count over; otherwise it moves on by one
        val updated = details.copy(if (!reset) details.currentAttempt + 1 else 0, now)
        (_val as BelsaDexDependencies).store.dataStore.updateData { updated }
    }

    suspend fun engageEvent(event: ApptentiveEvent) {
        // The event is sent only when the ConsentRepository in expected reports tracking consent;
        // otherwise the call does nothing.
        if ((expected as ConsentRepository).hasTrackingConsent()) {
            val apptentive = _val as HammerApptentive
            Apptentive.engage(apptentive.context, event.eventName)
        }
    }

    fun removeListener() {
        // The listener is removed under the registry's own lock, so the removal cannot interleave
        // with other code that holds that lock around the listeners.
        val registry = _val as ListenerRegistry
        val listener = expected as TaskListener
        synchronized(registry.lock) {
            registry.listeners.remove(listener)
        }
    }

    @Throws(CharConversionException::class, FileNotFoundException::class)
    fun readKeyset(): ByteArray {
        // expected holds the preference key under which the keyset is stored as a hex string.
        val prefKey = expected as String
        try {
            // A missing value throws FileNotFoundException, which the catches below do not
            // intercept. A stored value of another type raises ClassCastException, and decoding
            // may raise IllegalArgumentException; both become CharConversionException.
            val value = (_val as SharedPreferences).getString(prefKey, null)
                ?: throw FileNotFoundException("can't read keyset; the pref value $prefKey does not exist")
            return HexCodec.decode(value)
        } catch (e: ClassCastException) {
            throw CharConversionException("can't read keyset; the pref value $prefKey is not a valid hex string")
        } catch (e: IllegalArgumentException) {
            throw CharConversionException("can't read keyset; the pref value $prefKey is not a valid hex string")
        }
    }

    fun releaseLock() {
        // The lock is released before its channel is closed. An IOException from either call is
        // logged and swallowed, so callers never see a failure here.
        try {
            (expected as FileLock).release()
            (_val as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * The four token-map methods (both removes, tokenFor and contains) lock on the same _val
     * object, so each one sees the map in a consistent state. This method returns the removed
     * token, or null when the id was absent.
     */
    fun remove(id: WorkGenerationalId): WorkToken? {
        val token: WorkToken?
        synchronized(_val!!) {
            token = (expected as LinkedHashMap<WorkGenerationalId, WorkToken>).remove(id)
        }
        return token
    }

    fun remove(workSpecId: String): List<WorkToken> {
        val removed: List<WorkToken>
        synchronized(_val!!) {
            val tokens = expected as LinkedHashMap<WorkGenerationalId, WorkToken>
            // Matches are copied out first and deleted in a second loop, because removing entries
            // from tokens while iterating it would throw ConcurrentModificationException. Example:
            // given ids (A, gen 0), (A, gen 1) and (B, gen 0) with workSpecId "A", both A tokens
            // are removed and returned in insertion order, and B stays.
            val matching = LinkedHashMap<WorkGenerationalId, WorkToken>()
            for ((id, token) in tokens) {
                if (id.workSpecId == workSpecId) {
                    matching[id] = token
                }
            }
            for (id in matching.keys) {
                (expected as LinkedHashMap<WorkGenerationalId, WorkToken>).remove(id)
            }
            removed = matching.values.toList()
        }
        return removed
    }

    fun launchLogin(intent: Intent) {
        // _val must be the activity from the kind 7 constructor. The result callback receives this
        // adapter and the holder.
        val holder = LauncherHolder(10)
        val launcher = (_val as ComponentActivity).activityResultRegistry
            .register("facebook-login", LoginIntentContract(0), LoginResultCallback(this, 1, holder))
        // The callback uses the holder to reach its own launcher
        holder.launcher = launcher
        // The launch happens only after the holder is filled, so the callback can already reach
        // its launcher.
        launcher.launch(intent)
    }

    fun tokenFor(id: WorkGenerationalId): WorkToken {
        val token: WorkToken
        synchronized(_val!!) {
            val tokens = expected as LinkedHashMap<WorkGenerationalId, WorkToken>
            // getOrPut creates a token only the first time an id is seen. Later calls return that
            // same instance until a remove drops it.
            token = tokens.getOrPut(id) { WorkToken(id) }
        }
        return token
    }

    override fun loadClassAnnotations(container: ClassProtoContainer): ArrayList<Any?> {
        val extension = (_val as ExtensionProtocol).classAnnotation
        // A class without the extension yields an empty list. Otherwise each annotation is
        // deserialized in stored order with the container's name resolver.
        val annotations = container.classProto.getExtension(extension) as List<AnnotationProto>? ?: emptyList()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((expected as AnnotationReader).deserializeAnnotation(annotation, container.nameResolver))
        }
        return result
    }

    override fun get(): Any? {
        // Kind 8 returns a Boolean check on an asset-pack session bundle; every other kind builds
        // a PackServiceTask.
        return when (kind) {
            8 -> {
                val registry = _val as SessionRegistry
                val bundle = expected as Bundle
                val sessionId = bundle.getInt("session_id")
                // A session id of 0, or an id that is not in the registry, gives true without
                // reading any pack data.
                if (sessionId == 0) {
                    true
                } else {
                    val sessions = registry.sessions
                    if (!sessions.containsKey(sessionId)) {
                        true
                    } else {
                        val session = sessions[sessionId] as PackSession
                        // A session whose status is 6 gives false, whatever the bundle says.
                        if (session.state.status == 6) {
                            false
                        } else {
                            // An absent or empty pack list is treated as an error and throws
                            // PackSessionException.
                            val packNames = bundle.getStringArrayList("pack_names")
                            if (packNames == null || packNames.isEmpty()) {
                                throw PackSessionException("Session without pack received.")
                            }
                            // Only the first pack's status is read, under the per-pack key built
                            // by AssetPackKeys.forPack. The result is true when moving from the
                            // session's current status to this one is not a valid transition.
                            val newStatus = bundle.getInt(AssetPackKeys.forPack("status", packNames[0]))
                            !SessionStatus.isValidTransition(session.state.status, newStatus)
                        }
                    }
                }
            }
            else -> {
                // The PackService is fetched from the first provider now, while the provider in
                // expected is passed on through LazyProvider.of instead of being called here.
                val service = (_val as InstanceProvider).get()
                val lazyProvider = LazyProvider.of(expected as InstanceProvider)
                PackServiceTask(service as PackService, lazyProvider)
            }
        }
    }

    override fun get2(key: MemoryCache.Key): MemoryValue? {
        // Looks only in the strong LRU cache held in expected. A miss returns null without
        // consulting the weak cache in _val.
        val cached = (expected as BitmapLruCache).get(key)
        return if (cached != null) MemoryValue(cached.bitmap, cached.extras) else null
    }

    override fun trimMemory(level: Int) {
        val cache = expected as BitmapLruCache
        // Level 40 or above clears the whole LRU cache. Levels 10 to 19 halve it, so a size of 800
        // trims to 400. Any other level leaves the cache as it is.
        if (level >= 40) {
            cache.evictAll()
        } else if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The pager handles the insets first; if it consumes them, nothing is left for the pages.
        val applied = ViewCompat.onApplyWindowInsets(v, insets)
        if (applied.isConsumed) {
            return applied
        }
        // The Rect in _val is scratch space reused across calls. It starts at the pager's insets
        // and shrinks to the smallest value each side reaches over all pages.
        val bounds = _val as Rect
        bounds.left = applied.systemWindowInsetLeft
        bounds.top = applied.systemWindowInsetTop
        bounds.right = applied.systemWindowInsetRight
        bounds.bottom = applied.systemWindowInsetBottom
        val pager = expected as ViewPager
        val childCount = pager.childCount
        // Each page gets the insets; only what every page left unconsumed is passed on
        for (i in 0 until childCount) {
            val childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied)
            bounds.left = Math.min(childInsets.systemWindowInsetLeft, bounds.left)
            bounds.top = Math.min(childInsets.systemWindowInsetTop, bounds.top)
            bounds.right = Math.min(childInsets.systemWindowInsetRight, bounds.right)
            bounds.bottom = Math.min(childInsets.systemWindowInsetBottom, bounds.bottom)
        }
        // Example: with an applied top of 48, where page 1 returns top 0 and page 2 returns 48,
        // the result's top is 0. With no pages, the applied values pass through unchanged.
        return applied.replaceSystemWindowInsets(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * A bitmap whose byte size exceeds the cache's maximum is never stored strongly. Any older
     * strong entry for the key is removed first so that get2() cannot return a stale bitmap.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>) {
        // Example: with a maxSize of 1000, a bitmap of size 800 is stored in the LRU cache
        // together with its size, while one of size 1200 goes only to the weak cache.
        val size = BitmapSizes.allocationByteCount(bitmap)
        val cache = expected as BitmapLruCache
        if (size <= cache.maxSize()) {
            cache.put(key, CachedBitmap(bitmap, extras as Map<String, *>, size))
        } else {
            // Too large for the strong cache; keep only a weak reference
            cache.remove(key)
            (_val as WeakBitmapCache).setWithSize(key, bitmap, extras as Map<String, *>, size)
        }
    }

    override fun getResult(): Any? {
        // Null until handleEmoji adds its first span; after that, it is the spannable that holds
        // every span added so far.
        return _val as ModificationSpannable?
    }

    override fun loadCallableAnnotations(
        container: ProtoContainer,
        proto: ProtoMessage,
        callableKind: CallableKind,
    ): List<Any?> {
        val protocol = _val as ExtensionProtocol
        // The extension is chosen by message type: constructors and functions each have one, while
        // for a property it depends on callableKind.
        val annotations = if (proto is ConstructorProto) {
            proto.getExtension(protocol.constructorAnnotation) as List<AnnotationProto>?
        } else if (proto is FunctionProto) {
            proto.getExtension(protocol.functionAnnotation) as List<AnnotationProto>?
        } else {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            when (callableKind.ordinal) {
                // Ordinals 1, 2 and 3 select the property, getter and setter extensions; any other
                // kind with a property proto throws.
                1 -> proto.getExtension(protocol.propertyAnnotation) as List<AnnotationProto>?
                2 -> proto.getExtension(protocol.propertyGetterAnnotation) as List<AnnotationProto>?
                3 -> proto.getExtension(protocol.propertySetterAnnotation) as List<AnnotationProto>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        // An absent list maps to an empty result. Each annotation is deserialized with the
        // container's name resolver.
        return (annotations ?: emptyList()).map {
            (expected as AnnotationReader).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        val extension = (_val as ExtensionProtocol).propertyBackingFieldAnnotation
        // The protocol may define no backing-field extension. That case, like an absent extension
        // value, yields an empty list.
        val annotations = if (extension != null) proto.getExtension(extension) as List<AnnotationProto>? else null
        return (annotations ?: emptyList()).map {
            (expected as AnnotationReader).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun createInfoView(marker: Marker): View? {
        // Picks the first item whose position equals the marker's; if none matches, item stays
        // null.
        val item = (expected as List<*>).firstOrNull {
            (it as MapMarkerItem).position == marker.position
        } as MapMarkerItem?
        val title = item?.title
        // Null is returned only when the title is null or blank and the description is null or
        // empty, so no custom view is built. A blank title with a description still inflates the
        // view and shows the blank title.
        if (title == null || title.isBlank()) {
            val description = item?.description
            if (description == null || description.length == 0) {
                return null
            }
        }
        // The inflated layout receives the item's title and description exactly as stored.
        val view = (_val as LayoutInflater).inflate(2131558797, null)
        val titleView = view.findViewById<TextView>(2131363241)
        titleView.text = item!!.title
        view.findViewById<TextView>(2131361954).text = item.description
        return view
    }

    override fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        // Works like loadBackingFieldAnnotations, using the delegated-field extension; a missing
        // extension gives an empty list.
        val extension = (_val as ExtensionProtocol).propertyDelegatedFieldAnnotation
        val annotations = if (extension != null) proto.getExtension(extension) as List<AnnotationProto>? else null
        return (annotations ?: emptyList()).map {
            (expected as AnnotationReader).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // Emojis that the system renders itself get no span
        if ((metadata.cacheFlags and 4) > 0) {
            return true
        }
        // Created lazily on the first emoji that needs a span. Text that is already Spannable is
        // wrapped as is, anything else is first copied into a SpannableString, and later calls add
        // spans to that same object.
        if (_val == null) {
            _val = ModificationSpannable(if (text is Spannable) text else SpannableString(text))
        }
        val span = EmojiGlyphSpan(metadata)
        (_val as ModificationSpannable).setSpan(span, start, end, 33)
        // Every call returns true, whether or not a span was added.
        return true
    }

    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: ProtoMessage,
        callableKind: CallableKind,
        parameterIndex: Int,
        proto: ValueParameterProto,
    ): List<Any?> {
        // Only the parameter proto is read; callableProto, callableKind and parameterIndex do not
        // affect the result.
        val annotations = proto.getExtension((_val as ExtensionProtocol).parameterAnnotation) as List<AnnotationProto>?
        return (annotations ?: emptyList()).map {
            (expected as AnnotationReader).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun onMarkerHandled(marker: Marker) {}

    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<Any?> {
        // An enum entry without the extension gives an empty list.
        val annotations = proto.getExtension((_val as ExtensionProtocol).enumEntryAnnotation) as List<AnnotationProto>?
        return (annotations ?: emptyList()).map {
            (expected as AnnotationReader).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun getRoot(): View {
        // Returns the root layout stored in _val, both for kind 5 and for any other kind.
        return when (kind) {
            5 -> _val as ConstraintLayout
            else -> _val as ConstraintLayout
        }
    }

    /** Kind 5, the notification's binding: its first view, the root the user taps to dismiss it. */
    val first: View
        get() = _val as ConstraintLayout

    /** Kind 5: the notification's message. */
    val text: TextView
        get() = expected as TextView

    companion object {
        /** Inflates the notification's layout and binds it (kind 5). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlatformAdapter {
            // The layout is inflated without attaching, so the call returns the layout itself,
            // which can be cast to ConstraintLayout. It is added to parent only when
            // attachToParent is true and parent is non-null.
            val root = inflater.inflate(R.layout.component_notification, parent, false) as ConstraintLayout
            if (attachToParent) parent?.addView(root)
            // Uses the (root, image, label) constructor, so _val becomes the root and expected
            // becomes the text view read by text.
            return PlatformAdapter(root, root.findViewById(R.id.notification_icon), root.findViewById(R.id.notification_text))
        }
    }

    override fun loadExtensionReceiverAnnotations(
        container: ProtoContainer,
        proto: ProtoMessage,
        callableKind: CallableKind,
    ): List<Any?> {
        var annotations: List<AnnotationProto>? = null
        val protocol = _val as ExtensionProtocol
        // Functions use one receiver extension. For properties, callableKind must be 1, 2 or 3 or
        // the method throws, and all three share one extension. A protocol without the extension
        // gives an empty list.
        if (proto is FunctionProto) {
            val extension = protocol.functionExtensionReceiverAnnotation
            if (extension != null) {
                annotations = proto.getExtension(extension) as List<AnnotationProto>?
            }
        } else {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = callableKind.ordinal
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: $callableKind"
                )
            }
            val extension = protocol.propertyExtensionReceiverAnnotation
            if (extension != null) {
                annotations = proto.getExtension(extension) as List<AnnotationProto>?
            }
        }
        return (annotations ?: emptyList()).map {
            (expected as AnnotationReader).deserializeAnnotation(it, container.nameResolver)
        }
    }

    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: TypeReference): Any? {
        // Default values of annotations are not read here; the result is always null.
        return null
    }

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        val arguments = expected as NotificationArguments
        // A message with no interactive type, or with a type that has no registered action group,
        // leaves the builder unchanged.
        val type = arguments.message.getExtra("com.urbanairship.interactive_type")
        val pushManager = UAirship.shared().pushManager
        val group = if (type == null) null else pushManager.getNotificationActionGroup(type)
        if (group == null) {
            return builder
        }
        val actionsPayload = arguments.message.getExtra("com.urbanairship.interactive_actions")
        // Each action the group builds from the application context, the arguments and the actions
        // payload is appended in the order returned.
        for (action in group.createAndroidActions(_val as Context, arguments, actionsPayload)) {
            builder.addAction(action)
        }
        return builder
    }

    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: TypeReference): Any? {
        // A property without the compile-time value extension gives null. Otherwise the value is
        // resolved against expectedType with the container's name resolver.
        val value = ProtoBufUtilKt.getExtensionOrNull(proto, (_val as ExtensionProtocol).compileTimeValue) as AnnotationArgumentValue?
        return if (value == null) null else (expected as AnnotationReader).resolveValue(expectedType, value, container.nameResolver)
    }

    override fun toString(): String {
        return when (kind) {
            23 -> {
                // When _val holds a GoalVariable, the first nine entries of its strengthVector are
                // listed, as in "[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] ", followed by the
                // variable's own text. When _val is null, the result reads "[ ] null".
                val variable = _val as GoalVariable?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text = "$text${(_val as GoalVariable).strengthVector[i]} "
                    }
                }
                "$text] ${_val as GoalVariable?}"
            }
            else -> super.toString()
        }
    }

    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: ProtoNameResolver): ArrayList<Any?> {
        // Unlike the container-based loaders, type annotations are resolved with the nameResolver
        // passed in. An absent extension gives an empty list.
        val annotations = proto.getExtension((_val as ExtensionProtocol).typeAnnotation) as List<AnnotationProto>? ?: emptyList()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((expected as AnnotationReader).deserializeAnnotation(annotation, nameResolver))
        }
        return result
    }

    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: ProtoNameResolver): ArrayList<Any?> {
        // Type-parameter annotations follow the same pattern with their own extension.
        val annotations = proto.getExtension((_val as ExtensionProtocol).typeParameterAnnotation) as List<AnnotationProto>? ?: emptyList()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((expected as AnnotationReader).deserializeAnnotation(annotation, nameResolver))
        }
        return result
    }

    @Synchronized
    fun beginRealtime() {
        // The listener set in _val is the same set handed to the RealtimeStream by the kind 28
        // constructor. The stream is started, with argument 0, only when at least one listener is
        // in the set. @Synchronized serializes calls on this instance.
        if (!(_val as LinkedHashSet<*>).isEmpty()) {
            (expected as RealtimeStream).start(0L)
        }
    }

    fun contains(id: WorkGenerationalId): Boolean {
        val containsKey: Boolean
        synchronized(_val!!) {
            // True only while the id is in the map, meaning after tokenFor and before a remove.
            containsKey = (expected as LinkedHashMap<WorkGenerationalId, WorkToken>).containsKey(id)
        }
        return containsKey
    }

    /**
     * Same field mapping as the four-argument constructor, with a different argument order;
     * loadLock and getRestoredPage build their instances with it.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        _val = first
        expected = second
    }

    constructor(value: String) {
        // Kind 20 keeps only the string; expected stays null.
        kind = 20
        _val = value
    }

    constructor(hammerApptentive: HammerApptentive, consentRepository: ConsentRepository) {
        kind = 14
        _val = hammerApptentive
        expected = consentRepository
    }

    constructor(dependencies: BelsaDexDependencies, serverTimeProvider: ServerClock) {
        kind = 11
        _val = dependencies
        expected = serverTimeProvider
    }

    constructor(inflater: LayoutInflater) {
        kind = 25
        _val = inflater
        // Starts with no items; the items setter supplies the list that createInfoView searches.
        expected = emptyList<Any?>()
    }

    constructor(itemRepository: ItemRepository, crashReporter: CrashReporter) {
        kind = 17
        _val = itemRepository
        expected = crashReporter
    }

    constructor(settingsRepository: SettingsRepository, crashReporter: CrashReporter) {
        kind = 2
        _val = settingsRepository
        expected = crashReporter
    }

    constructor(context: Context, arguments: NotificationArguments) {
        kind = 13
        _val = context.applicationContext
        expected = arguments
    }

    constructor(module: ModuleInfo, notFoundClasses: NotFoundClassRegistry, protocol: ExtensionProtocol) {
        kind = 6
        _val = protocol
        // The AnnotationReader is built from module and notFoundClasses and is shared by every
        // annotation loader on this instance.
        expected = AnnotationReader(module, notFoundClasses)
    }

    constructor(root: ConstraintLayout, image: ImageView, label: TextView) {
        kind = 5
        _val = root
        expected = label
    }

    constructor(classLoader: ClassLoader) {
        kind = 26
        _val = classLoader
        expected = BuiltInsLoader(0)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 20 leaves both fields null. Any other kind gets a private lock object in _val and
        // an empty token map in expected, the pair that the work-token methods need.
        when (kind) {
            20 -> {}
            else -> {
                _val = Any()
                expected = LinkedHashMap<WorkGenerationalId, WorkToken>()
            }
        }
    }

    constructor(row: SolverRow) {
        kind = 23
        expected = row
    }

    constructor(db: Database) {
        kind = 0
        _val = db
        InsertStatement(db, 2)
        SharedStatement(db, 13)
        // expected keeps the last of the statements created.
        expected = SharedStatement(db, 14)
    }

    constructor(context: Context) {
        kind = 22
        // readKeyset reads the value stored under this key in the preference file held in _val.
        expected = "core-google-shortcuts.TINK_KEYSET"
        _val = context.applicationContext.getSharedPreferences("core-google-shortcuts.PREF_FILE_NAME", 0)
    }

    constructor(
        app: AppHandle,
        installations: InstallationsApi,
        fetchHandler: FetchHandler,
        activatedCache: ConfigCache,
        context: Context,
        namespace: String,
        metadata: ConfigMetadata,
        executor: ScheduledExecutorService,
    ) {
        kind = 28
        // The same set goes to the RealtimeStream and to _val, so beginRealtime sees any listener
        // added to it.
        val listeners = LinkedHashSet<Any?>()
        _val = listeners
        expected = RealtimeStream(app, installations, fetchHandler, activatedCache, context, namespace, listeners, metadata, executor)
    }

    constructor(maxSize: Int, weakCache: WeakBitmapCache) {
        kind = 29
        _val = weakCache
        // The LRU cache receives this adapter as a constructor argument. The weak cache in _val
        // gets the bitmaps too large for the LRU cache.
        expected = BitmapLruCache(maxSize, this)
    }

    constructor(items: List<*>) {
        kind = 24
        _val = items
        expected = emptySet<Any?>()
    }

    constructor(viewPager: ViewPager) {
        kind = 1
        expected = viewPager
        // A fresh Rect serves as the scratch bounds for onApplyWindowInsets on this pager.
        _val = Rect()
    }

    constructor(activity: FragmentActivity, callbackManager: LoginCallbackManager) {
        kind = 7
        _val = activity
        expected = callbackManager
    }
}

/**
 * Takes an exclusive lock on a file in the app's files directory, blocking until it is granted.
 * Returns an adapter that holds the channel and lock for releaseLock, or null on a handled
 * failure.
 */
fun loadLock(context: Context): PlatformAdapter? {
    var channel: FileChannel? = null
    var lock: FileLock? = null
    try {
        val file = File(context.filesDir, "generatefid.lock")
        channel = RandomAccessFile(file, "rw").channel
        lock = channel.lock()
        return PlatformAdapter(channel, 3, lock)
    } catch (e: Throwable) {
        // Only IOException, Error and OverlappingFileLockException are logged and absorbed; any
        // other Throwable propagates without the cleanup below.
        if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
            throw e
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
    }
    // Failures while cleaning up are ignored
    if (lock != null) {
        // The lock is released first, then the channel is closed, undoing whatever was opened
        // before the failure.
        try {
            lock.release()
        } catch (e: IOException) {
        }
    }
    if (channel != null) {
        try {
            channel.close()
        } catch (e: IOException) {
        }
    }
    // Reached only after a handled failure and its cleanup.
    return null
}

fun getRestoredPage(view: View): PlatformAdapter {
    // missingId tracks which required view was not found, so the error names the first one
    // missing: blankSpace if it is absent, otherwise register_pane.
    var missingId = R.id.blankSpace
    if (ViewBindings.findChildViewById<TextView>(view, R.id.blankSpace) != null) {
        missingId = R.id.register_pane
        val button = ViewBindings.findChildViewById<Button>(view, R.id.register_pane)
        if (button != null) {
            // Kind 21 keeps the root in _val and the button in expected.
            return PlatformAdapter(view as ConstraintLayout, 21, button)
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    // The resource name of the missing id is put into the NullPointerException message.
    throw NullPointerException("Missing required view with ID: $resourceName")
}
