package app.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import features.Feature;

/**
 * A call that a connected client runs: {@link #method} tells its kind (2 is a best-effort write).
 */
public abstract class BaseCallTask {
    public final int method;

    public BaseCallTask(int method) {
        this.method = method;
    }

    /** Records the outcome of the call in the result. */
    public abstract void notifyResult(LambdaFactory result, boolean success);

    public abstract void failWithException(RuntimeException exception);

    public abstract void failWithStatus(Status status);

    /**
     * Declared to throw DeadObjectException, which the caller must handle.
     */
    public abstract void doExecute(Mapper client) throws DeadObjectException;

    public abstract boolean shouldAutoResolve(Mapper client);

    public abstract Feature[] getRequiredFeatures(Mapper client);

    /** The status that a failed remote call reports. */
    public static Status toStatus(RemoteException exception) {
        // The message is the exception's simple class name and its localized message, for example
        // "DeadObjectException: null" when it has no message.
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION,
                exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }
}
