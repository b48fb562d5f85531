/*
 * Tests TagActionHelper through Recorder, a subclass that records each call to the three apply
 * methods instead of applying tags. args wraps a plain value as JSON inside the action's argument
 * type. The tests cover which value kinds are accepted, how strings and lists become device tags,
 * and how a map splits into channel, named-user and device tags.
 */
package app.actions.tags

import app.actionargs.MapBuilder
import com.urbanairship.actions.ActionValue
import com.urbanairship.json.JsonValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagActionHelperTest {

    /**
     * Each override stores a copy of the collection it is given, so later changes to that
     * collection don't alter what was recorded.
     */
    private class Recorder : TagActionHelper() {
        val device = mutableListOf<Set<*>>()
        val channel = mutableListOf<Map<*, *>>()
        val namedUser = mutableListOf<Map<*, *>>()
        override fun applyDeviceTags(tags: java.util.HashSet<*>) { device += HashSet(tags) }
        override fun applyChannelTags(tags: java.util.HashMap<*, *>) { channel += HashMap(tags) }
        override fun applyNamedUserTags(tags: java.util.HashMap<*, *>) { namedUser += HashMap(tags) }
    }

    /**
     * wrapOpt turns any value into a JsonValue; null becomes JSON null, which is rejected below.
     */
    private fun args(value: Any?) = MapBuilder(ActionValue(JsonValue.wrapOpt(value)))

    @Test
    fun acceptsOnlyStringsListsAndMaps() {
        val action = Recorder()
        assertTrue(action.acceptsArguments(args("vip")))
        assertTrue(action.acceptsArguments(args(listOf("a"))))
        assertTrue(action.acceptsArguments(args(mapOf("device" to listOf("a")))))
        assertFalse(action.acceptsArguments(args(null)))
        assertFalse(action.acceptsArguments(args(5)))
    }

    @Test
    fun stringAndListValuesApplyDeviceTagsSkippingNonStrings() {
        val action = Recorder()
        action.perform(args("vip"))
        // Only strings are kept: the list yields {a, b}, and the 1 is skipped.
        action.perform(args(listOf("a", 1, "b")))
        // A list holding no strings still applies once, with an empty set.
        action.perform(args(listOf(2)))
        assertEquals(listOf(setOf("vip"), setOf("a", "b"), emptySet<String>()), action.device)
    }

    @Test
    fun mapValueDropsEmptyGroupsAndAppliesEachKindOnce() {
        val action = Recorder()
        // In the channel group the empty name "" and the empty group g2 are dropped. named_user
        // holds only an empty group, so no named-user call happens, and the 3 is skipped from the
        // device list.
        val value = mapOf(
            "channel" to mapOf("g1" to listOf("a", "b"), "" to listOf("x"), "g2" to emptyList<String>()),
            "named_user" to mapOf("n" to emptyList<String>()),
            "device" to listOf("d1", 3)
        )
        action.perform(args(value))
        assertEquals(listOf(mapOf("g1" to setOf("a", "b"))), action.channel)
        assertTrue(action.namedUser.isEmpty())
        assertEquals(listOf(setOf("d1")), action.device)
    }
}
