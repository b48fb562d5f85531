/*
 * Keeps the H_2 passed in at construction in a final field typed i_2.
 */
package registration2;

import G1.H_2;
import G1.i_2;

public final class RegistrationStateHolder {
    public final i_2 dataStore;

    public RegistrationStateHolder(H_2 dataStore) {
        this.dataStore = dataStore;
    }
}
