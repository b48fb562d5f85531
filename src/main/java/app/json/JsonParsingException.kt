package app.json

/** The push SDK's JSON parse failure, as the job parser names it. */
typealias JsonParsingException = com.urbanairship.json.JsonException
