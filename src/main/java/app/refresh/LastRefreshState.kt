/*
 * Records the change token, remote data info and time of the last refresh, and converts them to
 * and from a JSON map. toJsonValue writes the same three keys that the JsonValue constructor reads
 * back, so the key constants govern both directions.
 */
package app.refresh

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonSerializable
import com.urbanairship.json.JsonValue
import com.urbanairship.json.jsonMapOf
import com.urbanairship.json.optionalField
import com.urbanairship.json.requireField

internal data class LastRefreshState(
    val changeToken: String,
    val remoteDataInfo: RemoteDataInfo,
    val timeMillis: Long
) : JsonSerializable {

    /**
     * Throws JsonException when the change token or remote data info is missing. A value that is
     * not a map reads as an empty map, so it fails the same way.
     */
    @Throws(JsonException::class)
    constructor(value: JsonValue) : this(
        changeToken = parseChangeToken(value),
        remoteDataInfo = parseRemoteDataInfo(value),
        timeMillis = parseTimeMillis(value)
    )

    override fun toJsonValue(): JsonValue = jsonMapOf(
        CHANGE_TOKEN_KEY to changeToken,
        REMOTE_DATA_INFO_KEY to remoteDataInfo,
        TIME_KEY to timeMillis
    ).toJsonValue()

    companion object {

        private const val CHANGE_TOKEN_KEY = "changeToken"
        private const val REMOTE_DATA_INFO_KEY = "remoteDataInfo"
        // The stored key is timeMilliseconds, not the property name timeMillis.
        private const val TIME_KEY = "timeMilliseconds"

        private fun parseChangeToken(value: JsonValue): String = value
            .optMap()
            .requireField<String>(CHANGE_TOKEN_KEY)

        // The nested value is passed to RemoteDataInfo without being parsed here.
        private fun parseRemoteDataInfo(value: JsonValue) = RemoteDataInfo(
            value.optMap()
                .require(REMOTE_DATA_INFO_KEY)
        )

        // A missing timestamp falls back to zero.
        private fun parseTimeMillis(value: JsonValue): Long = value
            .optMap()
            .optionalField<Long>(TIME_KEY) ?: 0L
    }
}
