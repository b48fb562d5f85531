/*
 * Builds TaggedWrapper instances for several kinds and gives TaggedWrapper behaviours that depend
 * on what its target holds: AES-GCM over a keystore key, decrypting and checking a keyset into a
 * primitive set, window-inset handling, a memory cache that stores only in a weak cache, a
 * length-prefixed string writer, engine and socket packet handling, constructor lookup for Gson
 * type tokens, paging update forwarding, visitor events and paging hint flows. Most extensions
 * cast target to the type they expect, so a wrapper must carry the matching kind and target, or a
 * ClassCastException follows. parseKeyset decrypts through a kind-8 wrapper and returns a kind-6
 * wrapper, which keysetInfoString and buildPrimitiveSet then read.
 */
package app.ui.binding

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.work.impl.WorkDatabase
import coil.memory.MemoryCache
import com.brasario.models.auction.content.api.ContentResponse
import com.brasario.models.auction.partnerinfo.PartnerInfo
import com.brasario.models.auction.partnerinfo.api.PartnerInfoResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.others.location.Location
import com.brasario.models.user.forcedupdate.api.CheckVersionResponse
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.AccessibleObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.ProviderException
import java.security.UnrecoverableKeyException
import java.util.Arrays
import java.util.Collections
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import aead.PrimitiveFactory
import aead.WrappedPrimitive
import analytics.AnalyticsDatabase
import analytics.EventScopes
import analytics.EventSink
import analytics.EventStore
import analytics.ValueType
import analytics.VisitorEvent
import bitmaps.BitmapSizes
import builders.TaggedBuilder
import builtins.ClassMapper
import callbacks.ChangeCallback
import creators.TaggedCreator
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import engineparser.EnginePacket
import engineparser.PacketCallback
import enginetransport.EngineTransport
import eventloop.EventThread
import events.EventCallback
import factories.TaggedFactory
import flows.FlowTerminals
import flows.MutableFlowState
import graph.Neighbors
import gsonsupport.TypeChecks
import hints.HintState
import holders.ServiceHolder
import insets.ApplyInsetsListener
import insets.ViewApi
import insets.WindowInsetsWrapper
import keysets.KeysetSource
import app.auction.sync.LocationRepository
import makers.TaggedMaker
import mappers.PartnerInfoMappers
import mapping.MappedFlow
import memory.cache.CacheValue
import memorycache.StrongCache
import memorycache.WeakCache
import paging.DifferCallback
import paging.FlowAdapter
import paging.HintHolder
import paging.LoadType
import paging.PagingDiffer
import primitives.PrimitiveSet
import routing.EventRouter
import serialization.ValueWriter
import sheets.EdgeCallback
import sheets.SheetDialog
import socketio.Manager
import socketparser.SocketPacket
import storage.PreferenceStorage
import tasks.TaggedRunnable
import textutil.FieldText
import tinkcore.CryptoFormat
import tinkcore.CryptoPrimitive
import tinkcore.KeysetInfo
import tinkcore.PrefixKey
import tinkcore.PrimitiveEntry
import tinkcore.PrimitiveWrapper
import tinkcore.Registry
import tinkcore.TaggedHolder
import tinkproto.EncryptedKeyset
import tinkproto.KeyMaterialType
import tinkproto.KeyStatusType
import tinkproto.Keyset
import tinkproto.OutputPrefixType
import util.ObjectUtils
import nl.brasario.auctionplatform.features.content.ContentApiService
import nl.brasario.auctionplatform.features.content.model.DynamicContent
import nl.brasario.auctionplatform.features.customerservice.CustomerServiceApiService
import nl.brasario.auctionplatform.features.forcedupdate.ForcedUpdateApiService
import nl.brasario.auctionplatform.features.partnerinfo.PartnerInfoApiService
import retrofit2.HttpException

/*
 * Library copies moved out of TaggedWrapper (see README, "Left out of the build"): the members and
 * constructors of TaggedWrapper that copy library internals (Tink's Android-keystore AEAD and keyset handle,
 * Gson's constructor lookup, socket.io's engine and manager, Coil's empty strong memory cache, paging's differ
 * and hints, Material's inset listeners, kotlin-reflect's supertypes, Tealium's visitor events), as extension
 * and factory functions of the same names. Nothing in the tree calls them through TaggedWrapper.
 */
fun TaggedWrapper(eventRouter: EventRouter): TaggedWrapper {
    val kind = 12
    val target = eventRouter
    return TaggedWrapper(kind, target)
}

fun TaggedWrapper(database: AnalyticsDatabase): TaggedWrapper {
    val kind = 15
    val target = EventStore(database, "visitors", false, null, null)
    return TaggedWrapper(kind, target)
}

fun TaggedWrapper(workDatabase: WorkDatabase): TaggedWrapper {
    val kind = 4
    val target = workDatabase
    return TaggedWrapper(kind, target)
}

// The class's kind-25 constructor handed the wrapper under construction to HintState; as a factory,
// HintState gets a first wrapper of the same kind.
fun TaggedWrapper(): TaggedWrapper {
    val kind = 25
    // selectByLoadType expects this kind-25 shape, a wrapper whose target is a HintState.
    val target = HintState(TaggedWrapper(25, null))
    return TaggedWrapper(kind, target)
}

@Throws(InvalidKeyException::class, KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class)
fun TaggedWrapper(location: String, store: KeyStore): TaggedWrapper {
    val kind = 8
    // getKey is called with a null password. A missing alias yields null, which is turned into
    // InvalidKeyException, so this factory never returns a wrapper with a null key. An alias that
    // holds a key other than a SecretKey fails the cast with ClassCastException.
    val target = store.getKey(location, null) as SecretKey?
    if (target == null) {
        throw InvalidKeyException("Keystore cannot load the key with ID: $location")
    }
    return TaggedWrapper(kind, target)
}

@Throws(InvalidProtocolBufferException::class, CharConversionException::class, FileNotFoundException::class, GeneralSecurityException::class)
fun parseKeyset(source: KeysetSource, masterKey: TaggedWrapper): TaggedWrapper {
    // Reads the whole source and parses it with an empty extension registry. A zero-length
    // encrypted field is refused before any decryption is tried.
    val encrypted = EncryptedKeyset.parseFrom(source.read(), ExtensionRegistryLite.getEmptyRegistry())
    if (encrypted.getEncryptedKeyset().size() == 0) {
        throw GeneralSecurityException("empty keyset")
    }
    val keyset: Keyset
    try {
        // The master key decrypts with empty associated data, so the keyset must have been
        // encrypted with empty associated data too. Protobuf failures on the decrypted bytes are
        // reported as corrupted key material, while a keyset that parses but has zero keys is
        // reported as empty.
        keyset = Keyset.parseFrom(
            masterKey.decryptWithRetry(encrypted.getEncryptedKeyset().toByteArray(), ByteArray(0)),
            ExtensionRegistryLite.getEmptyRegistry()
        )
        if (keyset.getKeyCount() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
    } catch (e: InvalidProtocolBufferException) {
        throw GeneralSecurityException("invalid keyset, corrupted key material")
    }
    // Kind 6 marks a decrypted keyset, and keysetInfoString and buildPrimitiveSet cast target to
    // Keyset.
    return TaggedWrapper(6, keyset)
}

// TaggedWrapper.toString: kind 6 (a keyset from parseKeyset) printed its keyset info.
fun TaggedWrapper.keysetInfoString(): String = KeysetInfo.of(target as Keyset).toString()

fun TaggedWrapper.onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
    // Kind 14 wraps a CollapsingToolbarLayout, and every other kind is handled as a SheetDialog.
    return when (kind) {
        14 -> {
            val collapsingToolbarLayout = target as CollapsingToolbarLayout
            // The toolbar stores the insets only while it fits system windows and stores null
            // otherwise. A layout pass is requested only when the stored value changes. The system
            // window insets are consumed either way.
            val a1 = when (ViewApi.getFitsSystemWindows(collapsingToolbarLayout)) {
                true -> insets
                else -> null
            }
            if (!ObjectUtils.equals(collapsingToolbarLayout.A, a1)) {
                collapsingToolbarLayout.A = a1
                collapsingToolbarLayout.requestLayout()
            }
            insets.impl.consumeSystemWindowInsets()
        }
        else -> {
            val contactModal = target as SheetDialog
            // The previous edge callback is removed from the behaviour's list before a new one is
            // made for these insets, so repeated inset passes do not pile up callbacks. The insets
            // are returned unconsumed.
            val previous = contactModal.edgeCallback
            if (previous != null) {
                contactModal.sheetBehavior.W.remove(previous)
            }
            val e = EdgeCallback(contactModal.sheetView, insets)
            contactModal.edgeCallback = e
            e.attach(contactModal.window)
            val behavior: BottomSheetBehavior<*> = contactModal.sheetBehavior
            val m = contactModal.edgeCallback
            val list = behavior.W
            if (!list.contains(m)) { list.add(m) }
            insets
        }
    }
}

/**
 * Lookups return null unconditionally, because put hands every entry to the weak cache.
 */
fun TaggedWrapper.get(key: MemoryCache.Key): CacheValue? {
    return null
}

fun TaggedWrapper.put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
    // The entry's size passed to the weak cache is the bitmap's allocation byte count.
    val size = BitmapSizes.allocationByteCount(bitmap)
    (target as WeakCache).set(key, bitmap, extras, size)
}

fun TaggedWrapper.onEvent(code: Int) {
    // Nothing to do.
}

/**
 * Maps each supertype to its declaration's original class descriptor and drops supertypes whose
 * declaration is not a class. When mapClass returns a counterpart, that counterpart replaces the
 * class.
 */
fun TaggedWrapper.getNeighbors(current: Any?): Iterable<*> {
    val descriptor = current as ClassDescriptor
    val mapper = target as ClassMapper
    return descriptor.getTypeConstructor().getSupertypes().mapNotNull { supertype ->
        (supertype.getConstructor().getDeclarationDescriptor()?.getOriginal() as? ClassDescriptor)
            ?.let { superClass -> mapper.mapClass(superClass) ?: superClass }
    }
}

fun TaggedWrapper.writeString(serializable: Serializable) {
    val data = serializable as String
    // Writes the length, a colon and the text, so "abc" becomes 3:abc. The length counts UTF-16
    // chars, not bytes. A non-String value throws ClassCastException.
    val s = Integer.toString(data.length) + ':'.toString() + data
    (target as java.lang.StringBuilder).append(s)
}

fun TaggedWrapper.handlePacket(packet: EnginePacket): Boolean {
    val transport = target as EngineTransport
    // The first packet seen in state 1 moves the transport to state 2, makes it writable and emits
    // open once. A close packet sets state 3, emits close and returns false. Any other packet is
    // emitted as packet and returns true. A close arriving in state 1 therefore emits open and
    // then close.
    if (transport.readyState == 1) {
        transport.readyState = 2
        transport.writable = true
        transport.emit("open")
    }
    if ("close" == packet.type) {
        transport.readyState = 3
        transport.emit("close")
        return false
    }
    transport.emit("packet", packet)
    return true
}

@Throws(GeneralSecurityException::class)
fun TaggedWrapper.decryptWithRetry(ciphertext: ByteArray, associatedData: ByteArray): ByteArray {
    // A ProviderException or GeneralSecurityException from the first attempt leads to exactly one
    // retry, and an error from the retry propagates.
    return try { decrypt(ciphertext, associatedData) }
    catch (ex: ProviderException) { retryDecrypt(ciphertext, associatedData, ex) }
    catch (ex: GeneralSecurityException) { retryDecrypt(ciphertext, associatedData, ex) }
}

@Throws(GeneralSecurityException::class)
private fun TaggedWrapper.retryDecrypt(ciphertext: ByteArray, associatedData: ByteArray, ex: Exception): ByteArray {
    Log.w("T", "encountered a potentially transient KeyStore error, will wait and retry", ex)
    // Math.random() is below 1, so the pause is 0 to 99 milliseconds. An interrupt only cuts the
    // pause short, and the retry still runs.
    val delay = (Math.random() * 100).toInt().toLong()
    try { Thread.sleep(delay) } catch (e: InterruptedException) {}
    return decrypt(ciphertext, associatedData)
}

/**
 * Decrypts `ciphertext`.
 */
@Throws(GeneralSecurityException::class)
fun TaggedWrapper.decrypt(ciphertext: ByteArray, associatedData: ByteArray): ByteArray {
    // Input layout is a 12-byte IV, then the ciphertext, then a 16-byte tag (the 128-bit tag
    // length). That makes 28 bytes the shortest valid input, which decrypts to an empty plaintext.
    if (ciphertext.size < 28) throw GeneralSecurityException("ciphertext too short")
    val params = GCMParameterSpec(128, ciphertext, 0, 12)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // Mode 2 is Cipher.DECRYPT_MODE. The associated data must equal what encrypt was given, or
    // doFinal fails the tag check with AEADBadTagException, a GeneralSecurityException.
    cipher.init(2, target as SecretKey, params)
    cipher.updateAAD(associatedData)
    // Decrypts from offset 12 to the end, covering ciphertext and tag. For a 28-byte input that is
    // the 16-byte tag alone, giving an empty result.
    return cipher.doFinal(ciphertext, 12 /* ciphertextOffset */, ciphertext.size - 12)
}

/**
 * Encrypts `plaintext`.
 */
@Throws(GeneralSecurityException::class)
fun TaggedWrapper.encrypt(plaintext: ByteArray, associatedData: ByteArray): ByteArray {
    // Check the plaintext size and allocate enough memory to store IV | CIPHERTEXT | TAG.
    if (plaintext.size > 2147483619) throw GeneralSecurityException("plaintext too long")
    // 2147483619 is Integer.MAX_VALUE minus 28, so this size cannot overflow an Int. A 10-byte
    // plaintext gives 38 bytes: IV in 0..11, ciphertext in 12..21 and tag in 22..37.
    val output = ByteArray(plaintext.size + 28)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider picks one, and it is copied
    // back from cipher.iv after doFinal.
    cipher.init(1, target as SecretKey)
    cipher.updateAAD(associatedData)
    cipher.doFinal(plaintext, 0 /* offset */, plaintext.size, output, 12 /* outputOffset */)
    System.arraycopy(cipher.iv, 0 /* iv offset */, output, 0 /* outputOffset */, 12 /* iv size */)
    return output
}

/**
 * Checks the target map's entries for the full type and then the raw type through
 * TypeChecks.check. It then prefers the class's declared no-arg constructor, made accessible and
 * returned boxed under kind 25.
 */
fun TaggedWrapper.create(typeToken: TypeToken<*>): ObjectConstructor<*> {
    val type: Type = typeToken.type
    val rawType: Class<*> = typeToken.rawType
    val cache = target as Map<*, *>
    TypeChecks.check(cache[type])
    TypeChecks.check(cache[rawType])

    // First try the no-args constructor
    (try {
        val constructor: AccessibleObject = rawType.getDeclaredConstructor()
        if (!constructor.isAccessible) { constructor.setAccessible(true) }
        TaggedBox(25, constructor)
    } catch (e: NoSuchMethodException) { null }
    )?.let { return it }
    // Then fall back to collection and map defaults
    val result: ObjectConstructor<*> = when {
        // Without a no-arg constructor, collections and maps get a default chosen from the most to
        // the least specific type. SortedSet is tested before Set and ConcurrentNavigableMap
        // before ConcurrentMap, so a TreeSet takes the SortedSet branch while a HashSet takes the
        // Set branch.
        Collection::class.java.isAssignableFrom(rawType) ->
            when {
                SortedSet::class.java.isAssignableFrom(rawType) -> TaggedFactory(27)
                EnumSet::class.java.isAssignableFrom(rawType) -> TaggedHolder(20, type)
                Set::class.java.isAssignableFrom(rawType) -> TaggedCreator(28)
                Queue::class.java.isAssignableFrom(rawType) -> TaggedBuilder(28)
                else -> TaggedMaker(28)
            }
        Map::class.java.isAssignableFrom(rawType) ->
            when {
                ConcurrentNavigableMap::class.java.isAssignableFrom(rawType) -> TaggedFactory(28)
                ConcurrentMap::class.java.isAssignableFrom(rawType) -> TaggedFactory(26)
                SortedMap::class.java.isAssignableFrom(rawType) -> TaggedCreator(27)
                // A parameterized map whose key type is anything but String gets its own factory.
                // String-keyed maps and maps without type arguments fall to the last branch.
                type is ParameterizedType && !String::class.java.isAssignableFrom(TypeToken.get(type.actualTypeArguments[0]).rawType) -> TaggedBuilder(27)
                else -> TaggedMaker(27)
            }
        else -> null
    } ?: PrimitiveSet(rawType, type)
    // Types that are neither collections nor maps arrive here as a PrimitiveSet over the raw and
    // full type.
    return result
}

fun TaggedWrapper.onEncoded(encodedPackets: Array<Any?>) {
    val manager = target as Manager
    // String packets are sent to the engine as task kind 17 and byte arrays as kind 18, each
    // posted to the event thread. Elements of any other type are skipped.
    for (packet in encodedPackets) {
        if (packet is String) {
            val engine = manager.engine
            EventThread.exec(TaggedRunnable(engine, packet, 17))
        } else if (packet is ByteArray) {
            val engine = manager.engine
            EventThread.exec(TaggedRunnable(engine, packet, 18))
        }
    }
    // Clearing the encoding flag lets the oldest buffered packet be sent next. At most one
    // buffered packet is sent per call.
    manager.encoding = false
    val buffer: ArrayList<*> = manager.packetBuffer
    if (!buffer.isEmpty() && !manager.encoding) {
        manager.packet(buffer.removeAt(0) as SocketPacket)
    }
}

fun TaggedWrapper.notifyItemRangeChanged(positionStart: Int, itemCount: Int) {
    val holder = (target as DifferCallback).holder
    // Only non-empty ranges reach the differ's update callback, so an itemCount of 0 or less is
    // dropped. Changes carry a null payload.
    if (itemCount > 0) {
        (holder.target as PagingDiffer).updateCallback.onChanged(positionStart, itemCount, null)
    }
}

fun TaggedWrapper.notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
    val holder = (target as DifferCallback).holder
    // As with changes, an itemCount of 0 or less sends nothing.
    if (itemCount > 0) {
        (holder.target as PagingDiffer).updateCallback.onInserted(positionStart, itemCount)
    }
}

fun TaggedWrapper.trackEvent(eventName: String?, visitorId: String) {
    // Each call adds one visitor-scoped string event under eventName, which may be null, for the
    // given visitor id.
    val event = VisitorEvent(eventName, visitorId, EventScopes.VISITOR, null, ValueType.STRING)
    (target as EventSink).add(event)
}

@Throws(GeneralSecurityException::class)
fun TaggedWrapper.buildPrimitiveSet(): WrappedPrimitive {
    var first = true
    // Fails early when the registry has no wrapper for CryptoPrimitive. Otherwise the keyset is
    // validated and one primitive is built per ENABLED key through its key manager, indexed under
    // its output prefix, and the set is wrapped.
    val primitiveClass: Class<*>? =
        if (Registry.primitiveWrappers.get(CryptoPrimitive::class.java) as PrimitiveWrapper? == null) null
        else CryptoPrimitive::class.java
    if (primitiveClass == null) {
        throw GeneralSecurityException("No wrapper found for " + CryptoPrimitive::class.java.name)
    }
    val keyset = target as Keyset
    val primaryId = keyset.getPrimaryKeyId()
    val enabled = KeyStatusType.ENABLED
    var hitEnabledKey = false
    var primarySeen = false
    var allKeysPublic = true
    // The first pass looks only at ENABLED keys: each must have key data and a known prefix type,
    // and the primary id may appear only once. Keys of any other status are skipped.
    for (key in keyset.getKeyList()) {
        if (key.getStatus() != enabled) continue
        if (!key.hasKeyData()) throw GeneralSecurityException(String.format("key %d has no key data", key.getKeyId()))
        if (key.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) throw GeneralSecurityException(String.format("key %d has unknown prefix", key.getKeyId()))
        if (key.getStatus() == KeyStatusType.UNKNOWN_STATUS) throw GeneralSecurityException(String.format("key %d has unknown status", key.getKeyId()))
        if (key.getKeyId() == primaryId) {
            if (primarySeen) throw GeneralSecurityException("keyset contains multiple primary keys")
            primarySeen = true
        }
        if (key.getKeyData().getKeyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC) allKeysPublic = false
        hitEnabledKey = true
    }
    // At least one ENABLED key is required. A missing primary is accepted only when every enabled
    // key is ASYMMETRIC_PUBLIC. For example, two enabled symmetric keys whose primary id points at
    // a disabled key fail here.
    if (!hitEnabledKey) throw GeneralSecurityException("keyset must contain at least one ENABLED key")
    if (!primarySeen && !allKeysPublic) throw GeneralSecurityException("keyset doesn't contain a valid primary key")

    val entries = PrimitiveSet(primitiveClass)
    for (key in keyset.getKeyList()) {
        if (key.getStatus() != enabled) continue
        val typeUrl = key.getKeyData().getTypeUrl()
        val keyValue = key.getKeyData().getValue()
        val container = Registry.getKeyManagerContainer(typeUrl)
        // Marks whether the key manager has a factory for the primitive class. If it has none, the
        // else branch lists the classes it does support and throws.
        val supported = (container.keyManager.primitiveFactories as Map<*, *>).keys.contains(primitiveClass)
        val handler = container.keyManager
        var primitive: Any = handler
        if (supported) {
            try {
                if (!(handler.primitiveFactories as Map<*, *>).keys.contains(primitiveClass)
                    && Void::class.java != primitiveClass) {
                    throw IllegalArgumentException("Given internalKeyMananger " + primitive.toString() + " does not support primitive class " + primitiveClass.name)
                }
            } catch (e: IllegalArgumentException) {
                throw GeneralSecurityException("Primitive type not supported", e)
            }
            try {
                // The key value is parsed into the manager's key proto and validated before the
                // factory makes the primitive. A parse failure becomes a GeneralSecurityException
                // naming the key class.
                val keyProto = handler.parseKey(keyValue)
                if (Void::class.java == primitiveClass) throw GeneralSecurityException("Cannot create a primitive for Void")
                handler.validateKey(keyProto)
                val factory = (handler.primitiveFactories as Map<*, *>)[primitiveClass] as PrimitiveFactory?
                    ?: throw IllegalArgumentException("Requested primitive class " + primitiveClass.canonicalName + " not supported.")
                primitive = factory.getPrimitive(keyProto)
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("Failures parsing proto of type " + (handler.keyClass as Class<*>).name, e)
            }
            if (key.getStatus() != enabled) throw GeneralSecurityException("only ENABLED key is allowed")
            // The prefix depends on the prefix type's ordinal. Ordinal 1 gives 5 bytes: marker 1,
            // then the key id big-endian. Ordinals 2 and 4 use marker 0 and the id. Ordinal 3 uses
            // the constant prefix. For example, key id 258 under ordinal 1 gives 01 00 00 01 02.
            val outputPrefix: ByteArray = when (key.getOutputPrefixType().ordinal) {
                1 -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.getKeyId()).array()
                2, 4 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId()).array()
                3 -> CryptoFormat.CONSTANT_PREFIX
                else -> throw GeneralSecurityException("unknown output prefix type")
            }
            // Entries that share a prefix stay together in one list, in key order. The first put
            // stores a one-entry list. If a list was already there, it is replaced by the old
            // entries plus this one. The map key is built from a copy of the prefix bytes.
            val e = PrimitiveEntry(primitive, outputPrefix, key.getStatus(), key.getOutputPrefixType())
            val primitiveList = ArrayList<Any?>()
            primitiveList.add(e)
            val copy = e.identifier
            val arr = copy?.let {
                Arrays.copyOf(it, copy.size)
            }
            val identifier = PrefixKey(arr)
            val primitives = entries.primitives as ConcurrentHashMap<Any?, Any?>
            val existing = primitives.put(identifier, Collections.unmodifiableList(primitiveList)) as List<*>?
            if (existing != null) {
                val newList = ArrayList<Any?>()
                newList.addAll(existing)
                newList.add(e)
                primitives.put(identifier, Collections.unmodifiableList(newList))
            }

            // The primary key's entry becomes the set's primary. It must be ENABLED and findable
            // under its own prefix in the set filled so far.
            if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                if (e.status != enabled) throw IllegalArgumentException("the primary entry has to be ENABLED")
                if (entries.getPrimitive(if (copy == null) null else Arrays.copyOf(copy, copy.size)).isEmpty()) throw IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set")
                entries.primary = e
            }
        } else {
            val builder = StringBuilder("Primitive type ").append(primitiveClass.name)
                .append(" not supported by key manager of type ").append(primitive.javaClass)
                .append(", supported primitives: ")
            val names = StringBuilder()
            for (supportedClass in (handler.primitiveFactories as Map<*, *>).keys) {
                if (!first) {
                    names.append(", ")
                }
                names.append((supportedClass as Class<*>).canonicalName)
                first = false
            }
            throw GeneralSecurityException(builder.append(names.toString()).toString())
        }
    }

    // The wrapper is looked up again, and the set's primitive class must be CryptoPrimitive before
    // the set is wrapped.
    val wrapper = Registry.primitiveWrappers.get(CryptoPrimitive::class.java) as PrimitiveWrapper?
    val inputClass = entries.primitiveClass as Class<*>
    if (wrapper == null) throw GeneralSecurityException("No wrapper found for " + inputClass.name)
    if (CryptoPrimitive::class.java != inputClass) throw GeneralSecurityException("Wrong input primitive class, expected " + CryptoPrimitive::class.java + ", got " + inputClass)
    return WrappedPrimitive(entries)
}

fun TaggedWrapper.selectByLoadType(loadType: LoadType): MutableFlowState {
    val ordinal = loadType.ordinal
    val hints = target as HintState
    // Ordinal 1 picks the first holder's flow and ordinal 2 the second holder's. Any other load
    // type, such as ordinal 0, throws IllegalArgumentException.
    return if (ordinal != 1) {
        if (ordinal != 2) {
            throw IllegalArgumentException("invalid load type for hints")
        }
        (hints.secondHolder as HintHolder).flow
    } else {
        (hints.firstHolder as HintHolder).flow
    }
}
