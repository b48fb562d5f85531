/*
 * Callback that receives a logged event as two strings and a Bundle.
 */
package app.measurement;

import android.os.Bundle;

public interface MeasurementEventListener
{
    void logEvent(String str, String str2, Bundle bundle);
}
