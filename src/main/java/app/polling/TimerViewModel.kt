package app.polling

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.brasario.components.ui.timer.TimerComponent
import functions.BooleanAction
import functions.Callback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The countdown of a [TimerComponent]: once a second, the time left until the target time on the
 * server's clock, shown as h:mm:ss (mm:ss under an hour; the seconds alone when [showSecondsOnly]).
 * The seconds are drawn bold, in [textBoldColor] when one is set, at [lastSecondsRelativeSize]
 * in the last minute. Each tick hands the milliseconds left to [onTick]; at zero the countdown
 * stops and [onTimeCompleted] runs once.
 */
class TimerViewModel(private val view: TimerComponent, private val scope: CoroutineScope) {
    var showSecondsOnly = false
    var onTick: BooleanAction = BooleanAction { }
    var onTimeCompleted: Callback2 = Callback2 { }
    var lastSecondsRelativeSize = 1f
    var textBoldColor = 0

    private var targetTime = 0L
    private var job: Job? = null

    fun setTargetTime(time: Long) {
        targetTime = time
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                val left = updateText()
                onTick.invoke(left)
                if (left <= 0L) {
                    onTimeCompleted.invoke()
                    break
                }
                delay(1000L - left % 1000L)
            }
        }
    }

    /** Shows the time left now; gives it in milliseconds (0 once the target has passed). */
    fun updateText(): Long {
        val left = (targetTime - view.timeProvider.serverTime.time).coerceAtLeast(0L)
        val totalSeconds = (left + 999L) / 1000L
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        val prefix = when {
            showSecondsOnly -> ""
            hours > 0 -> "%d:%02d:".format(hours, minutes)
            else -> "%02d:".format(minutes)
        }
        val secondsText = if (showSecondsOnly) totalSeconds.toString() else "%02d".format(seconds)
        val text = SpannableString(prefix + secondsText)
        val start = prefix.length
        text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (textBoldColor != 0) {
            text.setSpan(ForegroundColorSpan(textBoldColor), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (totalSeconds < 60) {
            text.setSpan(RelativeSizeSpan(lastSecondsRelativeSize), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = text
        return left
    }
}
