package app.logging;

import logging.Logger2;

/** The log of a reported failure (the app's log, with no message). */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log() {
        Logger2.log();
    }
}
