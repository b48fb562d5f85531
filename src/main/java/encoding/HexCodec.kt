package encoding

/** Hex text of bytes, two lower- or upper-case digits a byte. */
object HexCodec {
    /** Throws IllegalArgumentException for an odd length or a character that is not a hex digit. */
    @JvmStatic
    fun decode(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Expected a string of even length" }
        return ByteArray(hex.length / 2) { i ->
            val high = Character.digit(hex[2 * i], 16)
            val low = Character.digit(hex[2 * i + 1], 16)
            require(high >= 0 && low >= 0) { "Illegal hex character" }
            (high * 16 + low).toByte()
        }
    }
}
