package json

/** JSON string escapes: for each ASCII character, what replaces it inside quotes, or null to copy it. */
object Utf8Writer {
    @JvmField
    val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (c in 0 until 32) {
            table[c] = String.format("\\u%04x", c)
        }
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table[12] = "\\f"
    }
}
