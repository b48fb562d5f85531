/*
 * Checks EnumEntriesImpl over the three Light constants: size, index access, indexOf and contains,
 * which find a constant only at its own ordinal. A constant of another enum is not found even
 * though it is an Enum. The list also survives Java serialization, reading back equal to the
 * constants in order.
 */
package enums

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.TimeUnit

/** The read-only list of an enum's constants. */
class EnumEntriesTest {
    private enum class Light { RED, AMBER, GREEN }

    @Test
    fun constantsAreFoundAtTheirOrdinalOnly() {
        // Array<Light> is cast to the Array<Enum<*>> the constructor takes; the cast is unchecked
        // but the elements are the constants themselves.
        val entries = EnumEntriesImpl(Light.values() as Array<Enum<*>>)
        assertEquals(3, entries.size)
        assertEquals(Light.AMBER, entries[1])
        assertEquals(2, entries.indexOf(Light.GREEN))
        assertTrue(entries.contains(Light.RED))
        // TimeUnit.MICROSECONDS is an Enum but not a Light, so contains is false and indexOf below
        // is -1.
        assertFalse(entries.contains(TimeUnit.MICROSECONDS))
        assertEquals(-1, entries.indexOf(TimeUnit.MICROSECONDS))
        // Index 3 is one past the three constants.
        assertThrows(IndexOutOfBoundsException::class.java) { entries[3] }
    }

    @Test
    fun aSerializedListIsReadBackFromTheEnumItself() {
        val bytes = ByteArrayOutputStream()
        // The list is written through an ObjectOutputStream and read back from the bytes. The read
        // object is compared with a plain list, so equality is by elements in order.
        ObjectOutputStream(bytes).use { it.writeObject(EnumEntriesImpl(Light.values() as Array<Enum<*>>)) }
        val read = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() }
        assertEquals(listOf(Light.RED, Light.AMBER, Light.GREEN), read)
    }
}
