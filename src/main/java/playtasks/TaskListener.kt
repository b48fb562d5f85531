package playtasks

/** A listener of a task's outcome. */
interface TaskListener
