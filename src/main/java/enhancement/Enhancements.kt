package enhancement

import app.shared.holder.ValueHolder

/** How a type in a Java signature is read in Kotlin (its nullability and mutability). */
class TypeEnhancement(val nullable: Boolean?, val mutable: Boolean?)

/** The enhancements of a function's return type and of each of its parameters. */
data class FunctionEnhancement(val returnType: TypeEnhancement, val parameters: List<TypeEnhancement>)

/**
 * Collects a function's parameters and return type, each a JVM type name (one letter for a primitive)
 * with its enhancement; the return type is void until set.
 */
class FunctionBuilder(val owner: ValueHolder, val name: String) {
    val parameters = ArrayList<Pair<String, TypeEnhancement?>>()
    var returnType: Pair<String, TypeEnhancement?> = "V" to null
}
