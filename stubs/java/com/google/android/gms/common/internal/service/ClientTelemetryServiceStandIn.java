// Stand-in for Google Play services' client telemetry service (a host this machine lacks).
package com.google.android.gms.common.internal.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The telemetry service's binder: keeps every report (call 1) it receives in {@link #received}.
 * Bind it for the action com.google.android.gms.common.telemetry.service.START.
 */
public final class ClientTelemetryServiceStandIn extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    public final List<Bundle> received = new CopyOnWriteArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        received.add(data.readBundle(getClass().getClassLoader()));
        return true;
    }
}
