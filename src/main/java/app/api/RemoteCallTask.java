package app.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import common.ApiException;
import common.ResolvableException;
import features.Feature;
import features.Registration;
import tasks.Dispatch;
import tasks.Dispatcher;
import tasks.Scheduler;
import tasks.TaskSource;
import util.ResultTask;

/**
 * Task call that runs a built call's execute callback against a client and
 * reports the outcome to a task source.
 */
public final class RemoteCallTask extends BaseCallTask {
    public final TaskSource callback;
    public final TaskBuilder holder;
    public final Registration features;

    /**
     * Instantiate the RPC call.
     *
     * @param method The method type of the call.
     * @param holder The built call holding the remote call to make.
     * @param callback The callback to notify upon completion or failure.
     * @param features Registration held by the call.
     */
    public RemoteCallTask(int method,
            TaskBuilder holder,
            TaskSource callback,
            Registration features) {
        super(method);
        this.callback = callback;
        this.holder = holder;
        this.features = features;
        // method 2 is a best-effort write
        if (method == 2 && holder.scheduled) {
            throw new IllegalArgumentException(
                    "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }
    /** {@inheritDoc} */
    @Override
    public final void notifyResult(LambdaFactory result, boolean success) {
        Boolean up = Boolean.valueOf(success);
        Map<TaskSource, Boolean> resultOwners = (Map) result.resolution;
        TaskSource callback = this.callback;
        // Records this task source's success flag in the result's resolution map before the result
        // is dispatched.
        resultOwners.put(callback, up);
        Dispatcher mHandler = callback.mode;
        ResultTask callback2 = new ResultTask(29, result, callback,
                false);
        mHandler.getClass();
        // Completion is queued on the task source's dispatcher and then flushed, not run directly.
        mHandler.queue.add(new Dispatch(Scheduler.mode, callback2));
        mHandler.flush();
    }
    /**
     * {@inheritDoc}
     * <p>
     * This does not fail with an api exception, but rather a direct exception that mirrors the status
     * information.
     */
    @Override
    public final void failWithException(RuntimeException exception) {
        callback.setException(exception);
    }

    /**
     * {@inheritDoc}
     * 
     * If the underlying result contains a resolution, we'll raise it within an exception, otherwise
     * this will fail with a normal code-based exception.
     */
    @Override
    public final void failWithStatus(Status status) {
        ApiException exception;
        features.getClass();
        // A status that carries a resolution yields a resolvable exception; all others yield a
        // plain api exception.
        if (status.hasResolution()) {
            exception = new ResolvableException(status);
        } else {
            exception = new ApiException(status);
        }
        callback.setException(exception);
    }

    /** Attempts to callback the listener, and handles execution-based exceptions */
    @Override
    public final void doExecute(Mapper apiClient) throws DeadObjectException {
        TaskSource taskCallback = callback;
        try {
            ((ResultCallback) ((TaskBuilder) holder.callback).callback).onResult(apiClient.binder, taskCallback);
        } catch (DeadObjectException ex) {
            // Rethrown so the caller sees the dead connection; it is not reported to the task
            // source.
            throw ex;
        } catch (RemoteException ex) {
            // Other remote failures become a status failure on the task source.
            failWithStatus(BaseCallTask.toStatus(ex));
        } catch (RuntimeException ex) {
            // Runtime failures go straight to the task source instead of propagating.
            taskCallback.setException(ex);
        }
    }

    /**
     * Returns the auto-resolve flag of the built call.
     */
    @Override
    public final boolean shouldAutoResolve(Mapper apiClient) {
        return holder.scheduled;
    }
    /**
     * Returns the features required by the built call.
     */
    @Override
    public final Feature[] getRequiredFeatures(Mapper client) {
        // Null when the builder had no features, which also leaves auto-resolve off.
        return ((Feature[]) holder.target);
    }
}
