package filters;

import android.os.RemoteException;

import service.ApiRequest;
import service.ServiceClient;
import tasks.TaskCompletionSource;
import telemetry.ClientTelemetryService;

/**
 * A remote call run on a connected client. Kind 11 sends a telemetry report to the telemetry
 * service and completes the task once it is sent.
 */
public final class RemoteCall {
    public final int kind;
    public final ApiRequest request;

    public RemoteCall(int kind, ApiRequest request) {
        this.kind = kind;
        this.request = request;
    }

    public void run(ServiceClient client, TaskCompletionSource result) throws RemoteException {
        ((ClientTelemetryService) client.getService()).log(request);
        result.setResult(null);
    }
}
