/*
 * Extension functions that treat ConfigHolder's shared value as whatever each function needs: a
 * key list builder, a latch, an HTTP request, a reconnect callback, a constructor, a paging
 * snapshot or a layout root. The key functions build on each other. newKeyId draws a random id,
 * newUnusedKeyId repeats that until the id is not in the list, newKey builds an enabled key with
 * that id, and addNewKey appends it. setPrimary, hasKeyId and buildHandle read or change the same
 * list. ConfigHolderConstructors shows which type goes with which value.
 */
package app.ui.binding

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.s_2
import app.actions.IndexedAction
import app.callbacks.IndexedCallback
import app.compat.LocaleApi
import app.concurrency.ScopeRunner
import app.databind.TextChangeListener
import app.editfield.EditFieldViewModel
import app.entryfield.EntryFieldViewModel
import app.flows.FlowOps
import app.handlers.MultiTypeHandler
import app.hints.HintState
import app.inject.InstanceProvider
import app.inputrow.InputRowViewModel
import app.keymgmt.KeyTypeHandler
import app.keyset.KeyEntry
import app.keyset.KeyList
import app.keyset.KeyListBuilder
import app.keyset.KeyMaterialData
import app.keyset.KeyState
import app.keyset.MaterialKind
import app.keyset.PrefixKind
import app.keyset.TemplateProto
import app.locale.LocaleConstants
import app.logging.Logger2
import app.net.ConnectError
import app.paging.AccessHint
import app.paging.ExclusiveState
import app.paging.PagingHint
import app.paging.PagingSnapshot
import app.paging.RunnerCancellation
import app.polling.HttpRequest
import app.reconnect.ReconnectCallback
import app.sessionlog.TaggedTransformer
import app.sessionmodel.SessionEvent
import app.socketclient.ClientSocket
import app.socketclient.ManagerRef
import app.socketclient.SocketManager
import app.storage.HammerStorage
import app.tasks.OnCancelCallback
import app.tasks.OnFailureCallback
import app.tasks.OnSuccessCallback
import app.text.Strings
import app.textfield.TextFieldViewModel
import app.tinkcore.KeyRegistry
import app.transport.EncodingName
import app.transport.EventPriority
import app.transport.EventTransportFactory
import app.transport.TransportEvent
import app.transportimpl.DefaultTransportFactory
import app.ui3.ViewText
import app.view.RootViewOwner
import com.google.crypto.tink.shaded.protobuf.C_2
import com.google.crypto.tink.shaded.protobuf.a_2
import com.google.crypto.tink.shaded.protobuf.g_2
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.j_2
import com.google.crypto.tink.shaded.protobuf.u_2
import com.google.gson.internal.ObjectConstructor
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CountDownLatch
import nl.brasario.auctionplatform.consent.model.ConsentSettings
import O.m_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.socket.AuctionSocketListener

/*
 * Library copies moved out of ConfigHolder (see README, "Left out of the build"): Tink's keyset manager (new keys,
 * key ids, primary key), socket.io's reconnect and polling request callbacks, Gson's no-args constructor, Play
 * services tasks' await latch, Firebase sessions' event transport, paging's hints and exclusive runner and a view
 * binding's root, as extension functions of the same names. Nothing in the tree calls them through ConfigHolder.
 */
fun ConfigHolder.onCanceled() {
    (value as CountDownLatch).countDown()
}

/**
 * Only an AccessHint reaches the state's update. Any other hint kind is passed as null, but it is
 * still wrapped in the IndexedAction of kind 19.
 */
fun ConfigHolder.dispatchEvent(hint: PagingHint) {
    val snapshot = value as PagingSnapshot
    val state = snapshot.state
    val accessHint = hint as? AccessHint
    val action = IndexedAction(19, hint)
    (state.value as HintState).update(accessHint, action)
}

/**
 * The id chosen in newKey and the add happen under one lock on this instance, so no other
 * synchronized call can take that id in between.
 */
// (a synchronized member of ConfigHolder)
@Throws(GeneralSecurityException::class)
fun ConfigHolder.addNewKey(template: TemplateProto) {
    // newKey runs before the list is touched, so an id that already exists is redrawn before
    // anything is added.
    val key = newKey(template)
    val builder: u_2 = value as KeyListBuilder
    builder.c()
    KeyList.addKey(builder.b as KeyList, key)
}

/**
 * On error, the manager clears reconnecting, asks to reconnect again and emits reconnect_error. On
 * success, it resets the backoff, refreshes each socket by its key and emits reconnect.
 */
fun ConfigHolder.onReconnectResult(error: ConnectError?) {
    val callback = value as ReconnectCallback
    if (error != null) {
        SocketManager.logger.fine("reconnect attempt error")
        val manager = (callback.owner as ManagerRef).manager as SocketManager
        manager.reconnecting = false
        manager.reconnect()
        ((callback.owner as ManagerRef).manager as SocketManager).emitAll("reconnect_error", error)
    } else {
        SocketManager.logger.fine("reconnect success")
        val manager = (callback.owner as ManagerRef).manager as SocketManager
        val backoff = manager.backoff
        // attempts is read before the reset to 0, so the reconnect event carries the count of
        // tries it took. For example, success on a third attempt emits 3.
        val attempts = backoff.attempts
        manager.reconnecting = false
        backoff.attempts = 0
        for (entry in (manager.sockets as Map<*, *>).entries) {
            val key = entry.key as String
            val socket = entry.value as ClientSocket?
            manager.refreshSocket(key)
            // The !! requires every entry in sockets to hold a socket. A null entry throws after
            // its key has been refreshed.
            socket!!
        }
        manager.emitAll("reconnect", attempts)
    }
}

// (a synchronized member of ConfigHolder)
@Throws(GeneralSecurityException::class)
fun ConfigHolder.buildHandle(): TaggedValue {
    // A keyset with no keys is refused with GeneralSecurityException. A keyset with one or more
    // keys is wrapped as TaggedValue kind 6.
    val keyList = (value as KeyListBuilder).a() as KeyList
    if (keyList.keyCount() <= 0) {
        throw GeneralSecurityException("empty keyset")
    }
    return TaggedValue(6, keyList)
}

/**
 * Calls the no-args constructor held in value. Both InstantiationException and
 * InvocationTargetException become RuntimeException; for the latter, the exception thrown by the
 * constructor itself is the cause. IllegalAccessException becomes AssertionError.
 */
fun ConfigHolder.construct(): Any? {
    val constructor = value as Constructor<*>
    try {
        return constructor.newInstance()
    } catch (e: InstantiationException) {
        throw RuntimeException("Failed to invoke $constructor with no args", e)
    } catch (e: InvocationTargetException) {
        throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
    } catch (e: IllegalAccessException) {
        throw AssertionError(e)
    }
}

// (a synchronized member of ConfigHolder)
fun ConfigHolder.hasKeyId(keyId: Int): Boolean {
    // Scans the list held by the builder in order and returns true at the first key with this id.
    // An empty list gives false.
    for (entry in Collections.unmodifiableList(((value as KeyListBuilder).b as KeyList).keyList())) {
        val key = entry as KeyEntry
        if (key.keyId() == keyId) {
            return true
        }
    }
    return false
}

fun ConfigHolder.logSessionEvent(event: SessionEvent) {
    // The factory is fetched from the provider on each call. The event is sent at DEFAULT priority
    // with json encoding and a TaggedTransformer of kind 5 bound to this holder.
    val factory = (value as InstanceProvider).get() as EventTransportFactory
    val encoding = EncodingName("json")
    val transformer = TaggedTransformer(5, this)
    (factory as DefaultTransportFactory).createTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
        .send(TransportEvent(event, EventPriority.DEFAULT, null), IndexedCallback(16))
}

// (a synchronized member of ConfigHolder)
@Throws(GeneralSecurityException::class)
fun ConfigHolder.newKey(template: TemplateProto): KeyEntry {
    // Builds one enabled key with fresh key data from the registry and an id that is not yet in
    // the list. The template's output prefix is kept, except that UNKNOWN_PREFIX becomes TINK.
    val keyData = KeyRegistry.createKeyData(template)
    val keyId = newUnusedKeyId()
    val prefix = template.outputPrefix()
    val outputPrefix = if (prefix == PrefixKind.UNKNOWN_PREFIX) PrefixKind.TINK else prefix
    val builder: u_2 = KeyEntry.newBuilder()
    builder.c()
    KeyEntry.setKeyData(builder.b as KeyEntry, keyData)
    builder.c()
    KeyEntry.setKeyId(builder.b as KeyEntry, keyId)
    builder.c()
    KeyEntry.markEnabled(builder.b as KeyEntry)
    builder.c()
    KeyEntry.setOutputPrefix(builder.b as KeyEntry, outputPrefix)
    return builder.a() as KeyEntry
}

@Throws(GeneralSecurityException::class)
fun ConfigHolder.newKeyData(serializedFormat: h_2): KeyMaterialData {
    // Parses and validates the serialized format, creates a key from it, and serializes that key
    // into a buffer sized by key.a(). It then stores the bytes with the manager's type url, marked
    // SYMMETRIC. An IOException while writing becomes RuntimeException, and a C_2 during parsing
    // becomes GeneralSecurityException.
    val manager = value as KeyTypeHandler
    try {
        val factory = manager.keyFactory()
        val format = factory.parseFormat(serializedFormat)
        factory.validateFormat(format)
        val key = factory.createKey(format) as a_2
        val builder: u_2 = KeyMaterialData.newBuilder()
        val typeUrl = manager.typeUrl()
        builder.c()
        KeyMaterialData.setTypeUrl(builder.b as KeyMaterialData, typeUrl)
        // serialize the new key into a byte string
        val keyBytes: g_2
        try {
            val size = key.a()
            val buffer = ByteArray(size)
            val output = j_2(buffer, size)
            key.d(output)
            if (output.c - output.d != 0) {
                throw IllegalStateException("Did not write as much data as expected.")
            }
            keyBytes = g_2(buffer)
        } catch (e: IOException) {
            throw RuntimeException(key.b("ByteString"), e)
        }
        builder.c()
        KeyMaterialData.setValue(builder.b as KeyMaterialData, keyBytes)
        builder.c()
        KeyMaterialData.setMaterialKind(builder.b as KeyMaterialData, MaterialKind.SYMMETRIC)
        return builder.a() as KeyMaterialData
    } catch (e: C_2) {
        throw GeneralSecurityException("Unexpected proto", e)
    }
}

// (a synchronized member of ConfigHolder)
fun ConfigHolder.newUnusedKeyId(): Int {
    // Draws again while the id is already in the list. Ids come from over two billion values, so
    // more than one draw is rare.
    var id = newKeyId()
    while (hasKeyId(id)) {
        id = newKeyId()
    }
    return id
}

fun ConfigHolder.onFailure(call: Call, e: IOException) {
    (value as HttpRequest).emit("error", e)
}

fun ConfigHolder.onResponse(call: Call, response: Response) {
    // The response is stored and its headers emitted before the status is checked. A non-success
    // status emits error with the code as the message, for example "404". The finally block closes
    // the response on both paths, even if reading the body throws.
    val request = value as HttpRequest
    request.response = response
    request.emit("responseHeaders", response.headers.toMultimap())
    try {
        if (response.isSuccessful) {
            HttpRequest.readBody(request)
        } else {
            request.emit("error", IOException(Integer.toString(response.code)))
        }
    } finally {
        response.close()
    }
}

/**
 * onSuccess, onFailure and onCanceled each count down the latch in value. The type 18 constructor
 * creates it with a count of 1, so the first of the three outcomes releases any waiter.
 */
fun ConfigHolder.onSuccess(result: Any?) {
    (value as CountDownLatch).countDown()
}

/**
 * Returns the ConstraintLayout stored by the type 0 constructor.
 */
fun ConfigHolder.rootView(): View = value as ConstraintLayout

/**
 * The block runs through ScopeRunner.runInScope. A RunnerCancellation raised by another runner is
 * rethrown, so it still reaches the caller.
 */
suspend fun ConfigHolder.runExclusive(priority: Int, block: suspend () -> Unit) {
    try {
        ScopeRunner.runInScope {
            block()
        }
    } catch (e: RunnerCancellation) {
        // only cancellations raised for this runner are swallowed
        if (e.runner !== this) {
            throw e
        }
    }
}

// (a synchronized member of ConfigHolder)
@Throws(GeneralSecurityException::class)
fun ConfigHolder.setPrimary(keyId: Int) {
    // Walks the list by index. If the id matches an enabled key, it becomes the primary and the
    // method returns. If the matching key is not enabled, or no key matches, the method throws
    // GeneralSecurityException with the id in the message.
    var i = 0
    while (i < ((value as KeyListBuilder).b as KeyList).keyCount()) {
        val key = ((value as KeyListBuilder).b as KeyList).key(i)
        if (key.keyId() == keyId) {
            if (key.status() != KeyState.ENABLED) {
                throw GeneralSecurityException("cannot set key as primary because it's not enabled: $keyId")
            }
            val builder: u_2 = value as KeyListBuilder
            builder.c()
            KeyList.setPrimaryKeyId(builder.b as KeyList, keyId)
            return
        }
        i++
    }
    throw GeneralSecurityException("key not found: $keyId")
}

// ConfigHolder.toString: type 20 printed its string value in angle brackets.
fun ConfigHolder.bracketedString(): String = m_2.v(StringBuilder("<"), value as String, '>')

fun ConfigHolder.onFailure(e: Exception) {
    (value as CountDownLatch).countDown()
}

/**
 * The constructors of ConfigHolder for these copies, kept as they were written (type is a val that each one sets).
 */
private class ConfigHolderConstructors {
    /**
     * type is fixed once by each constructor. The extension functions above cast value according
     * to that type.
     */
    val type: Int
    var value: Any? = null
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(auctionSocketListener: AuctionSocketListener) {
        this.type = 17
        this.value = auctionSocketListener
    }

    /**
     * Types 9, 18 and 19 get a specific value; any other type gets a SparseArray with capacity 10.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            9 -> {
                value = null
                // Below API 23 this throws before the Android keystore is touched.
                if (Build.VERSION.SDK_INT < 23) {
                    throw IllegalStateException("need Android Keystore on Android M or newer")
                }
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    value = keyStore
                    // load(null) readies the keystore. A GeneralSecurityException or IOException
                    // from getting or loading it becomes IllegalStateException.
                    keyStore.load(null)
                } catch (e: GeneralSecurityException) {
                    throw IllegalStateException(e)
                } catch (e: IOException) {
                    throw IllegalStateException(e)
                }
            }
            18 -> {
                value = CountDownLatch(1)
            }
            19 -> {
                // On API 24 or newer the value is an s_2; older releases get Logger2(24).
                value = if (Build.VERSION.SDK_INT >= 24) {
                    s_2()
                } else {
                    Logger2(24)
                }
            }
            else -> {
                value = SparseArray<Any>(10)
            }
        }
    }

    constructor(manager: KeyTypeHandler, primitiveClass: Class<*>) {
        this.type = 7
        // The manager is accepted only if its primitiveFactories keys include primitiveClass, or
        // if primitiveClass is Void. Otherwise the IllegalArgumentException names both.
        if (!(manager.primitiveFactories as Map<*, *>).keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            throw IllegalArgumentException(
                Strings.concat(
                    "Given internalKeyMananger ", manager.toString(),
                    " does not support primitive class ", primitiveClass.name
                )
            )
        }
        this.value = manager
    }

    constructor(flag: Boolean) {
        this.type = 28
        // The ExclusiveState gets this holder, which is the runner that runExclusive compares a
        // RunnerCancellation's runner against.
        this.value = ExclusiveState(this, flag)
    }

    constructor(root: ConstraintLayout, view: TextView, button: Button) {
        this.type = 0
        this.value = root
    }

    constructor(pageFetcherSnapshot: PagingSnapshot) {
        // Holds the paging snapshot whose state dispatchEvent updates.
        this.type = 27
        this.value = pageFetcherSnapshot
    }

    companion object {
        @JvmStatic
        fun newKeyId(): Int {
            // Draws four random bytes and builds a big-endian int. Masking the first byte with
            // 0x7f clears the sign bit, so the ids range from 1 to 2147483647. For example, bytes
            // 80 00 00 01 give 1, and FF FF FF FF give 2147483647.
            val random = SecureRandom()
            val bytes = ByteArray(4)
            var id = 0
            // draw until a non-zero, non-negative id comes out
            while (id == 0) {
                random.nextBytes(bytes)
                id = ((bytes[0].toInt() and 0x7f) shl 24) or
                    ((bytes[1].toInt() and 0xff) shl 16) or
                    ((bytes[2].toInt() and 0xff) shl 8) or
                    (bytes[3].toInt() and 0xff)
            }
            return id
        }
    }
}
