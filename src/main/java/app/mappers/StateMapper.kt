package app.mappers

import app.auction.event.ActionEvent
import app.auction.event.GainedAchievementEvent
import app.auction.event.GainedStarEvent
import app.auction.event.MessageEvent
import app.common.Counter
import app.observer.ActionWrapper as Event
import app.session.Session
import com.brasario.compose.features.appsettings.model.RecentEndpointsState
import com.brasario.models.user.alarm.AlarmSettings
import com.brasario.models.user.testscreen.model.HammerBradeMex
import com.brasario.models.user.testscreen.model.TestScreenSettings
import f2.Q_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import nl.brasario.auctionplatform.app.model.AppSettings
import nl.brasario.auctionplatform.consent.model.ConsentSettings
import nl.brasario.auctionplatform.settings.model.HammerSettings
import nl.brasario.auctionplatform.socket.api.AchievementGained

/**
 * Collector shared by several flow operators: [kind] selects how an upstream
 * value is mapped or filtered before it is passed on to [delegate].
 */
class StateMapper(
  @JvmField val delegate: FlowCollector<Any?>,
  @JvmField val kind: Int,
) : FlowCollector<Any?> {

  /**
   * Every branch casts the upstream value to the type its kind expects, so a mismatched kind
   * throws ClassCastException.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> delegate.emit((value as SelectionSnapshot).ids)

      // A missing bradeMex is replaced by a default instance, so this kind never emits null,
      // unlike kind 14.
      1 -> delegate.emit((value as TestScreenSettings).bradeMex ?: HammerBradeMex())

      // The cached page data goes on as a page data that replays the pages loaded so far.
      2 -> delegate.emit((value as Q_2<*>).cached.first())

      3 -> {
        val second = (value as Pair<*, *>).second
        if (second != null)
          delegate.emit(second)
      }

      4 -> delegate.emit((value as AlarmSettings).automaticAlarmEnabled)

      5 -> {
        val gained = value as AchievementGained
        val achievement = gained.achievement
        // A null animation throws NullPointerException here instead of being skipped.
        delegate.emit(
          GainedAchievementEvent(
            achievement.id,
            achievement.points,
            gained.scorecard.statusBalance,
            achievement.name,
            achievement.description,
            achievement.animation!!,
            achievement.seen,
            achievement.achieved,
          )
        )
      }

      6 -> {
        val gained = value as AchievementGained
        delegate.emit(GainedStarEvent(gained.achievement.points, gained.scorecard.statusBalance))
      }

      // The input is ignored, and each upstream value produces a new Event.
      7 -> delegate.emit(Event(Unit))

      8 -> delegate.emit((value as ConsentSettings).functional)

      9 -> {
        // Example: 61 or -1 emit true, while 0 and 60 emit false.
        val longValue = (value as Number).toLong()
        // true when the value lies outside 0..60
        delegate.emit(longValue !in 0L until 61L)
      }

      10 -> {
        // Only -1 is dropped, and the original value is passed on, not its Int conversion.
        if ((value as Number).toInt() != -1)
          delegate.emit(value)
      }

      11 -> {
        // A type check rather than a cast, so other event types are skipped without error.
        if (value is ActionEvent)
          delegate.emit(value)
      }

      12 -> delegate.emit((value as MessageEvent).message)

      13 -> {
        val text = value as String?
        if (text != null)
          delegate.emit(text)
      }

      14 -> delegate.emit((value as TestScreenSettings).bradeMex)

      15 -> {
        val settings = value as TestScreenSettings
        // An empty list yields Empty even when bradeMex is set.
        val state: RecentEndpointsState =
          if (settings.recentEps.isEmpty()) {
            RecentEndpointsState.Empty
          } else {
            RecentEndpointsState.Success(settings.recentEps, settings.bradeMex)
          }
        delegate.emit(state)
      }

      16 -> {
        // Both a null session and a session without an id are skipped.
        val id = (value as Session?)?.id
        if (id != null)
          delegate.emit(id)
      }

      17 -> {
        val session = value as Session?
        if (session != null)
          delegate.emit(session)
      }

      18 -> delegate.emit((value as AppSettings).oneClickBidEnabled)

      19 -> delegate.emit((value as HammerSettings).user)

      // True whenever the field is set, whatever its value.
      20 -> delegate.emit((value as HammerSettings).useVavabidAccount != null)

      21 -> delegate.emit((value as HammerSettings).notificationSettings)

      22 -> delegate.emit((value as HammerSettings).serverTimeOffset)

      23 -> delegate.emit((value as Counter).value)

      24 -> delegate.emit(Unit)

      else -> delegate.emit(Unit)
    }
  }
}
