package common;

import com.google.android.gms.common.api.Status;

/** A failed call whose status carries a resolution that the user can start. */
public class ResolvableException extends ApiException {
    /**
     * Nothing here checks that [status] carries a resolution.
     */
    public ResolvableException(Status status) {
        super(status);
    }
}
