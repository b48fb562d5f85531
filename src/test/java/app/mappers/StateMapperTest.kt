/*
 * Feeds values into StateMapper, which forwards mapped results to a downstream collector according
 * to an integer kind, and checks the output for kinds 5, 15, 9, 10 and 16. Kind 5 turns an
 * AchievementGained into a GainedAchievementEvent. Kind 15 maps test-screen settings to a
 * recent-endpoints state. Kinds 9, 10 and 16 drop some inputs and map or pass the rest.
 */
package app.mappers

import app.auction.event.GainedAchievementEvent
import app.session.Session
import com.brasario.compose.features.appsettings.model.RecentEndpointsState
import com.brasario.models.user.testscreen.model.HammerBradeMex
import com.brasario.models.user.testscreen.model.TestScreenSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.socket.api.Achievement
import nl.brasario.auctionplatform.socket.api.AchievementGained
import nl.brasario.auctionplatform.socket.api.Scorecard
import org.junit.Assert.assertEquals
import org.junit.Test

/** The mapper's rules: which values go on, and what each kind makes of them. */
class StateMapperTest {
    /**
     * Emits the values in order and returns everything the mapper passed on. A dropped value
     * leaves no entry, so the list's length shows what was filtered.
     */
    private fun mapped(kind: Int, vararg values: Any?): List<Any?> = runBlocking {
        val out = mutableListOf<Any?>()
        val mapper = StateMapper(FlowCollector { out.add(it) }, kind)
        values.forEach { mapper.emit(it) }
        out
    }

    @Test
    fun aGainedAchievementBecomesTheDialogsEvent() {
        val gained = AchievementGained(
            Achievement("badge", "First bid", "Bid once", true, "a1", false, 3, "anim.json"),
            Scorecard(12, false),
        )
        // The event takes its id, name, description, animation, points 3, seen false and achieved
        // true from the Achievement, and its status balance 12 from the Scorecard.
        val event = mapped(5, gained).single() as GainedAchievementEvent
        assertEquals(listOf("a1", "First bid", "Bid once", "anim.json"), listOf(event.id, event.name, event.description, event.animation))
        assertEquals(listOf(3, 12), listOf(event.points, event.statusBalance))
        assertEquals(listOf(false, true), listOf(event.seen, event.achieved))
    }

    @Test
    fun recentEndpointsAreEmptyWithoutAnyEvenWithACurrentOne() {
        val current = HammerBradeMex("pr-1")
        // A current endpoint alone still gives Empty. Only a non-empty recent set gives Success
        // with that set and the current endpoint.
        assertEquals(listOf(RecentEndpointsState.Empty), mapped(15, TestScreenSettings(current)))
        assertEquals(
            listOf(RecentEndpointsState.Success(setOf(current), current)),
            mapped(15, TestScreenSettings(current, setOf(current))),
        )
    }

    @Test
    fun offsetsOutsideTheMinuteAndUnknownSessionsAreFiltered() {
        // Kind 9 gives true for -1 and 61 and false for 0 and 60, so only values from 0 to 60
        // count as inside. The last value is a Long, so Int and Long are both accepted.
        assertEquals(listOf(true, false, false, true), mapped(9, -1, 0, 60, 61L))
        // Kind 10 drops -1 and passes 5L on. Kind 16 drops null and a Session without an id, and
        // emits the id of the one that has it.
        assertEquals(listOf(5L), mapped(10, -1, 5L))
        assertEquals(listOf("s1"), mapped(16, null, Session(null), Session("s1")))
    }
}
