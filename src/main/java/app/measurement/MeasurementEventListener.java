package app.measurement;

import android.os.Bundle;

/**
 * Receives an event as two strings and a Bundle.
 */
public interface EventListener2
{
    void logEvent(String str, String str2, Bundle bundle);
}
