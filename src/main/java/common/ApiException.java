package common;

import com.google.android.gms.common.api.Status;

/** A failed call, with the status that it failed with. */
public class ApiException extends com.google.android.gms.common.api.ApiException {
    /**
     * Keeps [status], so callers can read its code and resolution.
     */
    public ApiException(Status status) {
        super(status);
    }
}
