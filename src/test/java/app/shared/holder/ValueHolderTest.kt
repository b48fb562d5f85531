package app.shared.holder

import androidx.lifecycle.Z_2
import androidx.lifecycle.a0_2
import okio.ByteString.Companion.encodeUtf8
import okio.Options
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValueHolderTest {

    /** The search field's holder shows its image while there is a query and hides it when the query is cleared. */
    @Test
    fun queryHolderShowsTheImageOnlyWithText() {
        val holder = ValueHolder(0)
        val visibility = holder.secondary as Z_2
        visibility.observeForever {}
        (holder.primary as a0_2<String>).value = "lamp"
        assertEquals(0, visibility.d())
        (holder.primary as a0_2<String>).value = ""
        assertEquals(8, visibility.d())
    }

    /** Names become JSON string options (past the opening quote, which a reader has read when it matches), with quotes, control characters and line separators escaped. */
    @Test
    fun optionsEncodeNamesAsJsonStrings() {
        val holder = ValueHolder.ofStrings("id", "say \"hi\"\n", "a\u2028b")
        val options = holder.secondary as Options
        assertEquals("id\"".encodeUtf8(), options[0])
        assertEquals("say \\\"hi\\\"\\n\"".encodeUtf8(), options[1])
        assertEquals("a\\u2028b\"".encodeUtf8(), options[2])
    }
}
