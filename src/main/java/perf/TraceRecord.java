/*
 * Holds a finished performance trace's record and builds it by copy-on-write: each Builder setter
 * first copies the current instance into a fresh TraceRecord and then changes the copy, so setters
 * called after build leave the built record as it was. attributesOf and addSessions change a
 * record directly, with no copy.
 */
package perf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The record of a finished performance trace: name, start time and duration in microseconds,
 * counters, custom attributes, sub-traces and the sessions it ran in. Built through its Builder.
 */
public final class TraceRecord {
    public String name;
    public long startTime;
    public long duration;
    /**
     * Insertion order is kept, and putting a name again replaces its count in place.
     */
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<TraceRecord> subtraces = new ArrayList<>();
    public final List<Object> sessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Map<String, String> attributesOf(TraceRecord record) {
        return record.attributes;
    }

    public static void addSessions(TraceRecord record, List<?> sessions) {
        record.sessions.addAll(sessions);
    }

    public static final class Builder {
        public TraceRecord instance = new TraceRecord();

        /** Copies the record being built, so that a record already built no longer changes. */
        public void copyOnWrite() {
            TraceRecord copy = new TraceRecord();
            copy.name = instance.name;
            copy.startTime = instance.startTime;
            copy.duration = instance.duration;
            // Shallow copies: the entries move over, but sub-trace and session objects are shared
            // by the old and new instance.
            copy.counters.putAll(instance.counters);
            copy.attributes.putAll(instance.attributes);
            copy.subtraces.addAll(instance.subtraces);
            copy.sessions.addAll(instance.sessions);
            instance = copy;
        }

        public Builder setName(String name) {
            copyOnWrite();
            instance.name = name;
            return this;
        }

        public Builder setStartTime(long startTime) {
            copyOnWrite();
            instance.startTime = startTime;
            return this;
        }

        public Builder setDuration(long duration) {
            copyOnWrite();
            instance.duration = duration;
            return this;
        }

        /**
         * Count comes before name; putCounter(3, "hits") then putCounter(5, "hits") leaves hits at
         * 5.
         */
        public Builder putCounter(long count, String name) {
            copyOnWrite();
            instance.counters.put(name, count);
            return this;
        }

        public Builder addSubtrace(TraceRecord subtrace) {
            copyOnWrite();
            instance.subtraces.add(subtrace);
            return this;
        }

        /**
         * Returns the current instance uncopied, so two calls with no setter between them give the
         * same object.
         */
        public TraceRecord build() {
            return instance;
        }
    }
}
