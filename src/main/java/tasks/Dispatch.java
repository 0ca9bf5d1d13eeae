package tasks;

import java.util.concurrent.Executor;

/** One queued completion action and the executor that runs it. */
public final class Dispatch implements Runnable {
    private final Executor executor;
    private final Runnable action;

    public Dispatch(Executor executor, Runnable action) {
        this.executor = executor;
        this.action = action;
    }

    @Override
    public void run() {
        // The action runs on the executor, which is the caller's own thread only for a direct
        // executor such as Scheduler.mode.
        executor.execute(action);
    }
}
