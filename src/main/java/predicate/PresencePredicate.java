/*
 * Matches on value.j(): with present true it succeeds when j() is false, with present false it
 * succeeds when j() is true, and ignoreCase is not used. c() writes the flag under "is_present",
 * and equals and hashCode (1 for true, 0 for false) depend on the flag alone.
 */
package predicate;

import Aa.h_2;

import app.handlers.MultiTypeHandler;

import com.urbanairship.json.JsonValue;

public final class PresencePredicate extends h_2 {
    public final boolean present;

    public PresencePredicate(boolean present) {
        this.present = present;
    }

    @Override
    public boolean a(JsonValue value, boolean ignoreCase) {
        if (present) {
            return !value.j();
        }
        return value.j();
    }

    @Override
    public JsonValue c() {
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler(1);
        multiTypeHandler.putObject(this.present, "is_present");
        return JsonValue.x(multiTypeHandler.toAttributes());
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        boolean _tmp = false;
        if (o == null || getClass() != o.getClass()) {
            _tmp = true;
        }
        if (_tmp) return false;
        boolean _tmp2 = this.present;
        if (_tmp2 != ((PresencePredicate) o).present) return false;
        return true;
    }

    public int hashCode() {
        return this.present ? 1 : 0;
    }
}
