package client;

import api.ApiClientBase;

/**
 * The message that queues a call: the call, the manager's sequence number and the calling client.
 */
public final class ClientMessage {
    public final CallRequest call;
    public final int sequence;
    public final ApiClientBase client;

    public ClientMessage(CallRequest call, int sequence, ApiClientBase client) {
        this.call = call;
        this.sequence = sequence;
        this.client = client;
    }
}
