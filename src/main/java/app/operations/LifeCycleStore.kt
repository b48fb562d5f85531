package app.operations

/** Remembers when the throttled operations last ran (milliseconds since the epoch; 0 = never). */
class LifeCycleStore {
    var lastTime: Long = 0L
}
