package core;

import sink.LogSink;

/**
 * A module of the injection graph under one name for several kinds (its app, api, session, clock, settings and
 * log modules); kind 4 is the development builds' log sink.
 */
public final class EdgeValue implements LogSink {
    public final int kind;

    public EdgeValue(int kind) {
        this.kind = kind;
    }
}
