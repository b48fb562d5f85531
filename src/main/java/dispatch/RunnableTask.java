/*
 * Wraps a plain Runnable as a SchedulerTask so that it carries a submission time and a task
 * context.
 */
package dispatch;

import tasks.TaskContext;

import dispatching.DebugStrings;

public final class RunnableTask extends SchedulerTask {
    public final Runnable block;

    @Override
    public final String toString() {
        // Builds Task[, the block's simple class name, @, DebugStrings.hexAddress of the block,
        // the submission time and the task context separated by commas, then ].
        StringBuilder runnable = new StringBuilder("Task[")
                .append(block.getClass().getSimpleName())
                .append('@')
                .append(DebugStrings.hexAddress(block))
                .append(", ")
                .append(this.submissionTime)
                .append(", ")
                .append(taskContext)
                .append(']');
        return runnable.toString();
    }

    public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public final void run() {
        try {
            this.block.run();
        } finally {
            // Runs after the block even if it throws; getClass() throws NullPointerException when
            // taskContext is null, and that exception then replaces any thrown by the block.
            this.taskContext.getClass();
        }
    }

}
