package app.scoping

import app.scopes.EmptyTypeScope
import app.scopes.TypeScope

object ScopeLists {
    /** The scopes less the empty ones. */
    @JvmStatic
    fun nonEmpty(scopes: List<TypeScope>): List<TypeScope> = scopes.filter { it !== EmptyTypeScope }
}
