/*
 * Runnable base for scheduler work that keeps its submission time and task context in mutable
 * fields.
 */
package dispatch;

import tasks.TaskContext;

public abstract class SchedulerTask implements Runnable {

    public long submissionTime;
    public TaskContext taskContext;

    public SchedulerTask(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
