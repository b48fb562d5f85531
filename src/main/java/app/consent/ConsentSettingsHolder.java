/*
 * Keeps the store it is given, exposed under the wider Store type.
 */
package app.consent;

import storage.Store;
import storage.StoreImpl;

public final class ConsentSettingsHolder {

    public final Store store;

    public ConsentSettingsHolder(StoreImpl store) {
        this.store = store;
    }
}
