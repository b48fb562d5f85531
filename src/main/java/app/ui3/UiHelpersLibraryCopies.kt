// Library copies moved out of UiHelpers.kt: Compose, coroutine-channel, Room, selection and analytics-SDK
// internals under shortened names that no served package holds; nothing in the tree calls them (see README).
package app.ui3

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.CompoundButton
import android.widget.EdgeEffect
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.auction.dispatch.MultiLambda
import app.auction.mapper.BidRecord
import app.delegates.DirectExecutor
import app.delegates.ServiceDelegate
import app.widgets.ActionContent
import app.widgets.ContainerRestart
import app.widgets.LabeledTextRestart
import app.widgets.TopBarContent
import appcontext.ShapeAppearance
import appevents.EventMap
import callbacks.Callback2
import channels.BufferedChannel
import channels.ChannelDefaults
import channels.ConflatedChannel
import com.brasario.models.auction.api.Bid
import compat.BundleApi34
import composable.ComposableLambdas
import effects.EdgeEffectApi31
import effects.EdgeEffectLegacy
import geometry.Offsets
import graphics.Shapes
import handles.SelectionHandles
import kotlinx.coroutines.suspendCancellableCoroutine
import material.BarDefaults
import material.Bars
import material.Palette
import material.ThemeLocals
import navigation.EmailLoginEvents
import ranges.TextRanges
import runtime.EmptySlot
import runtime.Screens
import runtime.UiComposer
import sdk.SdkSettings
import sections.ItemSection
import sections.SectionItem
import selection.HandleDragInput
import selection.HandleDragObserver
import selection.HandlePositionProvider
import selection.SelectionManager
import selection.ToggleSwitchRestart
import shield.CrashShield
import sqlite.DatabaseRefHolder
import sqlite.DatabaseWrapper
import support.CustomerMapping
import support.EntryPointAccess
import tasks.PendingTask
import text.Direction
import textfield.DragObserver
import textutil.StringSearch
import app.socket.Modifiers
import app.socket.UiModifier
import util.LayoutHelpers
import util.Lists
import java.util.concurrent.CancellationException


/** Throws the error for a null argument or null return value of a propagated signature. */
fun reportNullArgument(index: Int) {
	// Indices 4 to 7 stand for a getter that returned null, and any other index stands for a
	// constructor argument that was null. This flag picks the message format, the number of format
	// arguments and the exception type.
	val isReturnValue = index == 4 || index == 5 || index == 6 || index == 7
	val format = if (!isReturnValue)
		"Argument for @NotNull parameter '%s' of %s.%s must not be null"
	else
		"@NotNull method %s.%s must not return null"
	// The parameter message has three placeholders (parameter, class, method) and the return
	// message has two (class, method). For example, index 5 fills in the class and then
	// "getValueParameters".
	val args = arrayOfNulls<Any>(if (!isReturnValue) 3 else 2)
	// In the parameter format, slot 0 holds the parameter name, while the return format begins
	// with the class. Index 0, and any index above 7, falls to "returnType".
	args[0] = when (index) {
		1 -> "valueParameters"
		2 -> "typeParameters"
		3 -> "signatureErrors"
		4, 5, 6, 7 -> "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"
		else -> "returnType"
	}
	args[1] = when (index) {
		4 -> "getReturnType"
		5 -> "getValueParameters"
		6 -> "getTypeParameters"
		7 -> "getErrors"
		else -> "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"
	}
	// Only the parameter format has a third placeholder, and here the method it names is always
	// the constructor.
	if (!isReturnValue) {
		args[2] = "<init>"
	}
	val message = String.format(format, *args)
	// The function never returns normally. A null argument throws IllegalArgumentException and a
	// null return value throws IllegalStateException.
	throw if (!isReturnValue) IllegalArgumentException(message) else IllegalStateException(message)
}

/**
 * Creates a channel of the specified capacity and buffer overflow mode.
 * Capacity: 0 rendezvous, -1 conflated, -2 buffered, Int.MAX_VALUE unlimited.
 * Overflow: 1 suspends, 2 drops the oldest element.
 */
fun createChannel(capacity: Int = 0, onBufferOverflow: Int = 1): BufferedChannel {
	// For example, capacity 5 with overflow 2 takes the last branch and builds ConflatedChannel(5,
	// 2, null), while with overflow 1 it builds BufferedChannel(5, null).
	return when (capacity) {
		-2 -> if (onBufferOverflow == 1) {
			// With suspension, -2 takes its size from ChannelDefaults. Any other overflow mode
			// gets a one-slot buffer that applies that mode.
			BufferedChannel(ChannelDefaults.capacity, null)
		} else {
			ConflatedChannel(1, onBufferOverflow, null)
		}

		-1 -> {
			// Conflating already drops the oldest element, so only mode 1 is accepted and mode 2
			// is used in its place. Any other value throws IllegalArgumentException.
			require(onBufferOverflow == 1) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
			ConflatedChannel(1, 2, null)
		}

		// A rendezvous channel has no buffer, so a non-suspending mode turns it into a one-slot
		// buffer with that mode.
		0 -> if (onBufferOverflow == 1) BufferedChannel(0, null) else ConflatedChannel(1, onBufferOverflow, null)

		Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE, null) // has a buffer but never overflows

		else -> if (onBufferOverflow == 1) {
			BufferedChannel(capacity, null)
		} else {
			ConflatedChannel(capacity, onBufferOverflow, null)
		}
	}
}

/**
 * Renders the top bar with the action [content] on the palette's bar colour.
 */
fun ComposeContainer(modifier: UiModifier, content: Callback2, composer: UiComposer, changed: Int, defaults: Int) {
	composer.startRestartGroup(1323701680)
	// Bit 0 of defaults marks the modifier as not passed. Its slot in dirty, bits 0xe, is then set
	// to 6 without asking the composer.
	val modifierDefault = defaults and 1
	val dirty: Int
	var currentModifier: UiModifier
	if (modifierDefault != 0) {
		dirty = changed or 6
		currentModifier = modifier
	} else if ((changed and 0xe) == 0) {
		currentModifier = modifier
		dirty = (if (composer.changed(modifier)) 4 else 2) or changed
	} else {
		currentModifier = modifier
		dirty = changed
	}
	// Bits 0x70 belong to content: 32 means a new instance and 16 means the same one.
	val checkedDirty = if ((changed and 0x70) == 0) {
		dirty or (if (composer.changedInstance(content)) 32 else 16)
	} else {
		dirty
	}
	// The body is skipped only when both slots report no change and the composer allows skipping.
	// For example, 6|16 masked with 0x5b gives 18 and skips, while 4|16 gives 20 and redraws.
	if ((checkedDirty and 0x5b) == 18 && composer.isSkipping()) {
		composer.skipToGroupEnd()
	} else {
		// The empty modifier takes the place of the passed one only for drawing, after the skip
		// test, and it is what the restart block keeps.
		if (modifierDefault != 0) {
			currentModifier = Modifiers.empty
		}
		val colorsLocal = ThemeLocals.colors
		// The modifier is given the palette's bar colour as a rectangular background before the
		// bar receives it.
		val background = androidx.compose.foundation.a_2.a(
			currentModifier,
			(composer.consume(colorsLocal) as Palette).barColor,
			Shapes.rectangle
		)
		val barColors = BarDefaults.colors((composer.consume(colorsLocal) as Palette).barColor, composer)
		Bars.topBar(
			TopBarContent.title,
			background,
			ComposableLambdas.create(composer, -2006897705, ActionContent(content, 0)),
			null,
			null,
			barColors,
			composer,
			390
		)
	}
	// A restart block is set only when the composer returns a scope. It calls the function again
	// with the same arguments.
	val scope = composer.endRestartGroup()
	if (scope != null) {
		scope.block = ContainerRestart(changed, defaults, content, currentModifier)
	}
}

/**
 * Renders the top bar titled with [labelId] and the action [content].
 */
fun ComposeLabeledText(
	labelId: String,
	modifier: UiModifier,
	content: Callback2,
	composer: UiComposer,
	changed: Int,
	defaults: Int
) {
	composer.startRestartGroup(-932700926)
	// Here the label takes bits 0xe (4 changed, 2 same). The modifier moves to bits 0x70 and
	// content to bits 0x380.
	var dirty = if ((changed and 0xe) == 0) {
		(if (composer.changed(labelId)) 4 else 2) or changed
	} else {
		changed
	}
	// Bit 1 of defaults marks the modifier as omitted, and its slot is then set to 0x30 without a
	// comparison.
	val modifierDefault = defaults and 2
	var currentModifier = modifier
	if (modifierDefault != 0) {
		dirty = dirty or 0x30
	} else if ((changed and 0x70) == 0) {
		dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
	}
	if ((changed and 0x380) == 0) {
		dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
	}
	// 146 is 2|16|128, meaning all three arguments are unchanged; only then, and only while the
	// composer is skipping, is the body skipped.
	if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
		composer.skipToGroupEnd()
	} else {
		if (modifierDefault != 0) {
			currentModifier = Modifiers.empty
		}
		val barColors = BarDefaults.colors((composer.consume(ThemeLocals.colors) as Palette).barColor, composer)
		// Of the dirty bits, only the modifier's bits 0x70 are passed on to the bar, combined with
		// fixed flags.
		Bars.topBar(
			ComposableLambdas.create(composer, -1159667395, MultiLambda(3, labelId)),
			currentModifier,
			ComposableLambdas.create(composer, -484507269, ActionContent(content, 1)),
			null,
			null,
			barColors,
			composer,
			(dirty and 0x70) or 0x186
		)
	}
	val scope = composer.endRestartGroup()
	if (scope != null) {
		scope.block = LabeledTextRestart(labelId, currentModifier, content, changed, defaults)
	}
}

/**
 * Draws a selection handle of [component] that can be dragged.
 */
fun ToggleSwitch(
	isActive: Boolean,
	direction: Direction,
	component: SelectionManager,
	composer: UiComposer,
	changed: Int
) {
	composer.startRestartGroup(-1344558920)
	composer.startReplaceableGroup(511388516)
	// The drag observer is built again only when isActive or component changed, or when nothing
	// was remembered yet, so a drag keeps the same observer across recompositions.
	val invalid = composer.changed(isActive) or composer.changed(component)
	var observer = composer.rememberedValue()
	if (invalid || observer === EmptySlot.value) {
		observer = HandleDragObserver(component, isActive)
		composer.updateRememberedValue(observer)
	}
	// This closes the replaceable group opened above. The groups must close in the reverse order
	// of their starts.
	composer.endGroup(false)
	val componentToggle = observer as DragObserver
	val position = HandlePositionProvider(component, isActive)
	val collapsed = TextRanges.isCollapsed(component.value().selection)
	val dragInput = HandleDragInput(componentToggle, null)
	val element = SuspendPointerInputElement(componentToggle, null, dragInput, 6)
	// Shifting the caller's flags left by 3 moves isActive's bits from 0xe to 0x70 and direction's
	// bits from 0x70 to 0x380. These are the slots that draw uses for its second and third
	// arguments.
	val shifted = changed shl 3
	SelectionHandles.draw(
		position,
		isActive,
		direction,
		collapsed,
		element,
		composer,
		(shifted and 0x70) or (shifted and 0x380)
	)
	val scope = composer.endRestartGroup()
	if (scope != null) {
		scope.block = ToggleSwitchRestart(isActive, direction, component, changed)
	}
}

suspend inline fun <T> awaitTask(task: PendingTask<T>): T? {
	// A finished task answers at once: its exception is rethrown, a canceled task throws
	// CancellationException, and otherwise its result is cast to T.
	if (task.isComplete()) {
		val exception = task.exception()
		if (exception != null) throw exception
		else if (task.canceled) throw CancellationException("Task $task was cancelled normally.")
		else @Suppress("UNCHECKED_CAST") return task.result() as T
	} else {
		// An unfinished task suspends the caller. The continuation goes to a ServiceDelegate,
		// which is registered as a listener on the direct executor.
		return suspendCancellableCoroutine { continuation ->
			val executor = DirectExecutor.instance
			task.addListener(executor, ServiceDelegate(continuation))
		}
	}
}

/**
 * The lookup always goes through the application context, so any context of the app reaches the
 * same component.
 */
fun <T> from(context: Context, entryPoint: Class<T>): T =
	EntryPointAccess.get(ShapeAppearance.of(context.applicationContext), entryPoint)

/**
 * Below API 31 an edge effect reports no distance, so 0 is returned.
 */
fun getDistance(edgeEffect: EdgeEffect): Float =
	if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(edgeEffect) else 0f



@Suppress("UNCHECKED_CAST")
fun <T> Bundle.parcelable(key: String, clazz: Class<T>): T? {
	// Below API 34 the untyped value is checked against clazz, so a missing key or a value of
	// another type gives null instead of a failed cast.
	return if (Build.VERSION.SDK_INT >= 34) {
		BundleApi34.getParcelable(this, key, clazz)
	} else {
		@Suppress("DEPRECATION") val t = getParcelable<Parcelable>(key)
		if (!clazz.isInstance(t)) null else t as T
	}
}

fun DatabaseRefHolder.android(db: SQLiteDatabase): DatabaseWrapper {
	val sqLiteDatabaseWrapper: DatabaseWrapper? = wrapper
	// The wrapper is kept while it wraps an equal database. A different db replaces it, so the
	// non-null assertion below always holds.
	if (sqLiteDatabaseWrapper == null || sqLiteDatabaseWrapper.database != db) {
		wrapper = DatabaseWrapper(db)
	}
	return wrapper!!
}

/**
 * Returns true if the handle position lies inside the visible bounds
 * of the text layout.
 */
fun SelectionManager.isHandleInVisibleBounds(isStartHandle: Boolean): Boolean {
	// The result is false when there is no layout state or no coordinates. The bounds are
	// inclusive on all four edges, so an x equal to bounds.right still counts.
	var visible = false
	val state = layoutState
	if (state != null) {
		val coordinates = state.coordinates()
		if (coordinates != null) {
			val bounds = LayoutHelpers.visibleBounds(coordinates)
			val position = handlePosition(isStartHandle)
			val x = Offsets.x(position)
			if (bounds.left <= x && x <= bounds.right) {
				val y = Offsets.y(position)
				if (bounds.top <= y && y <= bounds.bottom) {
					visible = true
				}
			}
		}
	}
	return visible
}

fun EmailLoginEvents.returnToSettings() {
	when {
		// When popping to settings returns true, the settings screen is opened again; otherwise
		// the back stack is popped to logout instead.
		popTo(R.id.settings, true) -> Screens.open(R.id.open_show_settings, this)
		else -> popTo(R.id.logout, true)
	}
}

fun onPullDistance(edgeEffect: EdgeEffect, i: Float, f: Float): Float {
	// From API 31 on, the distance the effect takes in is returned. Older versions apply the pull
	// and report the whole requested delta i as used.
	return if (Build.VERSION.SDK_INT >= 31) {
		EdgeEffectApi31.pullDistance(edgeEffect, i, f)
	} else {
		EdgeEffectLegacy.pull(edgeEffect, i, f)
		i
	}
}

@Synchronized
fun persistEvents(eventsToPersist: EventMap) {
	if (CrashShield.isDisabled(UiHelpers::class.java)) {
		return
	}
	try {
		val events = EventStore.load()
		for (accessTokenAppIdPair in (eventsToPersist.keys() as Set<AccessTokenAppIdPair>)) {
			// A key without events throws. The throw is handed to CrashShield, and the save is
			// then skipped for every key.
			val appEvents = eventsToPersist.eventsFor(accessTokenAppIdPair) ?: error("Required value was null.")
			events.addEvents(accessTokenAppIdPair, appEvents.persistableEvents())
		}
		EventStore.save(events)
	} catch (th: Throwable) {
		CrashShield.handle(UiHelpers::class.java, th)
	}
}

@Synchronized
fun persistEvents(
	accessTokenAppIdPair: AccessTokenAppIdPair,
	appEvents: AppEvents,
) {
	if (CrashShield.isDisabled(UiHelpers::class.java)) {
		return
	}
	try {
		val events = EventStore.load()
		events.addEvents(accessTokenAppIdPair, appEvents.persistableEvents())
		EventStore.save(events)
	} catch (th: Throwable) {
		CrashShield.handle(UiHelpers::class.java, th)
	}
}

inline fun CompoundButton.setCheckedIfChanged(isChecked: Boolean) {
	if (this.isChecked != isChecked) {
		this.isChecked = isChecked
	}
}

@PublishedApi
internal fun LoginContinuation.pushInt(
	position: Int,
	arg: Int,
) {
	// Each position owns one bit of pushedInts, and a second push to the same position throws. The
	// arguments sit at the end of intArgs: with intArgsSize 10, intCount 3 and position 1, the
	// value goes to slot 8.
	val bit = 1 shl position
	val pushed = pushedInts
	if (pushed and bit != 0) throw IllegalStateException("Already pushed argument ${operation().intParamName(position)}")
	pushedInts = bit or pushed
	intArgs[intArgsSize - operation().intCount + position] = arg
}

/**
 * Hashes the trimmed values and keeps the last five distinct hashes per key,
 * then writes the result in the background.
 */
fun saveHashedUserData(hashMap: HashMap<String, String>) {
	if (CrashShield.isDisabled(RemoteDataInfo::class.java)) {
		return
	}
	try {
		val instance = RemoteDataInfo
		if (!RemoteDataInfo.initialized.get()) {
			instance.initialize()
		}

		val remoteDatas = RemoteDataInfo.storedData
		for ((cur_key, value) in hashMap.entries) {
			// Characters at or below a space are trimmed from both ends before the value is
			// hashed.
			val cur_value = value.trim { it <= ' ' }
			val hashedValue = StringSearch.hash(instance.normalize(cur_key, cur_value))
			if (remoteDatas.containsKey(cur_key)) {
				val temp = remoteDatas[cur_key]
				//Check repetition
				val currentValueEvents: Array<String> = temp?.split(",")?.toTypedArray() ?: arrayOf()
				val values = mutableSetOf(*currentValueEvents)
				if (values.contains(hashedValue)) return

				val new_value = StringBuilder()
				if (currentValueEvents.isEmpty()) {
					new_value.append(hashedValue)
				} else {
					// Under five stored hashes, the new hash is appended. At five or more, only
					// elements 1 to 4 are kept before the new one, so h1 to h5 plus h6 becomes h2
					// to h6.
					if (currentValueEvents.size < 5) {
						new_value.append(temp)
						new_value.append(",")
						new_value.append(hashedValue)
					} else {
						for (i in 1..4) {
							new_value.append(currentValueEvents[i]).append(",")
						}
						new_value.append(hashedValue)
						values.remove(currentValueEvents[0])
					}
				}
				remoteDatas[cur_key] = new_value.toString()
			} else {
				remoteDatas[cur_key] = hashedValue
			}
		}
		// The whole map is serialized, not only the keys that changed, and it is written on the
		// SDK executor away from the calling thread.
		val infoJSON = StringSearch.toJson(remoteDatas)
		if (CrashShield.isDisabled(instance)) {
			return
		}
		try {
			SdkSettings.executor().execute(PersistRemoteDataTask(infoJSON))
		} catch (th: Throwable) {
			CrashShield.handle(instance, th)
		}
	} catch (th: Throwable) {
		CrashShield.handle(RemoteDataInfo::class.java, th)
	}
}

@PublishedApi
internal fun LoginContinuation.pushObject(
	position: Int,
	arg: Any?,
) {
	// This works the same way as pushInt, using the pushedObjects bits and the tail of objectArgs.
	val bit = 1 shl position
	val pushed = pushedObjects
	if (pushed and bit != 0) throw IllegalStateException("Already pushed argument ${operation().objectParamName(position)}")
	pushedObjects = bit or pushed
	objectArgs[objectArgsSize - operation().objectCount + position] = arg
}

@SuppressLint("ResourceType")
fun getResourceIdFromAttr(context: Context, attr: Int): Int {
	// The attribute is read against the Animation_Activity style. The result is -1 when the
	// attribute is missing, and the typed array is recycled after it is read.
	return context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr)).run {
		getResourceId(0, -1).apply { recycle() }
	}
}

