// Stand-in for the push SDK's action value (com.urbanairship.actions, not served here): the JSON
// value an action is run with.
package com.urbanairship.actions;

import com.urbanairship.json.JsonValue;

public final class ActionValue {
    public final JsonValue a;

    public ActionValue(JsonValue value) {
        this.a = value == null ? JsonValue.b : value;
    }
}
