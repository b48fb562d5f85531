package app.scopes

/** The members that a type offers. */
interface TypeScope

/** A type with no members. */
object EmptyTypeScope : TypeScope

/** The members of several scopes, looked up in order. */
class ChainedTypeScope(val debugName: String, val scopes: Array<TypeScope>) : TypeScope

/** The members common to the types of an intersection, over their chained scope. */
class IntersectionTypeScope(val scope: TypeScope) : TypeScope
