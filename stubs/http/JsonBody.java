// Stand-in for Airship's HTTP layer (the Airship SDK is not served here): a JSON request body.
package http;

import com.urbanairship.json.JsonValue;

public final class JsonBody {
    public final JsonValue value;

    public JsonBody(JsonValue value) {
        this.value = value;
    }

    public String content() {
        return value.toString();
    }
}
