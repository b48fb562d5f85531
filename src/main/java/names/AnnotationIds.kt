package names

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

/** Class ids of the annotations that reflection treats specially. */
object AnnotationIds {
    @JvmField
    val REPEATABLE: ClassId = ClassId.topLevel(FqName("java.lang.annotation.Repeatable"))
}
