package scripting;

import java.util.HashMap;
import java.util.Map;

/** The names a measurement script defines and the values it gave them; a name not here is looked up in parent. */
public final class Scope {
    public final Scope parent;
    public final Map<String, Object> values = new HashMap<>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public void define(String name, Object value) {
        values.put(name, value);
    }

    public Object get(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return parent != null ? parent.get(name) : null;
    }
}
