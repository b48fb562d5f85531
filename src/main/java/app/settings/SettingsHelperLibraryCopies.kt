/*
 * Implements several interfaces in one class, but only toString reads type. The members are mostly
 * independent. They choose between a local and a remote version, parse a settings JSON object with
 * defaults, lazily create two shared static instances, rebuild registrar components with a new
 * factory, and send one binder request to the app-set service. The companion encodes request keys
 * into strings and builds or parses error-code tables.
 */
package app.settings

import android.content.Context
import android.os.Parcel
import app.misc.BoundCallback
import com.google.android.gms.appset.zza
import com.google.firebase.components.ComponentRegistrar
import app.settings.H_2
import app.settings.v_2
import app.settings.z_2
import java.io.Serializable
import java.util.logging.Level
import org.json.JSONException
import org.json.JSONObject

class SettingsHelperLibraryCopies(val type: Int) : H_2, k2.c_2, tb.i_2, o9.b_2, p8.c_2, q2.a_2, w6.d_2, l6.l_2 {
    /**
     * The app-set client is not kept; this instance always gets type 17.
     */
    constructor(appSetClient: y6.f_2) : this(17)

    override fun a(size: Long, first: P0.l_2, second: P0.b_2): z_2 {
        return z_2(Ma.t_2.c(f0.c_2.b, size))
    }

    override fun b(e: k9.e_2): Any? {
        return brinorix.J
    }

    override fun c(i: Int, serializable: Serializable) {
    }

    /**
     * Asks for the remote version with the flag true only when the local version is 0. In the
     * result, c is 0 when neither version exists, -1 when the local one is at least as new, and 1
     * otherwise. For example, local 3 and remote 5 give 1, and 5 and 5 give -1.
     */
    override fun d(context: Context, name: String, helper: w6.b_2): w6.c_2 {
        val selection = w6.c_2()
        val localVersion = helper.d(context, name)
        selection.a = localVersion
        val remoteVersion = if (localVersion != 0) {
            helper.n(context, name, false)
        } else {
            helper.n(context, name, true)
        }
        selection.b = remoteVersion
        // Neither a local nor a remote version is available
        if (selection.a == 0 && remoteVersion == 0) {
            selection.c = 0
            return selection
        }
        selection.c = if (selection.a >= remoteVersion) -1 else 1
        return selection
    }

    override fun f(request: Ha.a_2): q2.b_2 {
        val name = request.e as String
        val callback = request.d as fc.f_2
        val context = request.c as Context
        return r2.g_2(context, name, callback, request.a, request.b)
    }

    /**
     * The first call builds the static instance with createErrorClassification, and later calls
     * reuse it.
     */
    @Synchronized
    fun getErrorClassification(): x5.m_2 {
        if (x5.m_2.e == null) {
            x5.m_2.e = createErrorClassification()
        }
        return x5.m_2.e ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
    }

    @Throws(JSONException::class)
    override fun h(info: v_2, json: JSONObject): p8.b_2 {
        json.optInt("settings_version", 0)
        // The duration is in seconds and is turned into milliseconds below, so the default 3600
        // makes expiresAt now plus 3,600,000 ms.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val session = if (json.has("session")) {
            val maxCustomEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            Oc.p_2(maxCustomEvents)
        } else {
            // Without a session object, the limit falls back to 8, the same default a present
            // session object gets.
            val maxCustomEvents = JSONObject().optInt("max_custom_exception_events", 8)
            Oc.p_2(maxCustomEvents)
        }
        // Unlike the optional keys, features is required, so getJSONObject throws JSONException
        // when it is missing.
        val jsonObject = json.getJSONObject("features")
        val collectReports = jsonObject.optBoolean("collect_reports", true)
        val collectAnrs = jsonObject.optBoolean("collect_anrs", false)
        val collectBuildIds = jsonObject.optBoolean("collect_build_ids", false)
        val features = p8.a_2(collectReports, collectAnrs, collectBuildIds)
        // A given expires_at is used as is, with no cache duration added.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration.toLong() * 1000L + System.currentTimeMillis()
        }
        return p8.b_2(expiresAt, session, features, uploadRate, backoffBase, backoffStep)
    }

    override fun j() {
    }

    /**
     * The first call builds the static instance from Z1.b_2.a over i5.q_2.a() and i5.a_2(1), and
     * later calls return that same object.
     */
    @Synchronized
    fun getSharedInstance(): i5.g_2 {
        if (i5.g_2.g == null) {
            val broadcastManager = Z1.b_2.a(i5.q_2.a())
            i5.g_2.g = i5.g_2(broadcastManager, i5.a_2(1))
        }
        return i5.g_2.g ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    /**
     * Keeps the registrar's order. A component with a non-null name a is copied with its factory
     * replaced by BoundCallback(name, 17, component). A component without a name is added
     * unchanged.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<e8.a_2> {
        val wrapped = ArrayList<e8.a_2>()
        for (component in registrar.components as List<e8.a_2>) {
            var current = component
            val name = component.a
            if (name != null) {
                val factory = BoundCallback(name, 17, component)
                current = e8.a_2(name, component.b, component.c, component.d, component.e, factory, component.g)
            }
            wrapped.add(current)
        }
        return wrapped
    }

    /**
     * Writes the request as a parcel: the interface token, then 1 to mark that a non-null request
     * follows, then the request and the callback binder built over the task source. Transaction
     * code 1 sends it, and readException rethrows a failure reported by the service. Both parcels
     * are recycled even when the call throws.
     */
    override fun t(target: Any, completion: Any) {
        val client = target as y6.b_2
        val taskSource = completion as U6.h_2
        val service = client.t() as y6.c_2
        val request = zza(null, null)
        val callback = A6.a_2(taskSource, 1)
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        y6.a_2.a
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            service.e.transact(1, parcel, reply, 0)
            reply.readException()
        } finally {
            parcel.recycle()
            reply.recycle()
        }
    }

    override fun toString(): String {
        // Type 0 is named "RectangleShape", and every other type gets the default text.
        return when (type) {
            0 -> "RectangleShape"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun encodeRequestKey(key: kb.c_2): String {
            val builder = StringBuilder("" + key.a)
            val type = key.a
            if (5 == type || 6 == type) {
                builder.append(key.e)
                builder.append("-")
            }
            if (!key.c.isNullOrEmpty() && "/" != key.c) {
                builder.append(key.c)
                builder.append(",")
            }
            val index = key.b
            if (index >= 0) {
                builder.append(index)
            }
            if (key.d != null) {
                builder.append(key.d)
            }
            val logger = kb.b_2.a
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("encoded " + key + " as " + builder)
            }
            return builder.toString()
        }

        @JvmStatic
        fun createErrorClassification(): x5.m_2 {
            // Every code is mapped to a null subcode set, and the two maps go in as the second and
            // third constructor arguments.
            val errorCodes = hashMapOf<Int, Set<Int>?>(2 to null, 4 to null, 9 to null, 17 to null, 341 to null)
            val otherErrorCodes = hashMapOf<Int, Set<Int>?>(102 to null, 190 to null, 412 to null)
            return x5.m_2(null, errorCodes, otherErrorCodes, null, null, null)
        }

        @JvmStatic
        fun parseErrorCodes(json: JSONObject): HashMap<Int, Set<Int>?>? {
            val items = json.optJSONArray("items")
            if (items.length() == 0) {
                return null
            }
            val map = HashMap<Int, Set<Int>?>()
            val length = items.length()
            for (i in 0 until length) {
                val item = items.optJSONObject(i) ?: continue
                val errorCode = item.optInt("code")
                if (errorCode == 0) continue
                val subcodes = item.optJSONArray("subcodes")
                val subErrorCodes: HashSet<Int>?
                if (subcodes != null && subcodes.length() > 0) {
                    subErrorCodes = HashSet()
                    val subLength = subcodes.length()
                    for (j in 0 until subLength) {
                        val subError = subcodes.optInt(j)
                        if (subError != 0) {
                            subErrorCodes.add(subError)
                        }
                    }
                } else {
                    subErrorCodes = null
                }
                map[errorCode] = subErrorCodes
            }
            return map
        }
    }
}
