/*
 * Keeps one Connection per listener key in a map that only handleMessage reads or writes, so
 * queues and connect state change on this handler's looper thread alone. Each Connection posts its
 * client callbacks back here as messages instead of touching its queue directly. A queued call
 * reaches a client only through runPending: either at once, or after the connected message empties
 * the queue.
 */
package internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import app.ui.binding.TransportJob;
import client.CallRequest;
import client.ClientCallbacks;
import client.ClientMessage;
import client.ConnectionCallbacks;
import client.ConnectionFailedListener;
import service.ServiceClient;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs queued API calls on the manager's thread. Message 4 (a ClientMessage) runs its call on the
 * service client of the caller's API, connecting that client first; calls wait in order until it
 * has connected (message 5) or fail with its error (message 6).
 */
public final class MessageHandler extends Handler {
    private final Context context;
    /**
     * Keys are matched with ClientCallbacks equals and hashCode; nothing removes an entry, so a
     * client that failed stays mapped and the next call for that key connects it again.
     */
    private final Map<ClientCallbacks, Connection> connections = new HashMap<>();

    public MessageHandler(Looper looper, Context context) {
        super(looper);
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 4) {
            ClientMessage message = (ClientMessage) msg.obj;
            ClientCallbacks key = message.client.listener;
            Connection connection = connections.get(key);
            if (connection == null) {
                connection = new Connection(key);
                connections.put(key, connection);
            }
            connection.pending.add(message.call);
            connection.runPending();
        } else if (msg.what == 5 || msg.what == 6) {
            Connection connection = (Connection) msg.obj;
            // Cleared for both outcomes so that a later runPending may call connect again.
            connection.connecting = false;
            if (msg.what == 5) {
                connection.runPending();
            } else {
                while (!connection.pending.isEmpty()) {
                    // Each waiting call fails with a Status built from the error code carried in
                    // arg1, in queue order.
                    connection.pending.poll().fail(new Status(msg.arg1));
                }
            }
        }
    }

    /** One API's service client and the calls waiting for it. */
    private final class Connection implements ConnectionCallbacks, ConnectionFailedListener {
        final ArrayDeque<CallRequest> pending = new ArrayDeque<>();
        final ServiceClient client;
        /**
         * True from connect until message 5 or 6 arrives; it keeps a second connect from starting
         * while one is in flight.
         */
        boolean connecting;

        Connection(ClientCallbacks key) {
            // The client is built on this handler's looper, with this Connection as both its
            // connection and its failure callbacks.
            client = key.api.builder.build(context, getLooper(), new TransportJob(6).build(), key.options, this, this);
        }

        void runPending() {
            if (client.isConnected()) {
                while (!pending.isEmpty()) {
                    pending.poll().run(client);
                }
            } else if (!connecting) {
                connecting = true;
                client.connect();
            }
        }

        @Override
        public void onConnected(Bundle hint) {
            sendMessage(obtainMessage(5, this));
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // A suspension sends the same message as a connect: connecting is cleared, and
            // runPending reconnects if the client is no longer connected.
            sendMessage(obtainMessage(5, this));
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            sendMessage(obtainMessage(6, result.getErrorCode(), 0, this));
        }
    }
}
