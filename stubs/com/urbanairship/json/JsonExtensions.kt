// Stand-in for the push SDK's JSON package (com.urbanairship.json, not served here): Kotlin helpers
// to build a JsonMap from pairs and to read typed fields from one.
package com.urbanairship.json

/** A JsonMap of the pairs, each value wrapped as JSON. */
fun jsonMapOf(vararg fields: Pair<String, *>): JsonMap =
    JsonMap(fields.associate { (key, value) -> key to JsonValue.wrapOpt(value) })

/** The field as T; an absent field or one of another type raises JsonException. */
@Throws(JsonException::class)
inline fun <reified T : Any> JsonMap.requireField(key: String): T {
    val field = get(key) ?: throw JsonException("Missing required field: '$key'")
    return field.coerce(T::class.javaObjectType, key)
}

/** The field as T, or null when it is absent or JSON null; a field of another type raises JsonException. */
@Throws(JsonException::class)
inline fun <reified T : Any> JsonMap.optionalField(key: String): T? {
    val field = get(key)
    if (field == null || field.isNull) return null
    return field.coerce(T::class.javaObjectType, key)
}
