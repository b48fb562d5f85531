/*
 * Gives a component its Android context and the shared configuration, logging and clock.
 */
package app.measurement;

import android.content.Context;

import clocks.Clock;

public interface ServiceHost
{
    ConsentConfig getConsentConfig();

    Context getContext();

    RuntimeConfig getRuntimeConfig();

    DiagnosticLogger getLogger();

    Clock getClock();
}
