package util;

import app.api.LambdaFactory;
import tasks.TaskSource;

/**
 * Completion action of a call (kind 29): the task source stops waiting on the result.
 */
public final class ResultTask implements Runnable {
    private final LambdaFactory result;
    private final TaskSource source;

    public ResultTask(int kind, LambdaFactory result, TaskSource source, boolean flag) {
        this.result = result;
        this.source = source;
    }

    @Override
    public void run() {
        // This removes the source from the resolution collection and does not read any result.
        result.resolution.remove(source);
    }
}
