package app.names

/** A dotted, fully qualified name of a class or member, e.g. `kotlin.collections.Map.size`. */
data class QualifiedName(val value: String) {
    /** The name without its last segment. */
    fun parent(): QualifiedName = QualifiedName(value.substringBeforeLast('.', ""))
}
