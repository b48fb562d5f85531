// Stand-in for the push SDK's JSON package (com.urbanairship.json, not served here): a model that
// writes itself as a JsonValue.
package com.urbanairship.json;

public interface JsonSerializable {
    JsonValue toJsonValue();
}
