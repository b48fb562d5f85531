// Stand-in for Airship's response parsers (the Airship SDK is not served here), chosen by kind.
// Kind 2, the analytics upload's, makes nothing of a response: only its status counts.
package parsers;

import java.util.Map;

public final class TaggedParser {
    public final int kind;

    public TaggedParser(int kind) {
        this.kind = kind;
    }

    public Object parse(int status, Map<String, String> headers, String body) {
        return null;
    }
}
