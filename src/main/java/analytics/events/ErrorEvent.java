/*
 * Builds an "error_form" tracking event from a form name and an optional error message. The
 * constructor turns the inputs into a three-entry parameter map once, and getData returns that
 * map. equals, hashCode and toString read the raw fields instead, so a null message stays null
 * there even though the map holds an empty string.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import text.StringUtils;
import util.result.Pair;

import java.util.Map;

public final class ErrorEvent implements TrackingEvent {
    public final String formName;
    public final String message;
    public final String code;
    public final Map params;

    public ErrorEvent(String formName, String message) {
        this.formName = formName;
        this.message = message;
        // The only constructor leaves code null, so error_code in the map is always an empty
        // string.
        this.code = null;

        Pair formNamePair = new Pair("form_name", formName);
        // Only the local message is replaced here, because the field was assigned above; e.g.
        // ErrorEvent("login", null) keeps a null message field but sends error_msg as "".
        if (message == null) {
            message = "";
        }

        Pair messagePair = new Pair("error_msg", message);
        Pair codePair = new Pair("error_code", "");
        this.params = MapBuilder.mapOf(formNamePair, messagePair, codePair);
    }

    @Override
    public final String getName() {
        return "error_form";
    }

    @Override
    public final Map getData() {
        return this.params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorEvent)) {
            return false;
        } else {
            ErrorEvent event = (ErrorEvent) other;
            if (!Intrinsics.areEqual(this.formName, event.formName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, event.message)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.code, event.code);
            }
        }
    }

    @Override
    public final int hashCode() {
        // formName is hashed directly, while message and code count as 0 when null; e.g. a null
        // message and a null code give formName.hashCode() * 961.
        int formNameHash = this.formName.hashCode();
        String message = this.message;
        int codeHash = 0;
        int messageHash;
        if (message == null) {
            messageHash = 0;
        } else {
            messageHash = message.hashCode();
        }

        String code = this.code;
        if (code != null) {
            codeHash = code.hashCode();
        }

        return (formNameHash * 31 + messageHash) * 31 + codeHash;
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("ErrorEvent(formName=").append(this.formName).append(", message=")
                .append(this.message).append(", code="), this.code, ")");
    }
}
