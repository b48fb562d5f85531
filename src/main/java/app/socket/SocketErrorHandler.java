/*
 * Logs each argument of a connect_error event at debug level, once per argument, and renders only
 * non-null arguments as text.
 */
package app.socket;

import logger.Logger2;

import logging.LoggerHolder;

public final class SocketErrorHandler implements db.a_2 {
    @Override
    public final void j(Object[] objArr) {
        Db.m_2.c(objArr);
        for (Object obj : objArr) {
            Logger2 logger = LoggerHolder.logger;
            if (obj != null) {
                obj.toString();
            }
            logger.getClass();
            Logger2.debug(new Object[0]);
        }
    }
}
