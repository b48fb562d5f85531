/*
 * Matches only string values, handing the string to versionMatcher.a; any other content fails
 * without calling the matcher. c() writes the matcher under "version_matches". equals compares the
 * matchers with equals, while hashCode is taken from the matcher's b field through
 * Objects.hashCode, which gives 0 when that field is null.
 */
package predicate;

import Aa.h_2;

import Ma.s_2;

import app.handlers.MultiTypeHandler;

import com.urbanairship.json.JsonValue;

import java.util.Objects;

public final class VersionMatchesPredicate extends h_2 {
    public final s_2 versionMatcher;

    public VersionMatchesPredicate(s_2 versionMatcher) {
        this.versionMatcher = versionMatcher;
    }

    @Override
    public boolean a(JsonValue value, boolean ignoreCase) {
        return (value.a instanceof String) && this.versionMatcher.a(value.h());
    }

    @Override
    public JsonValue c() {
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler(1);
        multiTypeHandler.putObject(this.versionMatcher, "version_matches");
        return JsonValue.x(multiTypeHandler.toAttributes());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VersionMatchesPredicate that = (VersionMatchesPredicate) obj;
        return this.versionMatcher.equals(that.versionMatcher);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.versionMatcher.b);
    }
}
