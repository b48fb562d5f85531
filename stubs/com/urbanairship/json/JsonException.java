// Stand-in for the push SDK's JSON package (com.urbanairship.json, not served here): the error a
// JSON parse or a missing/mistyped field raises.
package com.urbanairship.json;

public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
