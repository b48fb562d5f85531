package app.reflect

import app.names.QualifiedName

/** A class's package and its name within the package (nested classes joined by dots). */
class ClassIds(val packageName: String, val relativeName: String) {

    fun asQualifiedName(): QualifiedName =
        QualifiedName(if (packageName.isEmpty()) relativeName else "$packageName.$relativeName")

    companion object {
        @JvmStatic
        fun of(type: Class<*>): ClassIds {
            val packageName = type.name.substringBeforeLast('.', "")
            return ClassIds(packageName, type.name.removePrefix("$packageName.").replace('$', '.'))
        }
    }
}
