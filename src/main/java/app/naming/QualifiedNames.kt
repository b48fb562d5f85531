package app.naming

import app.descriptors.CallableMember
import app.names.QualifiedName

object QualifiedNames {
    /** The member's name qualified by the class that declares it. */
    @JvmStatic
    fun of(member: CallableMember): QualifiedName = QualifiedName(member.containingName.value + "." + member.name)
}
