package app.logging;

import logging.Logger2;

/** Holds the app's log tree. */
public final class LoggerHolder {
    public static final Logger2 logger = new Logger2();

    private LoggerHolder() {
    }
}
