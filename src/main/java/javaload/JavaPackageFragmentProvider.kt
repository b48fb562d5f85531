package javaload

import kotlin.reflect.jvm.internal.impl.name.FqName

/** kotlin-reflect's provider of Java package fragments. */
interface JavaPackageFragmentProvider {
    fun getPackageFragments(fqName: FqName): List<*>
}
