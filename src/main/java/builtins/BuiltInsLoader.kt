package builtins

/** Loads the Kotlin built-ins' metadata resources for a class loader's lookups; kind tells which loader. */
class BuiltInsLoader(val kind: Int)
