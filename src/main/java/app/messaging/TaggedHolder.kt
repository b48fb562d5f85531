/*
 * Wraps one untyped value under an integer kind, so that a single class can play many callback and
 * helper roles. Each interface method and helper casts value to the type it needs, so the kind and
 * value chosen at construction decide which methods can be called without a failed cast. Several
 * groups share the same held object: the notification-parameter readers all go through getRawParam
 * on a Bundle, the cache-file helpers all go through getLottieNetworkCacheDir on a LottieHolder,
 * and the consent methods read and write one EnumMap. Among the instance methods, only onFinished,
 * onChange, onTextChanged and toString look at kind; the rest rely on the cast alone.
 */
package app.messaging

import accessibility.ViewCommand
import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.a0_2
import app.binding.SearchBarBinding
import app.ui3.AlarmFlowProvider
import app.ui.binding.FormFieldsBinding
import androidx.viewpager2.widget.ViewPager2
import barcode.BarcodeFormatNames
import com.google.zxing.common.BitMatrix as BarcodeMatrix
import barcode.BarcodeWriter
import barcode.Ean13Writer
import com.google.android.gms.common.internal.Preconditions as Validation
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import com.adjust.sdk.AdjustThirdPartySharing
import com.brasario.featureswitch.repository.FeatureSwitchApiService
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.urbanairship.UALog
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import descriptorutils.PackageFragments
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import dialogs.TextInputDialog
import emoji.TextViewHolder
import enums.EnumOrdinals
import handlers.Handlers
import input.TextChangeListener
import javaload.JavaPackageFragment
import javaload.JavaPackageFragmentProvider
import listener.ListenerKey
import listener.ListenerNotifier
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation as LookupLocation
import lottie.LottieHolder
import maps.LocalRemote
import measurement.ConsentState
import app.measurement.MeasurementConsentType as ConsentType
import measurement.ErrorReporter
import measurement.EventLogger
import measurement.LogLevelSwitch
import measurement.LogPrinter
import measurement.MeasurementService
import measurement.NetworkCallback
import measurement.RemoteConfigLoader
import messagecenter.FetchCallback
import messagecenter.MessageCenter
import messagecenter.MessageFragment
import names.AnnotationIds
import kotlin.reflect.jvm.internal.impl.name.ClassId
import network.ServiceHolder
import org.json.JSONArray
import org.json.JSONException
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import playservices.CurrentLocationCallback
import com.google.android.gms.common.internal.Preconditions as Guards
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import reflectbinary.AnnotationVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import refs.BooleanBox
import registration2.RegistrationStateHolder
import screens.EditFormFragment
import screens.FormFragment
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource
import app.adjust.AdjustSetup
import webkitcompat.BoundaryInterfaces
import webkitcompat.ProviderFactory
import com.airbnb.lottie.network.FileExtension as FileType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import java.util.MissingFormatArgumentException
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import nl.brasario.auctionplatform.features.checkout.CheckoutApiService
import nl.brasario.auctionplatform.features.notification.NotificationApiService

/**
 * Each implemented interface method means something only for instances whose value has the type
 * that method casts to; on any other instance the cast throws.
 */
class TaggedHolder : FetchCallback, ViewCommand, ListenerNotifier, BarcodeWriter, ProviderFactory,
    ClassDataFinder, TextChangeListener, ErrorReporter, NetworkCallback, AnnotationVisitor, InverseBindingListener {

    /**
     * Fixed at construction. The companion's TAG_ constants name some kinds, while 3, 7, 10, 11,
     * 28 and 29 appear only as literals in this class.
     */
    val kind: Int

    /**
     * Mutable and untyped, so every accessor does an unchecked cast that throws when value is null
     * or of another type than the one the method expects.
     */
    var value: Any? = null

    /** Construtor padrão (kind + value). */
    constructor(initialKind: Int, initialValue: Any?) {
        // Nothing checks that value fits the kind, so the caller must pair them correctly for the
        // methods that will later be called.
        kind = initialKind
        value = initialValue
    }

    /** Callback de rede (kind 24). */
    constructor(loader: RemoteConfigLoader, name: String) {
        kind = TAG_NETWORK_CALLBACK
        // Kept for onResponse, which forwards network results to this loader.
        value = loader
    }

    /** AdjustSetup holder (kind 25). */
    constructor(tracker: AdjustSetup) {
        kind = TAG_ADJUST_SETUP
        value = tracker
    }

    /** FeatureSwitchApiService holder (kind 14). */
    constructor(service: FeatureSwitchApiService) {
        kind = TAG_FEATURE_SWITCH_API
        value = service
    }

    /** NotificationApiService holder (kind 2). */
    constructor(service: NotificationApiService) {
        kind = TAG_NOTIFICATION_API
        value = service
    }

    /** Registration LocalDataSource holder (kind 17). */
    constructor(registrationLocalDataSource: RegistrationStateHolder) {
        kind = TAG_REGISTRATION_DATASOURCE
        value = registrationLocalDataSource
    }

    /** WebView reference holder (kind 19). */
    constructor(webView: WebView) {
        kind = TAG_WEBVIEW_REF
        // Held weakly so this holder does not keep the WebView alive; value is the WeakReference,
        // not the WebView itself.
        value = WeakReference(webView)
    }

    /** Consent holder (kind 21). */
    constructor(consentMap: EnumMap<ConsentType, ConsentState>) {
        kind = TAG_CONSENT
        // Copies into a fresh map so that later setConsent calls do not change the caller's map;
        // putAll after the assignment still fills value, since both refer to the same map.
        val map = EnumMap<ConsentType, ConsentState>(ConsentType::class.java)
        value = map
        map.putAll(consentMap)
    }

    /** Construtor só com kind; o valor depende do kind. */
    constructor(initialKind: Int) {
        kind = initialKind
        // Kind 10 leaves value null, 11 holds a handler for the main looper, and 21 holds an empty
        // consent map; every other kind gets Ean13Writer(0), the writer that encode delegates to.
        when (initialKind) {
            10 -> {}
            11 -> value = Handlers.forLooper(Looper.getMainLooper())
            21 -> value = EnumMap<ConsentType, ConsentState>(ConsentType::class.java)
            else -> value = Ean13Writer(0)
        }
    }

    /** Parâmetros de notificação (kind 12). */
    constructor(notificationData: Bundle) {
        kind = TAG_NOTIFICATION_PARAMS
        // Copies the Bundle so that later changes to the caller's bundle do not reach getRawParam
        // or removeIgnoredKeys.
        value = Bundle(notificationData)
    }

    /** TextViewHolder (kind 18). */
    constructor(textView: TextView) {
        kind = TAG_TEXTVIEW_HOLDER
        Guards.checkNotNull(textView, "textView cannot be null")
        value = TextViewHolder(textView)
    }

    /**
     * Atualiza um único tipo de consentimento.
     */
    @Suppress("UNCHECKED_CAST")
    fun setConsent(consentType: ConsentType, consentState: ConsentState?) {
        (value as EnumMap<ConsentType, ConsentState?>)[consentType] = consentState
    }

    /**
     * Atualiza consentimento a partir de um code interno.
     */
    @Suppress("UNCHECKED_CAST")
    fun setConsentFromCode(consentType: ConsentType, code: Int) {
        // Both 0 and -20 map to API, and any code not listed, say 5, stores UNSET rather than
        // failing.
        val state = when (code) {
            30 -> ConsentState.INITIALIZATION
            0 -> ConsentState.API
            -20 -> ConsentState.API
            -30 -> ConsentState.TCF
            -10 -> ConsentState.MANIFEST
            else -> ConsentState.UNSET
        }

        (value as EnumMap<ConsentType, ConsentState>)[consentType] = state
    }

    /**
     * Ativa/desativa third party sharing no Adjust.
     */
    fun setThirdPartySharing(isEnabled: Boolean) {
        // Needs the AdjustSetup constructor (kind 25). Each call sends a new third-party-sharing
        // event through the Adjust instance held by that setup.
        val setup = value as AdjustSetup
        val sharing = AdjustThirdPartySharing(isEnabled)
        setup.adjust.trackThirdPartySharing(sharing)
    }

    /**
     * Busca o link de pagamento via CheckoutApiService; falha se a resposta não trouxer dados.
     */
    suspend fun fetchPaymentLink(orderId: String): String {
        // Value must be a ServiceHolder whose service is a CheckoutApiService; the call suspends
        // during the request.
        val service = (value as ServiceHolder).service as CheckoutApiService
        val response = service.getPaymentLink(orderId)
        // A null data field throws IllegalStateException instead of returning null, so callers get
        // either a link or an exception.
        return (response.data as String?) ?: throw IllegalStateException("Expected data is missing")
    }

    /**
     * Envia um flag booleano via transação Binder (código 8).
     */
    fun setRemoteFlag(value: Boolean) {
        // A Binder failure is rethrown as the unchecked RuntimeRemoteException, so callers need no
        // RemoteException handling.
        try {
            val localRemote = this.value as LocalRemote
            val parcel = localRemote.obtainParcel()
            // The Boolean travels as an int: true writes 1 and false writes 0.
            parcel.writeInt(if (value) 1 else 0)
            localRemote.transact(parcel, 8)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Envia 0 via transação Binder (código 18).
     */
    fun clearRemoteFlag() {
        try {
            val localRemote = value as LocalRemote
            val parcel = localRemote.obtainParcel()
            // Writes the same 0 that setRemoteFlag(false) would write, but under transaction code
            // 18 instead of 8, so it is a different remote call.
            parcel.writeInt(0)
            localRemote.transact(parcel, 18)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Escolhe o nível de log conforme o nível e as flags e imprime a mensagem
     * com até três argumentos.
     */
    fun logAtLevel(level: Int, message: String?, args: List<*>, service: Boolean, client: Boolean) {
        // The level first passes through EnumOrdinals and the LogLevelSwitch table. For table
        // values 2 and 3, the service flag wins; otherwise client=false picks the internal printer
        // and client=true the plain one.
        val logger = (value as MeasurementService).logger()
        val printer: LogPrinter = when (LogLevelSwitch.ORDINALS[EnumOrdinals.ordinal(level)]) {
            1 -> logger.debug
            // For example, service=false with client=false gives internalError, and service=false
            // with client=true gives error.
            2 -> if (service) logger.serviceError else if (!client) logger.internalError else logger.error
            3 -> if (service) logger.serviceWarn else if (!client) logger.internalWarn else logger.warn
            4 -> logger.verbose
            else -> logger.info
        }
        // Empty lists and lists longer than three both print only the message, so any arguments
        // after the third are dropped.
        when (args.size) {
            1 -> printer.logWithArg(args[0], message)
            2 -> printer.logWithTwoArgs(args[0], args[1], message)
            3 -> printer.logWithThreeArgs(message, args[0], args[1], args[2])
            else -> printer.log(message)
        }
    }

    override fun onEnd() {}

    /**
     * Kind 3 refreshes a message-center fragment after the inbox fetch. Every other kind treats
     * value as a Continuation and resumes it with the success flag, so for those kinds this may be
     * called at most once.
     */
    override fun onFinished(success: Boolean) {
        when (kind) {
            3 -> {
                val messageCenter = MessageCenter.shared()
                val fragment = value as MessageFragment
                val messageId = fragment.currentMessageId()
                // The message is looked up again by id after the fetch and stored on the fragment
                // even when it is null.
                val message = messageCenter.inbox.getMessage(messageId)
                fragment.message = message
                // A failed fetch shows error page 1, and a missing or expired message shows page
                // 3; only a successful fetch of a live message is loaded into the fragment's web
                // view.
                if (!success) {
                    fragment.showErrorPage(1)
                } else if (message != null && !message.isExpired()) {
                    UALog.i("Loading message: " + message.messageId)
                    fragment.messageWebView.loadMessage(fragment.message)
                } else {
                    fragment.showErrorPage(3)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = value as Continuation<Boolean>
                continuation.resume(success)
            }
        }
    }

    /**
     * Needs value to be the WebViewProviderFactoryBoundaryInterface; returns its feature list
     * unchanged.
     */
    override fun getSupportedFeatures(): Array<String> {
        return (value as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor? {
        // Only records that a Repeatable annotation was seen, by setting the shared BooleanBox.
        // Returning null means the annotation's arguments are not visited.
        if (classId == AnnotationIds.REPEATABLE) {
            (value as BooleanBox).value = true
        }
        return null
    }

    /**
     * The URL and headers are not passed on; the loader always gets true as its first argument,
     * along with the code, error and body.
     */
    override fun onResponse(url: String?, responseCode: Int, error: IOException?, response: ByteArray?, headers: Map<*, *>?) {
        (value as RemoteConfigLoader).handleResponse(true, responseCode, error, response)
    }

    override fun perform(view: View): Boolean {
        // The target index is one less than the current item of the view passed in, but it is
        // applied to the pager held in value. It is applied only while the pager takes user input, and true
        // is returned either way.
        val item = (view as ViewPager2).currentItem - 1
        val pager = value as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(item, true)
        }
        return true
    }

    /**
     * Completes the pending current-location request with the newest location, then unregisters
     * its listener.
     */
    override fun notifyListener(listener: Any?) {
        val callback = listener as CurrentLocationCallback
        val locations = (value as LocationResult).locations
        val size = locations.size
        // The last entry is taken as the newest, and an empty result completes the task with null.
        val location: Location? = if (size == 0) null else locations[size - 1]
        // trySetResult does not throw if the task is already complete, so a repeated notification
        // does not fail here.
        callback.resultSource.trySetResult(location)
        try {
            val client = callback.client
            Validation.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty")
            // A RemoteException while unregistering is caught after the result is already set, so
            // the caller's task still completes.
            client.unregisterListener(ListenerKey(callback), CompletionSource())
        } catch (e: RemoteException) {
        }
    }

    /**
     * Wraps the provider's raw statics object in the typed boundary interface through
     * BoundaryInterfaces.cast.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaces.cast(
            StaticsBoundaryInterface::class.java,
            (value as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    /**
     * Follows the same pattern as getStatics, applied to the converter object.
     */
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryInterfaces.cast(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (value as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    override fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BarcodeMatrix {
        // Only format 15 is accepted; any other format throws an exception that names the format.
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + BarcodeFormatNames.nameOf(format))
        }
        // UPC-A é codificado como EAN-13 com um zero à esquerda.
        val padded = "0" + contents
        // A zero is put in front of the contents, so "123456789012" is encoded as "0123456789012".
        // The Ean13Writer held in value (set by the kind-only constructor) does the work, and
        // hints are passed through unchanged.
        return (value as Ean13Writer).encode(padded, 8, hints)
    }

    /**
     * Tenta interpretar o valor como um boolean em formato string
     * "1" ou "true"/"TRUE" etc.
     */
    fun getBoolean(key: String): Boolean {
        // For example, "1", "true" and "TRUE" give true, while "yes", "0" or a missing key (null)
        // give false.
        val raw = getRawParam(key)
        return "1" == raw || java.lang.Boolean.parseBoolean(raw)
    }

    override fun findClassData(classId: ClassId): ClassData? {
        // Searches every package fragment for the class's package and returns the first match
        // found in a deserialized fragment. Fragments of other types are skipped, and if nothing
        // matches the result is null.
        val packageFqName = classId.packageFqName
        for (fragment in PackageFragments.collect(value as PackageFragmentProvider, packageFqName)) {
            if (fragment is DeserializedPackageFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    override fun report(appId: String?, name: String?, params: Bundle?) {
        // Only an empty or null appId is accepted; any non-empty appId throws
        // IllegalStateException before anything is logged.
        val empty = TextUtils.isEmpty(appId)
        val eventLogger = value as EventLogger
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        // Logs the event under origin "auto" and name "_err", stamped with the current wall-clock
        // time.
        eventLogger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * Busca um arquivo em cache para a URL, priorizando JSON, depois ZIP, depois GZIP.
     */
    fun tryFindCachedResponse(urlString: String): File? {
        // Order matters: when files of several types exist, JSON wins over ZIP and ZIP over GZIP.
        // Only final names are looked up, so the ".temp" files written by writeTempCacheFiles are
        // not returned, and looking up the directory also creates it.
        val cacheDir = getLottieNetworkCacheDir()

        val json = File(cacheDir, cacheFileName(urlString, FileType.JSON, false))
        if (json.exists()) return json

        val zip = File(cacheDir, cacheFileName(urlString, FileType.ZIP, false))
        if (zip.exists()) return zip

        val gzip = File(cacheDir, cacheFileName(urlString, FileType.GZIP, false))
        if (gzip.exists()) return gzip

        return null
    }

    /**
     * The place-bid field's two-way text (SearchBarBinding's watcher): the typed amount goes to its state's textValue;
     * without a state nothing is written. Kind 29 is the contact-info form's (FormFieldsBinding) phone number, which
     * goes to its view model's phoneInput.
     */
    override fun onChange() {
        if (kind == 29) {
            val form = value as FormFieldsBinding
            form.viewModel?.phoneInput?.value = AlarmFlowProvider.readText(form.passwordInput)
            return
        }
        val binding = value as SearchBarBinding
        binding.state?.textValue?.k(AlarmFlowProvider.readText(binding.editText))
    }

    /**
     * Publica o texto atual do campo no LiveData correspondente, se existir.
     */
    override fun onTextChanged() {
        // Kind 7 writes to a dialog's state target, 28 to a FormFragment's view model, and every
        // other kind assumes value is an EditFormFragment. In each case the text is published only
        // when every link in the chain is non-null.
        when (kind) {
            7 -> {
                val dialog = value as TextInputDialog
                val text = TextFields.textOf(dialog.input)
                val state = dialog.state
                if (state != null) {
                    @Suppress("UNCHECKED_CAST")
                    val liveData = state.target as a0_2<String>?
                    if (liveData != null) {
                        liveData.k(text)
                    }
                }
            }
            28 -> {
                val fragment = value as FormFragment
                val text = TextFields.textOf(fragment.input)
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val liveData = viewModel.text
                    if (liveData != null) {
                        liveData.k(text)
                    }
                }
            }
            else -> {
                val fragment = value as EditFormFragment
                val text = TextFields.textOf(fragment.input)
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val liveData = viewModel.text
                    if (liveData != null) {
                        liveData.k(text)
                    }
                }
            }
        }
    }

    /**
     * Faz parse para int.
     * Se o valor for nulo/vazio ou não for int válido, retorna null;
     * se não for int válido, loga um aviso.
     */
    fun getInteger(key: String): Int? {
        // For example, "42" gives 42; "4.2" logs a warning and gives null; "" or a missing key
        // gives null without a log.
        val raw = getRawParam(key)
        if (!TextUtils.isEmpty(raw)) {
            try {
                return Integer.parseInt(raw)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + raw + ") into an int")
                return null
            }
        }
        return null
    }

    /**
     * Lê um array JSON do valor do parâmetro.
     * Se não existir ou for vazio, retorna null; se malformado, loga um aviso e retorna null.
     */
    fun getJsonArrayParam(key: String): JSONArray? {
        // Only a non-empty raw string is parsed. For example, '["a",1]' gives a two-element array,
        // while '[a' logs a warning and gives null.
        val raw = getRawParam(key)
        if (!TextUtils.isEmpty(raw)) {
            try {
                return JSONArray(raw)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + raw + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * Monta a string localizada da notificação:
     *
     *  - Primeiro tenta ler uma string literal em <key> (ex: "title", "body");
     *  - Se vazia, tenta <key>_loc_key -> resource id de string localizada;
     *  - Se houver <key>_loc_args, aplica getString(resId, args...);
     *  - Em caso de MissingFormatArgumentException, loga aviso específico
     *    e retorna null;
     *  - Se não achar nada, retorna null.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val rawValue = getRawParam(key)
        if (!TextUtils.isEmpty(rawValue)) {
            return rawValue
        }

        // The loc-key lookup also goes through getRawParam, so a "gcm.n." key falls back to its
        // "gcm.notification." form here as well.
        val locKeyValue: String = getRawParam("${key}_loc_key") ?: return null
        if (TextUtils.isEmpty(locKeyValue)) {
            return null
        }

        // getIdentifier returns 0 when packageName has no string resource of that name, which ends
        // the lookup with a warning.
        val resourceId = resources.getIdentifier(locKeyValue, "string", packageName)
        if (resourceId == 0) {
            val strippedKey = stripGcmPrefix("${key}_loc_key")
            Log.w(
                "NotificationParams",
                "$strippedKey resource not found: $key Default value will be used."
            )
            return null
        }

        val argsArray = getJsonArrayParam("${key}_loc_args")
        // A malformed args array makes getJsonArrayParam return null, so the string is then
        // fetched without arguments. Each element is read with optString, so numbers become their
        // string form.
        val formatArgs = argsArray?.let { array ->
            Array(array.length()) { index -> array.optString(index) }
        }

        return if (formatArgs == null) {
            resources.getString(resourceId)
        } else {
            try {
                resources.getString(resourceId, *formatArgs)
            } catch (ex: MissingFormatArgumentException) {
                val strippedKey = stripGcmPrefix(key)
                Log.w(
                    "NotificationParams",
                    "Missing format argument for $strippedKey: ${Arrays.toString(formatArgs)} Default value will be used.",
                    ex
                )
                null
            }
        }
    }

    /**
     * Lê o valor bruto do parâmetro.
     * Se não achar gcm.n.X, tenta gcm.notification.X.
     */
    fun getRawParam(paramName: String): String? {
        // For example, asking for "gcm.n.title" when only "gcm.notification.title" is present
        // reads the latter. If neither key exists, the original key is used and the result is
        // null.
        val bundle = value as Bundle
        var key = paramName
        // The fallback applies only to keys that are missing and start with "gcm.n.".
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val alternative = paramName.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(alternative)) {
                key = alternative
            }
        }
        // A value of another type stored under the key also gives null from getString.
        return bundle.getString(key)
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        // Kind 21 writes "1" followed by one state code per ConsentType in declaration order,
        // using UNSET for missing types; with two types, for example, the string has three
        // characters. parseConsentString reads the same layout back, and other kinds use the
        // default Object string.
        return when (kind) {
            21 -> {
                val builder = StringBuilder("1")
                for (consentType in ConsentType.values()) {
                    val state = (value as EnumMap<ConsentType, ConsentState>)[consentType] ?: ConsentState.UNSET
                    builder.append(state.code)
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Copia o Bundle de parâmetros (value), mantendo apenas as chaves
     * "google.c.a.*" e "from".
     */
    fun removeIgnoredKeys(): Bundle {
        val original = value as Bundle
        val clean = Bundle(original)
        // Iterates the original's key set while removing from the copy, so the loop never changes
        // the set it walks.
        for (key in original.keySet()) {
            // For example, keys "from", "google.c.a.e" and "gcm.n.title" leave only the first two.
            if (!key.startsWith("google.c.a.") && key != "from") {
                clean.remove(key)
            }
        }
        return clean
    }

    /**
     * Usa o CacheDir indicado pelo LottieHolder.
     * Se for uma "file", remove e cria diretório.
     */
    fun getLottieNetworkCacheDir(): File {
        // Needs value to be a LottieHolder. Every call checks the directory on disk, so callers
        // need not create it first.
        val lottieHolder = value as LottieHolder
        val cacheDir = File(lottieHolder.context.cacheDir, "lottie_network_cache")
        // A plain file already at the directory's path is deleted first; otherwise mkdirs could
        // not create the directory there.
        if (cacheDir.isFile) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    /**
     * Resolve a descrição de uma classe Java: classes internas pelo escopo da classe
     * externa, as demais pelo fragmento do pacote pai.
     */
    fun resolveClass(javaClass: ReflectJavaClass): ClassDescriptor? {
        // Works recursively: a nested class first resolves its declaring class, then looks up its
        // own name in that descriptor's inner-classes scope. Top-level classes use the Java
        // package fragment of the parent name instead.
        val fqName = javaClass.fqName
        val declaringClass = javaClass.element.declaringClass
        var result: ClassDescriptor? = null
        val outerClass = if (declaringClass != null) ReflectJavaClass(declaringClass) else null
        if (outerClass != null) {
            val outerDescriptor = resolveClass(outerClass)
            val scope = outerDescriptor?.unsubstitutedInnerClassesScope
            val classifier = scope?.getContributedClassifier(javaClass.name, LookupLocation.FROM_JAVA_LOADER)
            // Gives null when the outer class cannot be resolved or the classifier found is not a
            // class descriptor; nested classes never try the package path below.
            return if (classifier is ClassDescriptor) classifier else result
        }
        val parentFqName = fqName.parent()
        // Only the first fragment returned for the package is consulted.
        val fragment = (value as JavaPackageFragmentProvider).getPackageFragments(parentFqName).firstOrNull() as JavaPackageFragment?
        if (fragment != null) {
            val classScope = fragment.packageScope.classScope
            result = classScope.findClassByJavaClass(javaClass.name, javaClass)
        }
        return result
    }

    /**
     * Escreve o conteúdo do InputStream em um arquivo temporário no cache
     * de rede, usando a extensão/fileType apropriada.
     */
    fun writeTempCacheFiles(
        urlString: String,
        inputStream: InputStream,
        fileType: FileType
    ): File {
        // Writes under the ".temp" name, so tryFindCachedResponse, which looks only for final
        // names, never picks up a partly written file.
        val cacheFileName = cacheFileName(urlString, fileType, true)
        val cacheDir = getLottieNetworkCacheDir()
        val tmp = File(cacheDir, cacheFileName)

        // The nested finally blocks close the output file and then the input stream even when
        // copying throws. The exception still propagates, and any partly written temp file stays
        // on disk.
        try {
            val fileOutputStream = FileOutputStream(tmp)
            try {
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) break
                    fileOutputStream.write(buffer, 0, read)
                }
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
        } finally {
            inputStream.close()
        }

        return tmp
    }

    companion object {
        // Kinds conhecidos
        const val TAG_NOTIFICATION_API = 2
        const val TAG_NOTIFICATION_PARAMS = 12
        const val TAG_FEATURE_SWITCH_API = 14
        const val TAG_REGISTRATION_DATASOURCE = 17
        const val TAG_TEXTVIEW_HOLDER = 18
        const val TAG_WEBVIEW_REF = 19
        const val TAG_CONSENT = 21
        const val TAG_NETWORK_CALLBACK = 24
        const val TAG_ADJUST_SETUP = 25

        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            // For example, "gcm.n.title" becomes "title"; keys without that prefix, including
            // "gcm.notification.title", are returned unchanged.
            return if (key.startsWith("gcm.n.")) {
                key.substring("gcm.n.".length)
            } else {
                key
            }
        }

        /**
         * Faz parse de um consentString para EnumMap<ConsentType, ConsentState>.
         */
        @JvmStatic
        fun parseConsentString(consentString: String): TaggedHolder {
            val values = ConsentType.values()
            val result = EnumMap<ConsentType, ConsentState>(ConsentType::class.java)

            // The string is accepted only when it starts with "1" and is longer than the number of
            // consent types, so every type has a character after the leading digit; extra trailing
            // characters are ignored. Any other input, including an empty string, gives a kind-21
            // holder with an empty map.
            if (consentString.length > values.size && consentString[0] == '1') {
                var index = 1
                for (consentType in values) {
                    val c = consentString[index]
                    var res: ConsentState = ConsentState.UNSET
                    // A character that matches no state's code maps to UNSET.
                    for (value in ConsentState.values()) {
                        if (value.code == c) {
                            res = value
                            break
                        }
                    }
                    result[consentType] = res
                    index++
                }
                // Goes through the map constructor, which copies result into the holder's own map.
                return TaggedHolder(result)
            }

            // Fallback: kind=21 (CONSENT) com mapa vazio.
            return TaggedHolder(21)
        }

        /**
         * Gera o nome de arquivo de cache a partir da URL, mantendo o prefixo
         * ("lottie_cache_") mesmo se for para arquivo temporário.
         */
        @JvmStatic
        fun cacheFileName(url: String, fileType: FileType, temp: Boolean): String {
            // Temp names insert ".temp" in front of the type's extension.
            val extension = fileType.extension.let {
                if (temp) ".temp$it" else it
            }
            val hash = url.replace("\\W+".toRegex(), "")

            // The name part is capped at 242 minus the extension length. A longer stripped URL is
            // replaced by its MD5 digest as 32 hex characters.
            val maxFileNameLength = 242 - extension.length
            val feedbackId = if (hash.length > maxFileNameLength) {
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    val hashBytes = digest.digest(hash.toByteArray())
                    val sb = StringBuilder()
                    for (b in hashBytes) {
                        sb.append(String.format("%02x", b))
                    }
                    sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // If MD5 is unavailable, the stripped URL is cut down to the cap instead.
                    hash.substring(0, maxFileNameLength)
                }
            } else {
                hash
            }

            return "lottie_cache_$feedbackId$extension"
        }

        /**
         * Indica se a notificação traz "gcm.n.e" (ou "gcm.notification.e") igual a "1".
         */
        @JvmStatic
        fun hasEmbeddedFlag(bundle: Bundle): Boolean {
            // Checks both spellings of the key directly on the given Bundle rather than through
            // getRawParam, so it works on any bundle, not only on a holder's value.
            return "1" == bundle.getString("gcm.n.e") ||
                   "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }
}
