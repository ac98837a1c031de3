package connection;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Turns a failed call's status into the exception its task fails with.
 */
public final class StatusExceptionMapper {
    public Exception getException(Status status) {
        return new ApiException(status);
    }
}
