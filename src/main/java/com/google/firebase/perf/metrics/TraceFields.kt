package com.google.firebase.perf.metrics

import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.util.Timer
import java.util.concurrent.atomic.AtomicLong

// The fields of the performance library's trace, counter and timer under the short names that
// the trace-record builder reads (app.handlers.MultiTypeHandler): the library keeps them private
// and gives them through its package's getters.

val Trace.d: String get() = name
val Trace.k: Timer get() = getStartTime()
val Trace.l: Timer? get() = getEndTime()
val Trace.e: Map<String, Counter> get() = getCounters()
val Trace.h: List<Trace> get() = getSubtraces()
val Trace.g: List<PerfSession?> get() = getSessions()

val Counter.a: String get() = getName()
val Counter.b: AtomicLong get() = AtomicLong(getCount())

val Timer.a: Long get() = micros
fun Timer.b(end: Timer?): Long = if (end == null) durationMicros else getDurationMicros(end)
