package app.items;

import core.AppComponent;

/**
 * Holds a single component reference.
 */
public final class ValueHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final AppComponent value;

    public ValueHolder(AppComponent value) {
        this.value = value;
    }
}
