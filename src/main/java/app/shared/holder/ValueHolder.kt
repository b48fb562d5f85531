/*
 * Holds two collaborators and plays a different role depending on which constructor built it. Each
 * constructor sets kind and fills primary and secondary, and each method casts those two slots to
 * the types its own role expects. Calling a method on a holder built by a constructor for another
 * role therefore fails with a ClassCastException. The roles shown include dispatching map marker
 * events, looking up names in a name table, continuing a settings task, keeping a keyed registry,
 * building function signatures, finding class data, fetching auctions and banners, and applying
 * activity themes.
 */
package app.shared.holder

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.a0_2
import androidx.lifecycle.u0_2
import auctions.AuctionDetailsRepository
import banners.BannerPlacement
import okio.Options as ByteOptions
import okio.ByteString as Bytes
import okio.Buffer as Utf8Buffer
import cache.SizedCache
import capture.ContentCaptureCompat
import com.google.android.gms.common.internal.Preconditions as Guards
import classids.ClassIds
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder as ClassFinder
import com.brasario.models.auction.map.MapAuction
import com.google.android.gms.cloudmessaging.zze
import com.google.android.gms.internal.measurement.D_2
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.maps.model.Marker
import crash.ReportCore
import crash.CrashReporter
import app.auction.mapper.Auction
import app.auction.mapper.toLotDetail
import app.auction.mapper.toSummary
import app.settings.PhoneExtensionResolver
import daily.DailyAuctionSource
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder as ClassDataSource
import details.DailyAuction
import enhancement.FunctionBuilder
import enhancement.FunctionEnhancement
import enhancement.TypeEnhancement
import entries.RegistryEntry
import finder.ClassFinders
import androidx.core.graphics.Insets as EdgeInsets
import java.io.IOException
import java.io.Serializable
import java.util.HashMap
import java.util.LinkedList
import java.util.Objects
import java.util.TreeMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import json.Utf8Writer
import local.BannerLocalSource
import lookup.NameLookup
import mapevents.InfoWindowAdapter
import mapevents.InfoWindowClickListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener as MarkerClickListener
import mapevents.MarkerDragListener
import mapping.BannerMapper
import com.google.android.gms.maps.GoogleMap as MapHandle
import markers.MarkerCollection
import metadata.NameEntry
import metadata.NameStrings
import metadata.NameTable
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import nl.brasario.auctionplatform.banner.BannerApiService
import pairs.ObjectPair
import pointer.PointerChange
import pointer.PointerIds
import refs.ValueRef
import reflection.ClassDataProvider
import registry.KeyFunction
import registry.Registrar
import remote.BannerRemoteSource
import runnables.IndexedRunnable
import scripting.Scope
import androidx.core.widget.NestedScrollView.OnScrollChangeListener as ScrollChangeListener
import scrollviews.ScrollDividers
import session.SessionStore
import settings.SettingsData
import signature.SignatureTable
import socket.MessageCallback
import splash.ExitListener
import splash.PreDrawWatcher
import state.KindState
import com.google.android.gms.tasks.SuccessContinuation as SuccessStep
import com.google.android.gms.tasks.Task as TaskResult
import taskutil.TaskResults
import time.ServerTimeSource as TimeProvider
import timeutil.TimeChecks
import transport.FrameTransport
import transport.SocketTransport
import app.user.repository.UserRepository
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion as FormatVersion
import viewcompat.ViewAutofill

/**
 * The class implements every role's interface at once, but an override only works on a holder
 * whose slots were filled by the matching constructor.
 */
class ValueHolder : D_2, MessageCallback, ScrollChangeListener, SuccessStep<SettingsData?, Void?>, ClassDataSource,
    Registrar, NameLookup, MarkerDragListener, MarkerClickListener, InfoWindowAdapter, InfoWindowClickListener {

    /**
     * Role tag, fixed at construction. toString branches on it (13 and 21); the other methods
     * never check it and just cast the slots.
     */
    @JvmField
    val kind: Int
    /**
     * First collaborator of the role; its runtime type depends on the constructor used.
     */
    @JvmField var primary: Any? = null
    /**
     * Second collaborator of the role; some roles replace it later, as attachExitListener does.
     */
    @JvmField var secondary: Any? = null

    /**
     * Generic constructor that takes secondary before primary, the reverse of the three-argument
     * constructor that takes primary first.
     */
    constructor(kind: Int, secondaryValue: Any?, primaryValue: Any?, flag: Boolean) {
        this.kind = kind
        this.secondary = secondaryValue
        this.primary = primaryValue
    }

    /**
     * Kind 7: used by fetchAuctionOfTheDay, which loads from the source and logs failures to the
     * crash reporter.
     */
    constructor(source: DailyAuctionSource?, crashReporter: CrashReporter) {
        kind = 7
        primary = source
        secondary = crashReporter
    }

    /**
     * Kind 1 gets two empty sorted maps that runRules walks in key order. Kind 9 gets two counters
     * starting at zero, and kind 3 leaves both slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                primary = TreeMap<Any, Any>()
                secondary = TreeMap<Any, Any>()
            }
            3 -> {}
            9 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            else -> {
                // Any other kind stores a fresh a0_2 in primary and, in secondary, the result of
                // u0_2.r applied to it with LiveDataTransform.INSTANCE.
                val liveData = a0_2<String>()
                primary = liveData
                secondary = u0_2.r(liveData, LiveDataTransform.INSTANCE)
            }
        }
    }

    /**
     * Kind 14: register files each entry under the key its function returns, so a later entry with
     * an equal key replaces the earlier one. The map rejects null keys.
     */
    constructor(keyFunction: KeyFunction) {
        kind = 14
        primary = ConcurrentHashMap<Any, Any>()
        secondary = keyFunction
    }

    constructor(primaryValue: Any?, kind: Int, secondaryValue: Any?) {
        this.kind = kind
        this.primary = primaryValue
        this.secondary = secondaryValue
    }

    /**
     * Kind 13: the check throws at once on a null target. add then appends "name=value" strings
     * that toString prints after the target's simple class name.
     */
    constructor(target: Any?) {
        kind = 13
        Guards.checkNotNull(target)
        secondary = target
        primary = ArrayList<Any>()
    }

    /**
     * Kind 19: the KindState stays in secondary only until attachExitListener stores the listener
     * there instead.
     */
    constructor(activity: Activity) {
        kind = 19
        primary = activity
        secondary = KindState(5)
    }

    /**
     * Kind 5: exactly one slot ends up non-null, a Messenger for the platform interface or a
     * compat wrapper for the other descriptor. Any other descriptor, including null, is logged and
     * rejected with RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 5
        val isMessengerInterface: Boolean
        val interfaceDescriptor = binder.interfaceDescriptor
        isMessengerInterface = if (interfaceDescriptor == "android.os.IMessenger") {
            true
        } else if (interfaceDescriptor?.equals("android.os.IMessenger") == true) {
            true
        } else {
            false
        }
        if (isMessengerInterface) {
            primary = Messenger(binder)
            secondary = null
        } else if (interfaceDescriptor == "com.google.android.gms.iid.IMessengerCompat"
            || interfaceDescriptor?.equals("com.google.android.gms.iid.IMessengerCompat") == true
        ) {
            primary = null
            secondary = zze(binder)
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: $interfaceDescriptor")
            throw RemoteException()
        }
    }

    /**
     * Kind 22: refreshAuction reads the repository from primary and the time source from
     * secondary.
     */
    constructor(repository: AuctionDetailsRepository?, timeProvider: TimeProvider) {
        kind = 22
        primary = repository
        secondary = timeProvider
    }

    /**
     * Kind 24: loadTextBanners reads the remote source's API from primary.
     */
    constructor(remoteSource: BannerRemoteSource?, localDataSource: BannerLocalSource) {
        kind = 24
        primary = remoteSource
        secondary = localDataSource
    }

    constructor(userRepository: UserRepository, store: SessionStore?) {
        kind = 15
        primary = userRepository
        secondary = store
    }

    /**
     * Kind 20: secondary maps each marker to the MarkerCollection that owns it, and the marker
     * callbacks below look up that collection. The runnable is posted to the main looper, so it
     * runs only after this constructor has returned.
     */
    constructor(map: MapHandle) {
        kind = 20
        HashMap<Any, Any>()
        secondary = HashMap<Any, Any>()
        primary = map
        Handler(Looper.getMainLooper()).post(IndexedRunnable(19, this))
    }

    /**
     * Kind 16: primary holds the string values indexed by id, and secondary holds the
     * qualified-name entries that defineMethodLookup walks.
     */
    constructor(strings: NameStrings, qualifiedNames: NameTable) {
        kind = 16
        primary = strings
        secondary = qualifiedNames
    }

    /**
     * Kind 10: addFunction prefixes each descriptor with the class name kept in primary and stores
     * the result in this table.
     */
    constructor(signatures: SignatureTable?, className: String) {
        kind = 10
        secondary = signatures
        primary = className
    }

    /**
     * Kind 21: keeps both insets in compat form, and toString prints them as lower and upper.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 21
        primary = EdgeInsets.toCompatInsets(bounds.lowerBound)
        secondary = EdgeInsets.toCompatInsets(bounds.upperBound)
    }

    /**
     * Kind 25: the weak map lets its keys be collected. The application context is kept rather
     * than the passed one, which may be an activity.
     */
    constructor(context: Context) {
        kind = 25
        primary = WeakHashMap<Any, Any>()
        val pair = ObjectPair()
        pair.second = context.applicationContext
        // Capacity is the smaller of 10485760 and one eighth of maxMemory. For example, a
        // maxMemory of 268435456 gives 33554432, so the cap 10485760 wins, while 67108864 gives
        // 8388608. Either result fits in an Int.
        val cache = SizedCache(
            Math.min(10485760L, Runtime.getRuntime().maxMemory() / 8L).toInt(),
            1
        )
        pair.first = cache
        secondary = pair
    }

    companion object {
        /**
         * Builds a holder of the given names together with each name pre-encoded as a quoted JSON string.
         */
        @JvmStatic
        fun ofStrings(vararg strings: String): ValueHolder {
            // For characters below 128, the escape table gives the replacement, and a null entry
            // means the character is copied unchanged. U+2028 and U+2029 are escaped explicitly.
            try {
                val encoded = arrayOfNulls<Bytes>(strings.size)
                val buffer = Utf8Buffer()

                // A single buffer is reused for every string; reading it out fully at the end of
                // each pass leaves it empty for the next string.
                for (i in strings.indices) {
                    val src = strings[i]
                    val escapes = Utf8Writer.REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val len = src.length
                    var start = 0

                    // start marks the first character not yet written, so runs that need no
                    // escaping are copied as whole slices. For a"b, the quote at index 1 flushes
                    // "a", writes its escape and sets start to 2, and the trailing "b" is written
                    // after the loop.
                    for (end in 0 until len) {
                        val replacement =
                            if (src[end].code < 128) escapes[src[end].code] ?: continue else if (src[end] == '\u2028') "\\u2028" else if (src[end] == '\u2029') "\\u2029" else continue

                        if (start < end) {
                            buffer.writeUtf8(src, start, end)
                        }

                        buffer.writeUtf8(replacement)
                        start = end + 1
                    }

                    if (start < len) {
                        buffer.writeUtf8(src, start, len)
                    }

                    buffer.writeByte(34)
                    buffer.readByte()
                    encoded[i] = buffer.readByteString(buffer.size)
                }

                // Kind 18: the names are cloned, so later changes to the caller's array do not
                // reach the holder. Every slot of encoded is filled by then, so the cast holds.
                return ValueHolder(strings.clone(), 18, ByteOptions.of(*(encoded as Array<Bytes>)))
            } catch (ioe: IOException) {
                // The buffer works only in memory, so an IOException here is treated as
                // impossible.
                throw AssertionError(ioe)
            }
        }
    }

    /**
     * True when the walk for this id passed an entry of the third kind.
     */
    override fun getBoolean(i: Int): Boolean {
        return defineMethodLookup(i).third
    }

    override fun getInfoContents(marker: Marker): View? {
        val collection = (secondary as HashMap<Any?, MarkerCollection?>)[marker]
        return null
    }

    /**
     * The key comes from the stored key function, not from the caller.
     */
    override fun register(entry: RegistryEntry) {
        (primary as ConcurrentHashMap<Any, RegistryEntry>)[(secondary as KeyFunction).keyOf(entry)] = entry
    }

    /**
     * An id outside the strings table throws IndexOutOfBoundsException.
     */
    override fun getString2(i: Int): String {
        return (primary as NameStrings).values[i] as String
    }

    /**
     * Returns false when the marker belongs to no collection or its collection has no click
     * listener, which leaves the map's default click behaviour in place.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val collection = (secondary as HashMap<Any?, MarkerCollection?>)[marker]
        return if (collection != null) {
            val listener: MarkerClickListener? = collection.markerClickListener
            if (listener != null) listener.onMarkerClick(marker) else false
        } else {
            false
        }
    }

    /**
     * A drag start on an unknown marker, or on one whose collection has no drag listener, is
     * ignored.
     */
    override fun onMarkerDragStart(marker: Marker) {
        val collection = (secondary as HashMap<Any?, MarkerCollection?>)[marker]
        if (collection != null) {
            val listener = collection.dragListener
            listener?.onMarkerDragStart(marker)
        }
    }

    /**
     * Package parts are joined with slashes and class parts with dots. Package [kotlin,
     * collections] with classes [Map, Entry] gives kotlin/collections/Map.Entry, and with no
     * package parts the result is just Map.Entry.
     */
    override fun getQualifiedName(i: Int): String {
        val lookup = defineMethodLookup(i)
        val packageParts = lookup.first
        val className: String = lookup.second.joinToString(".")

        return if (packageParts.isEmpty()) {
            className
        } else {
            packageParts.joinToString("/", "", "/") + className
        }
    }

    /**
     * Forwarded only when the marker's collection has an info-window click listener.
     */
    override fun onMarkerInfoWindowClick(marker: Marker) {
        val collection = (secondary as HashMap<Any?, MarkerCollection?>)[marker]
        if (collection != null) {
            val listener = collection.infoWindowClickListener
            listener?.onMarkerInfoWindowClick(marker)
        }
    }

    /**
     * Byte arrays and strings are sent as frames, with the runnable in secondary passed along.
     * Anything else, including null, is logged and dropped.
     */
    override fun onMessage(serializable: Serializable?) {
        if (serializable is ByteArray) {
            (primary as FrameTransport).sendFrame(serializable, secondary as Runnable)
        } else if (serializable is String) {
            (primary as FrameTransport).sendFrame(serializable, secondary as Runnable)
        } else {
            SocketTransport.logger.warning("Unexpected data: $serializable")
        }
    }

    /**
     * Returns a new Scope built from the primary scope, with the name held in secondary defined as
     * the given value.
     */
    override fun h(value: o_2): Scope {
        val scope = Scope(this.primary as Scope)

        scope.define(this.secondary as String, value)
        return scope
    }

    /**
     * Primary rules run in ascending key order, each against a clone of event.b taken just before
     * it. When a rule returns something other than h_2 (code -1) or its code is 2, event.b is put
     * back to that clone, so the rule's changes to it are discarded. Secondary rules run
     * afterwards with no snapshot.
     */
    fun runRules(scope: Scope, event: c_2) {
        val wrapper = g3_2(event)
        val primary: TreeMap<Int, p_2?> = this.primary as TreeMap<Int, p_2?>

        for (key in primary.keys) {
            // Taken anew for each rule, so a restore only undoes the current rule, not the ones
            // before it.
            val snapshot = event.b.clone() as d_2

            val result = primary[key]!!.a(scope, listOf(wrapper))
            var code = -1

            if (result is h_2) {
                code = h2.k(result.a)
            }

            if (code == 2 || code == -1) {
                event.b = snapshot
            }
        }

        val secondary = secondary as TreeMap<Int?, p_2?>

        for (key in secondary.keys) {
            val result = secondary[key]!!.a(scope, listOf(wrapper))

            if (result is h_2) {
                h2.k(result.a)
            }
        }
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        ScrollDividers.update(view, primary as View?, secondary as View?)
    }

    /**
     * An auction whose expireTime is not yet past by the server time source is returned unchanged
     * without a fetch. Otherwise a successful fetch returns a copy carrying the fetched current
     * bid.
     */
    suspend fun refreshAuction(auction: MapAuction): MapAuction? {
        val closingDate = auction.expireTime
        if (!TimeChecks.isPast(secondary as TimeProvider, closingDate)) {
            return auction
        }
        // Any fetch failure yields null instead of the stale auction.
        return runCatching {
            (primary as AuctionDetailsRepository)
                .fetchAuction(auction.productId, auction.lotId, null)
        }.getOrNull()?.let {
            auction.copy(highestBidAmount = it.currentBid)
        }
    }

    fun addFunction(name: String, block: (FunctionBuilder) -> Unit) {
        val signatures = (secondary as SignatureTable).signatures
        val builder = FunctionBuilder(this, name)

        block(builder)

        val parameters = builder.parameters
        val parameterTypes = ArrayList<String>(parameters.size)

        for (parameter in parameters) {
            parameterTypes.add(parameter.first as String)
        }

        val returnType = builder.returnType.first as String
        val functionName = builder.name
        val descriptor = StringBuilder().append(functionName).append('(').append(
            parameterTypes.joinToString("") { if (it.length > 1) "L$it;" else it }
        ).append(')').append(if (returnType.length > 1) "L$returnType;" else returnType).toString()
        val className = primary as String
        val signature = "$className.$descriptor"
        // Parameter enhancements are collected in the same order as the parameter types in the
        // descriptor.
        val returnEnhancement = builder.returnType.second as TypeEnhancement
        val parameterEnhancements = ArrayList<TypeEnhancement>(parameters.size)

        for (parameter in parameters) {
            parameterEnhancements.add(parameter.second as TypeEnhancement)
        }

        signatures[signature] = FunctionEnhancement(returnEnhancement, parameterEnhancements)
    }

    /**
     * Returns null when the finder has no Kotlin class for the id; otherwise the provider reads
     * the class data from the binary class it found.
     */
    override fun findClassData(
        classId: ClassIdentifier
    ): ClassData? {
        val provider = secondary as ClassDataProvider
        val version = FormatVersion.INSTANCE
        val finder: ClassFinder = primary as ClassFinder
        val binaryClass = ClassFinders.findKotlinClass(finder, classId, version)
        val classData: ClassData? = if (binaryClass == null) {
            null
        } else {
            val foundClassId: ClassIdentifier = ClassIds.classIdOf(binaryClass.klass)

            foundClassId.equals(classId)

            provider.readClassData(binaryClass)
        }
        return classData
    }

    /**
     * Both branches return a task for null. With settings present, the core is marked started
     * before cached reports are sent on the executor in primary, and the startup signal is
     * completed last.
     */
    override fun then(settings: SettingsData?): TaskResult<Void?> {
        val task: TaskResult<Void?>
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = TaskResults.forValue(null)
        } else {
            val ref = secondary as ValueRef
            ReportCore.markStarted((ref.value as ObjectPair).second as ReportCore)
            val pair = ref.value as ObjectPair
            (pair.second as ReportCore).reportSender.send(null, primary as Executor)
            (pair.second as ReportCore).startupSignal.complete(null)
            task = TaskResults.forValue(null)
        }
        return task
    }

    /**
     * A null value is written as the text null.
     */
    fun add(value: Any?, name: String) {
        val entry = name + "=" + value.toString()
        (primary as ArrayList<String>).add(entry)
    }

    override fun onMarkerDragEnd(marker: Marker) {
        val collection = (secondary as HashMap<Any?, MarkerCollection?>)[marker]
    }

    /**
     * A response without data throws IllegalStateException, while empty data gives an empty list.
     * Errors from the API call itself propagate to the caller.
     */
    suspend fun loadTextBanners(placement: BannerPlacement): Serializable {
        val api = (primary as BannerRemoteSource).api as BannerApiService
        val text = placement.id.toString()
        val response = api.getTextBanner(text)
        val bannerResponses =
            response.data ?: throw IllegalStateException("Expected data is null".toString())
        val arrayList = ArrayList<Any?>(bannerResponses.size)
        for (item in bannerResponses) {
            arrayList.add(BannerMapper.toTextBanner(item))
        }
        return arrayList
    }

    /**
     * Kind 13 renders as, for example, Target{a=1, b=2}, and kind 21 as Bounds{lower=...
     * upper=...}. All other kinds use the default rendering.
     */
    override fun toString(): String {
        return when (this.kind) {
            13 -> {
                val sb = StringBuilder(100)
                sb.append(secondary!!.javaClass.simpleName)
                sb.append('{')
                val list = primary as ArrayList<*>

                val size = list.size

                for (index in 0 until size) {
                    sb.append(list[index] as String)
                    if (index < size - 1) {
                        sb.append(", ")
                    }
                }

                sb.append('}').toString()
            }
            21 -> "Bounds{lower=" + primary.toString() + " upper=" + secondary.toString() + "}"

            else -> super.toString()
        }
    }

    /**
     * Returns null below API 29. At or above it, a view without an autofill wrapper makes
     * requireNonNull throw.
     */
    fun newAutofillId(virtualId: Long): AutofillId? {
        return if (Build.VERSION.SDK_INT >= 29) {
            val session = primary as ContentCaptureSession
            val wrapper = ViewAutofill.getAutofillId(secondary as View?)
            ContentCaptureCompat.newAutofillId(
                session, (Objects.requireNonNull(wrapper).id as AutofillId),
                virtualId
            )
        } else null
    }

    /**
     * Does nothing unless the marker's collection actually held it. When it did, the marker is
     * dropped from the owner's lookup map and then removed from the map.
     */
    fun remove(marker: Any) {
        val collection = (secondary as HashMap<Any?, MarkerCollection?>)[marker]

        if (
            collection != null &&
            collection.markers.remove(marker)
        ) {
            (collection.owner.secondary as HashMap<Any?, Any?>).remove(marker)
            (marker as Marker).remove()
        }
    }

    /**
     * Any failure, including a thrown exception from the source, is logged with its message and
     * turned into null.
     */
    suspend fun fetchAuctionOfTheDay(): DailyAuction? {
        val result = runCatching {
            (primary as DailyAuctionSource).loadAuctionOfTheDay()
        }

        val err: Throwable? = result.exceptionOrNull()
        if (err != null) {
            (secondary as CrashReporter).log("Couldn't fetch the auction of the day $err")
            return null
        }

        return result.getOrNull()
    }

    /**
     * The auction of the day as a list auction, through the main API (primary, the graph's main
     * source); any failure is reported to the crash reporter and turned into null, as is a response
     * without data.
     */
    suspend fun fetchDailyPromotion(): Auction? {
        val result = runCatching {
            (primary as PhoneExtensionResolver).mainApi.getAuctionOfTheDay().data?.toLotDetail(false)?.toSummary()
        }

        val err: Throwable? = result.exceptionOrNull()
        if (err != null) {
            (secondary as CrashReporter).log("Couldn't fetch the daily promotion $err")
            return null
        }

        return result.getOrNull()
    }

    /**
     * The listener is stored before the pre-draw watcher is registered on the content view, so it
     * is already in place when the watcher runs.
     */
    fun attachExitListener(listener: ExitListener?) {
        secondary = listener
        val content =
            (primary as Activity).findViewById<View>(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(
            PreDrawWatcher(
                this,
                content,
                0
            )
        )
    }

    /**
     * Uses the first change whose id matches. Returns false when no change matches or the matching
     * change is not pressed.
     */
    fun isPointerDown(pointerId: Long): Boolean {
        val changes = (secondary as ObjectPair).first as List<*>
        val size = changes.size
        var found: PointerChange? = null
        for (i in 0 until size) {
            val change = changes[i] as PointerChange
            if (PointerIds.same(change.id, pointerId)) {
                found = change
                break
            }
        }
        return found?.pressed ?: false
    }

    /**
     * The theme is switched only when the attribute resolves to a non-zero resource id.
     */
    fun applyThemeResource(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(2130969817, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (primary as Activity).setTheme(resourceId)
            }
        }
    }

    /**
     * Walks a qualified name id up through its parents and returns its package parts, its class parts
     * and whether it names a local class.
     */
    fun defineMethodLookup(id: Int): Triple<LinkedList<String>, LinkedList<String>, Boolean> {
        // The walk ends at parentId -1, which marks the root entry.
        var i = id
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()

        var isLocal = false

        while (i != -1) {
            val entry = (secondary as NameTable).entries[i] as NameEntry
            val shortNameId = entry.shortNameId
            val shortName = (primary as NameStrings).values[shortNameId] as String
            val entryKind = entry.kind

            // Entries are visited from leaf to root, so addFirst leaves each list root-first. The
            // leaf Entry with parent Map under package collections yields classes [Map, Entry].
            when (entryKind!!.ordinal) {
                0 -> classParts.addFirst(shortName)
                1 -> packageParts.addFirst(shortName)
                2 -> {
                    classParts.addFirst(shortName)
                    isLocal = true
                }
            }

            i = entry.parentId
        }
        return Triple(packageParts, classParts, isLocal)
    }

    /**
     * All lookups reuse one TypedValue, so the value passed to applyThemeResource is the one left
     * by the last resolveAttribute call.
     */
    fun applyTheme() {
        val value = TypedValue()
        val activity = primary as Activity
        val theme = activity.theme

        theme.resolveAttribute(2130970220, value, true)

        val resolved = theme.resolveAttribute(2130970218, value, true)
        if (resolved) {
            theme.getDrawable(value.resourceId)
        }

        theme.resolveAttribute(2130969936, value, true)
        applyThemeResource(theme, value)
    }
}
