/*
 * Wraps a remote binder as the telemetry service's interface. log() writes the interface token and
 * the request's Bundle into a pooled Parcel and sends it as transaction 1 with FLAG_ONEWAY, so no
 * reply parcel is passed and the call does not wait for the service.
 */
package telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import service.ApiRequest;

/**
 * Caller side of the telemetry service binder: log() sends a report as one-way call 1.
 */
public final class ClientTelemetryService implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public ClientTelemetryService(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void log(ApiRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeBundle(request.data);
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            data.recycle();
        }
    }
}
