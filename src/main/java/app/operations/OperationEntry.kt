/*
 * Keeps an operation together with its creation time in milliseconds and an identifier, and
 * converts it to and from a JSON map under the keys "timestamp", "operation" and "identifier". The
 * JSON constructor hands each field to a companion parser, and those parsers throw JsonException
 * when the timestamp or identifier key is absent.
 */
package app.operations

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonSerializable
import com.urbanairship.json.JsonValue
import com.urbanairship.json.jsonMapOf
import serialization.OperationParser
import java.util.UUID

/**
 * The individual stored operation model, which contains the operation to perform, the time it was
 * created and a unique identifier.
 */
data class OperationEntry(
    val dateMillis: Long,
    val operation: Operation,
    val identifier: String,
) : JsonSerializable {

    /**
     * Each entry built this way gets a newly generated random UUID string as its identifier.
     */
    constructor(dateMillis: Long, operation: Operation) : this(
        dateMillis,
        operation,
        UUID.randomUUID().toString()
    )

    @Throws(JsonException::class)
    constructor(json: JsonValue) : this(
        parseTimestamp(json),
        parseOperation(json),
        parseIdentifier(json)
    )

    /**
     * The keys written here must match those read by the parsers below, or a stored entry cannot
     * be read back.
     */
    override fun toJsonValue(): JsonValue = jsonMapOf(
        "timestamp" to dateMillis,
        "operation" to operation,
        "identifier" to identifier
    ).toJsonValue()

    private companion object {
        // Only an absent key throws; a present but non-numeric value becomes 0 through getLong's
        // default.
        private fun parseTimestamp(json: JsonValue): Long {
            return json.optMap()["timestamp"]?.getLong(0)
                ?: throw JsonException("Missing required field: 'timestamp'")
        }

        // opt returns a JSON null value rather than throwing when the key is absent, so the
        // outcome rests with OperationParser.
        private fun parseOperation(json: JsonValue): Operation {
            return OperationParser.parse(json.optMap().opt("operation"))
        }

        private fun parseIdentifier(json: JsonValue): String {
            return json.optMap()["identifier"]?.optString()
                ?: throw JsonException("Missing required field: 'identifier'")
        }
    }
}
