package app.builtins

import app.descriptors.CallableMember

object BuiltIns {
    private val packages = setOf("kotlin", "kotlin.collections", "kotlin.ranges", "kotlin.annotation")

    /** True when the member is declared by a class of Kotlin's built-in packages. */
    @JvmStatic
    fun isBuiltIn(member: CallableMember): Boolean = member.containingName.parent().value in packages
}
