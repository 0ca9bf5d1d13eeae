package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task; {@link #mode} holds what runs once the task is complete.
 */
public final class TaskSource {
    public final TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
    public final Dispatcher mode = new Dispatcher(completion.getTask());

    public void setResult(Object result) {
        // The task is completed before flushing so that the dispatcher's isComplete check passes
        // and the queue drains.
        completion.setResult(result);
        mode.flush();
    }

    public void setException(Exception exception) {
        completion.setException(exception);
        mode.flush();
    }
}
