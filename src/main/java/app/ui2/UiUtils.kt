/*
 * Gathers static helpers in the companion of an abstract class whose own abstract members are only
 * declared for subclasses to supply. Most helpers are extension functions that bind data to
 * Android views: they turn Resource, ImageResource, price, color and theme attribute values into
 * text, images, colors, visibility or error state through the view's Context. The text binders all
 * go through resolveText, so a new Resource kind only needs a branch there. Others cover stream
 * I/O with optional gzip, color arithmetic, annotation and type-scope helpers, building a
 * ScheduledJob from work input data, and a Compose sandbox screen driven by its view model's state
 * flow. State kept between calls is limited to the cached player class, the per-thread Paint and
 * sandboxScreenState.
 */
package app.ui2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.buttons.PrimaryButton
import app.buttons.SecondaryButton
import app.buttons.TextLinkButton
import app.builtins.BuiltIns
import app.common.ContentBox
import app.components.EmptyView
import app.components.TopBar
import app.components.densityOf
import app.descriptors.CallableMember
import app.futures.ListenerNode
import app.futures.PendingFuture
import app.futures.WaiterNode
import app.jobs.ScheduledJob
import app.jobs.ScheduledJobBuilder
import app.json.JsonParsingException
import app.names.QualifiedName
import app.naming.QualifiedNames
import app.price.asString
import app.properties.SpecialPropertyNames
import app.receiver.AttributeResolver
import app.reflect.ClassIds
import app.reflect.ReflectedAnnotation
import app.sandbox.SandboxState
import app.sandbox.SandboxViewModel
import app.scopes.ChainedTypeScope
import app.scopes.EmptyTypeScope
import app.scopes.IntersectionTypeScope
import app.scopes.TypeScope
import app.scoping.ScopeLists
import app.text.FontVariationSettings
import app.text.PaintHolder
import app.theme.AppTheme
import app.types.PhoneViewModel
import app.ui.resource.AppResource
import app.ui.resource.CdnResource
import app.ui.resource.DrawableResource
import app.ui.resource.HtmlResource
import app.ui.resource.ImageResource
import app.ui.resource.PlainResource
import app.ui.resource.ProviderResource
import app.ui.resource.Resource
import app.ui.resource.SvgResource
import app.ui.resource.UrlResource
import app.work.WorkInputData
import coil.dispose
import coil.load
import com.brasario.models.auction.Price
import com.google.android.material.textfield.TextInputLayout
import com.urbanairship.json.JsonValue
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream

abstract class UiUtils {

    abstract fun putNext(waiter: WaiterNode?, next: WaiterNode?)

    abstract fun putThread(waiter: WaiterNode?, thread: Thread?)

    abstract fun setValue(target: Any?, value: Float)

    abstract fun casListeners(future: PendingFuture?, expect: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun casValue(future: PendingFuture?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: PendingFuture?, expect: WaiterNode?, update: WaiterNode?): Boolean

    abstract fun getValue(target: Any?): Float

    companion object {

        @JvmField
        var sandboxScreenState: Any? = null

        /**
         * Filled on the first sendUnityMessage call and then reused, so the class is looked up by
         * name only once.
         */
        lateinit var unityPlayer: Class<*>

        /**
         * Plays the animators together; a leading empty animator spanning the longest one
         * keeps the total duration of the set.
         */
        @JvmStatic
        fun playTogether(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
            // Example: animators with delay 100 and duration 300, and delay 0 and duration 500,
            // give ends of 400 and 500, so the total is 500.
            var totalDuration = 0L
            for (animator in animators) {
                totalDuration = Math.max(totalDuration, animator.startDelay + animator.duration)
            }
            // A value animator from 0 to 0 changes nothing on screen; it only occupies time.
            val placeholder: Animator = ValueAnimator.ofInt(0, 0)
            placeholder.duration = totalDuration
            // Inserted at index 0 of the caller's list, so that list grows by one element as a
            // side effect.
            animators.add(0, placeholder)
            animatorSet.playTogether(animators)
        }

        /**
         * Ignores clicks that follow the previous accepted click within 750 ms.
         */
        @JvmStatic
        fun View.setDebouncedClickListener(listener: View.OnClickListener) {
            // Captured by the lambda, so each listener set through this function keeps its own
            // last-accepted time.
            var lastClickTime = 0L
            this.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                // Example: clicks at 10000, 10500 and 10800 ms of uptime: the first runs, the
                // second is dropped (500 < 750), the third runs (800 >= 750 since the last
                // accepted click). Dropped clicks do not move the window forward.
                if (now - lastClickTime >= 750L) {
                    lastClickTime = now
                    listener.onClick(this)
                }
            }
        }

        /**
         * Sends message to Unity using simple instance of UnityPlayer class
         * @param methodName is a name of a Unity method which is need to be executed
         * @param message is a string which is used as an argument for Unity method
         * */
        @JvmStatic
        fun sendUnityMessage(methodName: String, message: String) {
            // Every failure, including a missing class or method, is logged and swallowed, so
            // callers cannot tell whether the message was delivered.
            try {
                // The isInitialized check keeps the lookup from repeating; a failed lookup leaves
                // the field unset, so the next call tries again.
                if (!::unityPlayer.isInitialized) {
                    unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
                }

                // The method is looked up again on every call; only the class is cached.
                val unitySendMessage =
                    unityPlayer.getMethod(
                        "UnitySendMessage",
                        String::class.java,
                        String::class.java,
                        String::class.java
                    )
                // The class object is passed as the receiver, which reflection ignores for a
                // static method; the target object name is fixed and only the method name and
                // message vary.
                unitySendMessage.invoke(unityPlayer, "UnityFacebookSDKPlugin", methodName, message)
            } catch (e: Exception) {
                Log.e("F7.b", "Failed to send message to Unity", e)
            }
        }

        @JvmStatic
        fun ImageView.setImageFrom(res: ImageResource?) {
            when (res) {
                // A null resource clears the image, and drops the image loader's last request for
                // this view, which it would start again when a recycled row is attached.
                null -> {
                    dispose()
                    setImageBitmap(null)
                }
                is DrawableResource -> {
                    // A local drawable is set synchronously; the URL, CDN and SVG branches hand
                    // the value to the image loader, which sets the image asynchronously. Any
                    // other kind of resource leaves the view as it is.
                    val drawable = ContextCompat.getDrawable(context, res.resId)
                    setImageDrawable(drawable)
                }
                is UrlResource -> {
                    load(res.url)
                }
                is CdnResource -> {
                    load(res.cdnImage)
                }
                is SvgResource -> {
                    load(res.svgImage)
                }
            }
        }

        @JvmStatic
        fun TextView.setStartIconRes(@DrawableRes resId: Int?) {
            // Rebuilds the relative compound drawables, keeping the top, end and bottom ones; a
            // null id clears only the start drawable.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                resId?.let { ContextCompat.getDrawable(context, resId) },
                compoundDrawablesRelative[1],
                compoundDrawablesRelative[2],
                compoundDrawablesRelative[3]
            )
        }

        /**
         * Applies the font variation settings to the typeface through a shared [Paint] (API 26+).
         */
        @JvmStatic
        fun resolveEmojiTypeface(
            typeface: Typeface?,
            emojiText: FontVariationSettings,
            context: Context
        ): Typeface? {
            // Below API 26 Paint has no fontVariationSettings, so the typeface comes back
            // unchanged, as it does for a null typeface.
            if (Build.VERSION.SDK_INT < 26 || typeface == null) {
                return typeface
            }
            var updatedTypeface: Typeface? = typeface
            // With no settings there is nothing to apply, and the input typeface is returned as it
            // is.
            if (emojiText.settings.isNotEmpty()) {
                // One Paint per thread is created lazily and reused across calls; it keeps the
                // last typeface and settings after the call returns.
                val paint: Paint = PaintHolder.threadLocalPaint.get() ?: Paint().also { PaintHolder.threadLocalPaint.set(it) }
                paint.typeface = typeface
                densityOf(context)
                // Entries are joined with joinToString's default ", " separator, each rendered by
                // its toString().
                paint.fontVariationSettings = emojiText.settings.joinToString { setting -> setting.toString() }
                // Reading the typeface back returns what the Paint holds after the variation
                // settings were applied.
                updatedTypeface = paint.typeface
            }

            return updatedTypeface
        }

        @JvmStatic
        fun TextView.setPriceText(price: Price?, format: String?) {
            // A null price clears the text; otherwise format, when present, is a format string
            // that receives the price text as its only argument, e.g. "From %s" gives "From "
            // followed by the price.
            if (price != null) {
                val priceText = price.asString(context)
                text = if (format != null) format.format(priceText) else priceText
            } else {
                text = null
            }
        }

        @JvmStatic
        fun TextView.setTextFrom(res: Resource?) {
            // A null resource, or one resolveText cannot turn into text, clears the view.
            text = res?.let { resolveText(it, context) }
        }

        @JvmStatic
        fun TextView.setTextColorRes(@ColorRes colorRes: Int?) {
            // A null color resource leaves the current text color untouched rather than resetting
            // it.
            colorRes?.let {
                setTextColor(ContextCompat.getColor(context, colorRes))
            }
        }

        @JvmStatic
        fun TextView.setFormattedText(stringParam: AppResource?) {
            // Unlike setTextFrom, a null argument leaves the existing text in place. The string is
            // formatted with the params first and then parsed as HTML, so the params may add
            // markup.
            stringParam?.let {
                val spanned = HtmlCompat.fromHtml(
                    context.getString(
                        stringParam.resId,
                        *stringParam.params
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                text = spanned
            }
        }

        @JvmStatic
        fun View.setVisibleOrGone(visible: Boolean) {
            // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
            visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun View.setVisibleIfNotEmpty(items: Any?) {
            // Only a List is checked for emptiness; any other non-null value, even an empty set or
            // string, counts as present and makes the view visible.
            val isEmpty = if (items is List<*>)
                items.isEmpty()
            else
                items == null

            visibility = if (isEmpty) View.GONE else View.VISIBLE
        }

        /**
         * Converts the bits of an unsigned 64-bit value to a double.
         */
        @JvmStatic
        fun ulongToDouble(value: Long): Double {
            // The top 53 bits, shifted down so they stay non-negative and fit a double's mantissa,
            // are scaled back up by 2048, then the low 11 bits are added. Example: -1 (all bits
            // set) gives (2^53 - 1) * 2048 + 2047, about 1.8446744073709552E19, rather than -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @Composable
        @JvmStatic
        fun ComposeModifierBox(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            // A Spacer has no content, so the drawn area is exactly the size the modifier gives
            // it; without a size modifier nothing shows.
            Spacer(modifier.drawBehind(onDraw))
        }

        @Composable
        @JvmStatic
        fun SandboxScreen(onClickBack: () -> Unit, viewModel: SandboxViewModel = hiltViewModel()) {
            // collectAsState recomposes the content whenever the view model's state changes.
            SandboxScreenContent(onClickBack, viewModel.state.collectAsState().value)
        }

        @Composable
        @JvmStatic
        fun SandboxScreenContent(onClickBack: () -> Unit, state: SandboxState) {
            // The top bar sits outside the scrolling column, so it stays fixed while the body
            // scrolls.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
            ) {
                TopBar("Sandbox Screen", onClickBack = onClickBack)
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    // Loading shows a spinner, Empty shows the empty view, and Opened shows the
                    // time the screen was opened.
                    when (state) {
                        SandboxState.Loading -> {
                            ContentBox(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(8.dp)
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                        SandboxState.Empty -> {
                            EmptyView(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(30.dp)
                            )
                        }
                        is SandboxState.Opened -> {
                            Text(
                                text = "Screen opened at\n\n${state.openedAt}",
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(8.dp),
                                style = AppTheme.typography.body
                            )
                        }
                    }
                    // The three button styles all run the same back action.
                    PrimaryButton("Go Back", onClickBack, Modifier.fillMaxWidth().padding(16.dp))
                    SecondaryButton("Go Back", onClickBack, Modifier.fillMaxWidth().padding(16.dp))
                    TextLinkButton("Go Back", onClickBack, Modifier.fillMaxWidth().padding(16.dp))
                }
            }
        }

        /**
         * Reads all lines of the stream, each followed by a line break.
         */
        @JvmStatic
        fun InputStream.readLinesToString(): String =
            bufferedReader().useLines { lines ->
                val builder = StringBuilder()
                // Every line, the last included, gets a '\n', and the reader's line splitting
                // turns "\r\n" endings into '\n'; an empty stream yields "". useLines closes the
                // reader and with it the stream.
                for (line in lines) {
                    builder.append(line)
                    builder.append('\n')
                }
                builder.toString()
            }

        @JvmStatic
        @Throws(IOException::class)
        fun writeStringToStream(stream: OutputStream, string: String, shouldGzip: Boolean) {
            // Closing the writer closes the gzip stream, which writes the gzip trailer; the
            // caller's stream is closed in both branches.
            if (shouldGzip) {
                GZIPOutputStream(stream).use { gzip ->
                    OutputStreamWriter(gzip, Charsets.UTF_8).use { writer ->
                        writer.write(string)
                    }
                }
                // Returning here keeps the string from being written a second time, uncompressed.
                return
            }
            OutputStreamWriter(stream, Charsets.UTF_8).use { writer ->
                writer.write(string)
            }
        }

        /**
         * Resolves a text resource to the text it stands for.
         */
        @JvmStatic
        fun resolveText(res: Resource, context: Context): CharSequence? = when (res) {
            is AppResource -> context.resources.getString(res.resId, *res.params)
            is PlainResource -> res.text
            is HtmlResource -> HtmlCompat.fromHtml(res.html.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            is ProviderResource -> res.provider(context) as CharSequence?
            else -> null
        }

        /**
         * Checks only the first size slots; a size larger than the array throws
         * ArrayIndexOutOfBoundsException before any null is found past the end.
         */
        @JvmStatic
        fun checkNotNullElements(size: Int, array: Array<Any?>) {
            var index = 0
            while (index < size) {
                if (array[index] == null) {
                    throw NullPointerException("at index $index")
                }
                index++
            }
        }

        @JvmStatic
        fun internalCheckNotNull(arg: Any?, name: String) {
            // The exception message is the argument name only.
            if (arg == null) {
                throw IllegalArgumentException(name)
            }
        }

        /**
         * Scales the alpha of [color] by [alpha] (0..255).
         */
        @JvmStatic
        fun multiplyAlpha(color: Int, alpha: Int): Int {
            // Example: a color with alpha 200 and alpha 128 gives 200 * 128 / 255 = 100 after
            // integer division; alpha 255 keeps the color's alpha and 0 makes it fully
            // transparent.
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        @JvmStatic
        @Throws(JsonParsingException::class)
        fun parsePushAction(json: WorkInputData): ScheduledJob {
            val builder: ScheduledJobBuilder = ScheduledJob.newBuilder()
            // Both action and extras are read with getString, and extras must hold JSON text that
            // JsonValue can parse, or a JsonParsingException propagates.
            builder.action = json.getString("action")
            builder.extras = JsonValue.parseString(json.getString("extras")).optMap()
            val minDelay = json.values["min_delay"]
            var delayInMinutes = 0L
            // A value stored as any type other than Long, or missing, falls back to 0.
            if (minDelay is Long) {
                delayInMinutes = (minDelay as Long?)!!
            }
            val delayInMillis = TimeUnit.MILLISECONDS.toMillis(delayInMinutes)
            builder.minDelayMs = delayInMillis
            val initialBackOff = json.values["initial_backoff"]
            var backOffInMinutes = 0L
            if (initialBackOff is Long) {
                backOffInMinutes = (initialBackOff as Long?)!!
            }
            val backOffInMillis = TimeUnit.MILLISECONDS.toMillis(backOffInMinutes)
            // The initial back-off is never below 30000 ms, so a missing or small value becomes
            // 30000.
            builder.initialBackOffMs = Math.max(30000L, backOffInMillis)
            val networkRequired = json.values["network_required"]
            // Only a stored Boolean true requires network; a missing value or any other type means
            // false.
            val requiresNetwork = networkRequired is Boolean && (networkRequired as Boolean?)!!
            builder.networkRequired = requiresNetwork
            builder.component = json.getString("component")
            val conflictStrategy = json.values["conflict_strategy"]
            // A missing or non-Int conflict strategy falls back to 0.
            builder.conflictStrategy = if (conflictStrategy is Int) conflictStrategy else 0
            val rateLimitArray: JsonValue = JsonValue.parseString(json.getString("rate_limit_ids"))
            // Each rate limit id is taken from an element of the parsed JSON list with optString.
            for (value in rateLimitArray.optList()) builder.rateLimitIds.add(value.optString())
            return builder.build()
        }

        @JvmStatic
        fun createScope(types: Collection<PhoneViewModel>, message: String): TypeScope {
            // Scopes that ScopeLists judges empty are dropped before choosing the shape of the
            // result.
            val scopes = types.map { it.memberScope }
            val nonEmptyScopes = ScopeLists.nonEmpty(scopes)
            // None left gives the empty scope, one is returned as it is, and two or more are
            // chained under the given message.
            return when (nonEmptyScopes.size) {
                0 -> EmptyTypeScope
                1 -> nonEmptyScopes.single()
                else -> ChainedTypeScope(
                    message,
                    nonEmptyScopes.toTypedArray()
                )
            }.let {
                // Only the chained case is wrapped, so a single scope is never put in an
                // intersection scope.
                if (nonEmptyScopes.size > 1) IntersectionTypeScope(it) else it
            }
        }

        @JvmStatic
        fun equalsNullable(arg1: Any?, arg2: Any?): Boolean {
            // Two nulls are equal through the identity check; otherwise equals decides, and it is
            // only called on a non-null first argument.
            return arg1 === arg2 || arg1 != null && arg1 == arg2
        }

        /** A text view shows the resource's text (none: empty). */
        @JvmStatic
        fun setText(view: TextView, res: Resource?) {
            view.text = res?.let { resolveText(it, view.context) }
        }

        /** A view shows while its value is present, and is gone without one. */
        @JvmStatic
        fun bindVisibility(view: View, value: Any?) {
            // Unlike setVisibleIfNotEmpty, an empty list still counts as present here.
            view.visibility = if (value != null) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun TextInputLayout.setErrorText(res: Resource?) {
            // Error display is enabled only while there is an error, so a null resource also gives
            // back the space the error line took.
            isErrorEnabled = res != null
            error = res?.let { resolveText(it, context) }
        }

        @JvmStatic
        fun Array<Annotation>.findAnnotation(fqName: QualifiedName): ReflectedAnnotation? {
            // Returns the first annotation whose class maps to fqName, or null when none does; the
            // comparison uses ClassIds rather than the Java class name directly.
            for (annotation in this) {
                if (ClassIds.of(annotation.annotationClass.java).asQualifiedName() == fqName) {
                    return ReflectedAnnotation(annotation)
                }
            }
            return null
        }

        @JvmStatic
        fun Array<Annotation>.toReflectedAnnotations(): ArrayList<ReflectedAnnotation> {
            // Sized to the array up front; the order of the annotations is kept.
            val list = ArrayList<ReflectedAnnotation>(size)
            for (annotation in this) {
                list.add(ReflectedAnnotation(annotation))
            }
            return list
        }

        @JvmStatic
        fun Context.resolveColorAttr(@AttrRes attr: Int, @ColorInt fallback: Int): Int {
            val typedValue: TypedValue? = AttributeResolver.resolve(this, attr)
            // An unresolved attribute returns the fallback. One that points to a color resource is
            // loaded from that resource, and otherwise the attribute's raw data value is used as
            // the color.
            val color = when (typedValue) {
                null -> {
                    fallback
                }
                else -> {
                    val typedValueResourceId = typedValue.resourceId
                    if (typedValueResourceId != 0)
                        ContextCompat.getColor(this, typedValueResourceId)
                    else {
                        typedValue.data
                    }
                }
            }
            return color
        }

        @JvmStatic
        fun View.getThemeColor(@AttrRes attr: Int): Int {
            // The same lookup as resolveColorAttr, but an unresolved attribute throws from
            // resolveOrThrow instead of returning a fallback; it is given the view's canonical
            // class name.
            val color = AttributeResolver.resolveOrThrow(context, javaClass.canonicalName, attr)
            return if (color.resourceId != 0) {
                ContextCompat.getColor(context, color.resourceId)
            } else {
                color.data
            }
        }

        @JvmStatic
        fun getStatusCodeString(statusCode: Int): String {
            // Codes with no branch, such as 1 or 9, give "unknown status code: " followed by the
            // number.
            return when (statusCode) {
                -1 -> "SUCCESS_CACHE"
                0 -> "SUCCESS"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                18 -> "DEAD_CLIENT"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> "unknown status code: $statusCode"
            }
        }

        /**
         * True when the member has a special property name, directly or through a built-in member it overrides.
         */
        @JvmStatic
        fun hasSpecialPropertyName(callableMemberDescriptor: CallableMember): Boolean {
            // The cheap short-name check runs first and rejects most members before any qualified
            // name is built.
            if (!SpecialPropertyNames.shortNames.contains(callableMemberDescriptor.name)) {
                return false
            }
            // A direct match needs both a listed qualified name and no value parameters; a listed
            // name that takes parameters falls through to the checks below.
            if (QualifiedNames.of(callableMemberDescriptor) in SpecialPropertyNames.qualifiedNames
                && callableMemberDescriptor.valueParameters.isEmpty()
            ) {
                return true
            }
            // Only built-in members are followed up their override chain; others stop here.
            if (!BuiltIns.isBuiltIn(callableMemberDescriptor)) {
                return false
            }
            // Recurses through overridden members, so a built-in member qualifies if any member it
            // overrides, at any depth, qualifies.
            return callableMemberDescriptor.overriddenDescriptors.any { hasSpecialPropertyName(it) }
        }

        @JvmStatic
        fun View.hideKeyboard() {
            val im = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses this view's window token, so it hides the keyboard for the window the view is
            // attached to.
            im.hideSoftInputFromWindow(windowToken, 0)
        }

        @JvmStatic
        fun isColorLight(@ColorInt color: Int): Boolean {
            // Fully transparent black counts as not light, whatever its luminance; other colors
            // are light above half luminance, which ignores their alpha.
            return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5
        }

        /**
         * Lays [overlayColor], with its alpha scaled by [alpha], over [backgroundColor].
         */
        @JvmStatic
        fun blendAlpha(@ColorInt backgroundColor: Int, alpha: Float, @ColorInt overlayColor: Int): Int {
            // Example: an overlay with alpha 255 and alpha 0.5 gets round(127.5) = 128 as its
            // alpha before it is composited over the background.
            return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(
                    overlayColor,
                    Math.round(Color.alpha(overlayColor) * alpha)
                ),
                backgroundColor
            )
        }
    }
}
