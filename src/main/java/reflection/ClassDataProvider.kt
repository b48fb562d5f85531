package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData

/** Reads the metadata of a compiled Kotlin class. */
interface ClassDataProvider {
    fun readClassData(kotlinClass: ReflectKotlinClass): ClassData?
}
