package app.descriptors

import app.names.QualifiedName

/** A function or property of a class, as reflection reads it. */
interface CallableMember {
    val name: String

    /** The class that declares the member. */
    val containingName: QualifiedName
    val valueParameters: List<Any?>

    /** The members of supertypes that this one overrides. */
    val overriddenDescriptors: Collection<CallableMember>
}
