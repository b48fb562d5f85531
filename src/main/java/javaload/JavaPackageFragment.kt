package javaload

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.name.Name

/** A Java package's fragment: its scope finds the package's classes. */
interface JavaPackageFragment {
    val packageScope: Scope

    interface Scope {
        val classScope: ClassScope
    }

    interface ClassScope {
        fun findClassByJavaClass(name: Name, javaClass: ReflectJavaClass): ClassDescriptor?
    }
}
