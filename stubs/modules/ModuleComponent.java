// Stand-in for an Airship component (the Airship SDK is not served here): a module of the push
// SDK in a numbered group, switched on and off through a flag kept in its data store.
package modules;

import java.util.HashMap;

public class ModuleComponent {
    public final HashMap<String, Object> dataStore = new HashMap<>();
    public final String enableKey;
    private final int group;

    public ModuleComponent(int group, String enableKey) {
        this.group = group;
        this.enableKey = enableKey;
    }

    public int group() {
        return group;
    }

    /** Enabled until its flag is set to false. */
    public boolean isEnabled() {
        return !Boolean.FALSE.equals(dataStore.get(enableKey));
    }
}
