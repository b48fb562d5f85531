package lookup

/** Reads the names of a Kotlin class's metadata by index. */
interface NameLookup {
    fun getString2(i: Int): String

    fun getQualifiedName(i: Int): String

    /** Whether the name is of a local class. */
    fun getBoolean(i: Int): Boolean
}
