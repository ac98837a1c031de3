/*
 * Sends telemetry requests through the client's message handler and returns a task for their
 * result. enqueueRequest wraps the ApiRequest in a RemoteCall on a builder that requires the
 * telemetry feature. It may attach a timed ClientEvent to the task, then posts a ClientMessage
 * carrying the call, the completion source and the current sequence value.
 */
package telemetry;

import api.ApiClientBase;
import api.ClientOptions;

import client.CallRequest;
import client.ClientCallbacks;
import client.ClientConfig;
import client.ClientEvent;
import client.ClientMessage;
import client.RequestBuilder;
import client.ResultNotifier;

import service.ApiRequest;
import service.TimeSource;

import internal.Features;
import internal.MessageHandler;

import filters.RemoteCall;

import android.content.Context;
import android.os.SystemClock;

import tasks.TaskCompletionSource;
import tasks.TaskSource;

import api.ApiDescriptor;

import connection.ClientKey;
import connection.StatusExceptionMapper;

import com.google.android.gms.common.Feature;

public final class TelemetryApiClient extends ApiClientBase {
    public static final ApiDescriptor API = new ApiDescriptor(new ServiceClientBuilder(0), new ClientKey());

    public TelemetryApiClient(Context context, ApiDescriptor api, ClientOptions clientOptions) {
        super(context, api, clientOptions);
    }

    public final TaskSource enqueueRequest(ApiRequest apiRequest) {
        RequestBuilder requestBuilder = new RequestBuilder();
        Feature[] featureArr = {Features.TELEMETRY_FEATURE};
        requestBuilder.features = featureArr;
        requestBuilder.enabled = false;
        requestBuilder.remoteCall = new RemoteCall(11, apiRequest);
        RequestBuilder requestBuilder2 = new RequestBuilder(requestBuilder, featureArr, false, requestBuilder.mask);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        TaskSource taskSource = taskCompletionSource.task;
        // A ClientEvent is created only when the builder's mask is non-zero and the client config
        // is ready; otherwise the task gets no event.
        if (requestBuilder2.mask != 0) {
            ClientConfig clientConfig = this.clientConfig;
            ClientEvent clientEvent = null;
            if (clientConfig.isReady()) {
                TimeSource.get().getClass();
                // Both wall-clock time and elapsed realtime since boot are captured when the event
                // is built.
                long currentTimeMillis = System.currentTimeMillis();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ClientCallbacks clientCallbacks = this.listener;
                clientEvent = new ClientEvent(clientConfig, requestBuilder2.mask, clientCallbacks, currentTimeMillis, elapsedRealtime);
            }
            if (clientEvent != null) {
                MessageHandler messageHandler = clientConfig.handler;
                messageHandler.getClass();
                taskSource.deliver(new ResultNotifier(messageHandler), clientEvent);
            }
        }
        StatusExceptionMapper exceptionMapper = this.exceptionMapper;
        ClientConfig clientConfig2 = this.clientConfig;
        MessageHandler messageHandler2 = clientConfig2.handler;
        // sendMessage queues the message on the handler's looper rather than running it inline,
        // and the task is returned at once. The TaskCompletionSource travels inside the
        // CallRequest, so whatever handles the message can complete the returned task.
        messageHandler2.sendMessage(messageHandler2.obtainMessage(4, new ClientMessage(new CallRequest(requestBuilder2, taskCompletionSource, exceptionMapper), clientConfig2.sequence.get(), this)));
        return taskSource;
    }
}
