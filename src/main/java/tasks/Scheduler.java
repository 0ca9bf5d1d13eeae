package tasks;

import java.util.concurrent.Executor;

/** Executors for completion actions; {@link #mode} runs them on the completing thread. */
public final class Scheduler {
    /**
     * execute runs the action at once on the calling thread, adding no thread switch.
     */
    public static final Executor mode = Runnable::run;

    private Scheduler() {
    }
}
