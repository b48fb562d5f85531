package registry

import entries.RegistryEntry

/** Takes entries into a registry. */
interface Registrar {
    fun register(entry: RegistryEntry)
}

/** The key a registry files an entry under. */
fun interface KeyFunction {
    fun keyOf(entry: RegistryEntry): Any
}
