/*
 * Looks up a class id through a Kotlin reflection class finder at the given metadata version,
 * giving Java callers the result as a class read by reflection.
 */
package finder

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** Finds the compiled Kotlin class of a class id, read by reflection. */
object ClassFinders {
    /**
     * A missing class stays null; a found class of another type throws ClassCastException.
     */
    @JvmStatic
    fun findKotlinClass(finder: KotlinClassFinder, classId: ClassId, version: MetadataVersion): ReflectKotlinClass? =
        KotlinClassFinderKt.findKotlinClass(finder, classId, version) as ReflectKotlinClass?
}
