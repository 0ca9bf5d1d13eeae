package tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

/** The queue of what runs once a task is complete; {@link #flush()} runs it when it is. */
public final class Dispatcher {
    public final Queue<Dispatch> queue = new ArrayDeque<>();
    private final Task<?> task;

    public Dispatcher(Task<?> task) {
        this.task = task;
    }

    public void flush() {
        // Before completion nothing runs and the queue is left intact. A later flush drains it.
        if (!task.isComplete()) {
            return;
        }
        Dispatch next;
        // poll removes each action before running it, so no action runs twice across repeated
        // flushes.
        while ((next = queue.poll()) != null) {
            next.run();
        }
    }
}
