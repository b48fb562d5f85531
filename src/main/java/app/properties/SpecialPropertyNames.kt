package app.properties

import app.names.QualifiedName

/** The built-in properties that the JVM reads through methods of other names (`size()`, `keySet()`, ...). */
object SpecialPropertyNames {
    @JvmField
    val qualifiedNames: Set<QualifiedName> = listOf(
        "kotlin.Enum.name", "kotlin.Enum.ordinal", "kotlin.CharSequence.length",
        "kotlin.collections.Collection.size", "kotlin.collections.Map.size", "kotlin.collections.Map.keys",
        "kotlin.collections.Map.values", "kotlin.collections.Map.entries",
    ).map(::QualifiedName).toSet()

    @JvmField
    val shortNames: Set<String> = qualifiedNames.map { it.value.substringAfterLast('.') }.toSet()
}
