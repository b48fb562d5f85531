package classids

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** The Kotlin class id of a Java class. */
object ClassIds {
    @JvmStatic
    fun classIdOf(klass: Class<*>): ClassId = ReflectClassUtilKt.getClassId(klass)
}
