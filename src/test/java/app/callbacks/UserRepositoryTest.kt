package app.callbacks

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UserRepositoryTest {
    @Test
    fun phoneNumbersAreFormattedForTheChosenRegionOrRejected() {
        val formatter = UserRepository(4, null)
        assertEquals("+31612345678", formatter.format("06 12345678", region = "NL"))
        assertEquals("+32470123456", formatter.format("0470 12 34 56", region = "BE"))
        // Too short for a Dutch number, not a number at all, or nothing entered: nothing is sent.
        assertNull(formatter.format("0612", region = "NL"))
        assertNull(formatter.format("phone", region = "NL"))
        assertNull(formatter.format(null, region = "NL"))
    }
}
