/*
 * Runs one queued API call against a connected service client. If the call throws a
 * RemoteException or RuntimeException, the exception's text goes into an INTERNAL_ERROR status,
 * and the mapper turns that status into the exception set on the task.
 */
package client;

import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import connection.StatusExceptionMapper;
import service.ServiceClient;
import tasks.TaskCompletionSource;

/**
 * One queued API call: runs it on the connected client, or fails its task with an ApiException.
 */
public final class CallRequest {
    public final RequestBuilder call;
    public final TaskCompletionSource result;
    public final StatusExceptionMapper errors;

    public CallRequest(RequestBuilder call, TaskCompletionSource result, StatusExceptionMapper errors) {
        this.call = call;
        this.result = result;
        this.errors = errors;
    }

    public void run(ServiceClient client) {
        try {
            // The remote call receives the task source and completes it itself; only a throw is
            // handled here.
            call.remoteCall.run(client, result);
        } catch (RemoteException | RuntimeException e) {
            fail(new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString()));
        }
    }

    public void fail(Status status) {
        result.trySetException(errors.getException(status));
    }
}
