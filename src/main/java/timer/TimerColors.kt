package timer

import android.content.Context
import androidx.core.content.ContextCompat
import nl.brasario.auctionplatform.R

/** The colours of the animated countdown's progress rings: the arc and the track under it. */
interface TimerColors {
    fun indicatorColor(): Int

    fun trackColor(): Int
}

/** Ring colours given as they are (a theme's shade on its track). */
class ThemedTimerColors(private val indicator: Int, private val track: Int) : TimerColors {
    override fun indicatorColor(): Int = indicator

    override fun trackColor(): Int = track
}

/** No theme and no bid state: a dark ring. */
class DefaultTimerColors(context: Context) : TimerColors {
    private val indicator = ContextCompat.getColor(context, R.color.gray_900)
    private val track = ContextCompat.getColor(context, R.color.black_transparent_light)

    override fun indicatorColor(): Int = indicator

    override fun trackColor(): Int = track
}

/** The user holds the highest bid: a green ring. */
class HighestBidTimerColors(context: Context) : TimerColors {
    private val indicator = ContextCompat.getColor(context, R.color.statusSuccessText)
    private val track = ContextCompat.getColor(context, R.color.black_transparent_light)

    override fun indicatorColor(): Int = indicator

    override fun trackColor(): Int = track
}

/** The user was overbid: a red ring. */
class OverbidTimerColors(context: Context) : TimerColors {
    private val indicator = ContextCompat.getColor(context, R.color.error_signal)
    private val track = ContextCompat.getColor(context, R.color.black_transparent_light)

    override fun indicatorColor(): Int = indicator

    override fun trackColor(): Int = track
}
