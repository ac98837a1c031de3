/*
 * Binds to a service in the Play services package by the subclass's start action and keeps the
 * service's interface in one field guarded by this object's lock. connect() starts the bind, and
 * the platform later calls onServiceConnected, which converts the binder with toServiceInterface
 * and reports either onConnected or a SERVICE_INVALID failure. onServiceDisconnected clears the
 * interface and reports a suspension. isConnected and getService read the same field, so
 * getService succeeds only after a connection callback has stored a non-null interface.
 */
package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;

import client.ConnectionCallbacks;
import client.ConnectionFailedListener;

/**
 * Binds to a Google Play services service by its start action and hands out the service's
 * interface once connected. extraArgs() go along as the bind intent's extras.
 */
public abstract class ServiceClient implements ServiceConnection {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings settings;
    private final ConnectionCallbacks callbacks;
    private final ConnectionFailedListener failedListener;
    /**
     * Null until onServiceConnected stores a converted binder, and null again after a disconnect;
     * each read and write holds this object's lock.
     */
    private IInterface service;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public abstract Bundle extraArgs();

    public abstract int minApkVersion();

    public abstract Feature[] requiredFeatures();

    public abstract boolean requiresPlayServices();

    public abstract String serviceDescriptor();

    public abstract String serviceStartAction();

    public abstract IInterface toServiceInterface(IBinder binder);

    public void connect() {
        // setPackage limits the intent to the Play services package, so only a service of that
        // package can match the start action.
        Intent intent = new Intent(serviceStartAction()).setPackage("com.google.android.gms").putExtras(extraArgs());
        // A false return means the bind did not start and no connection callback will follow, so
        // the failure is reported here as SERVICE_MISSING.
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    public synchronized boolean isConnected() {
        return service != null;
    }

    /** The connected service; throws IllegalStateException before the connection is made. */
    public synchronized IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected().");
        }
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A null binder, or a null result from toServiceInterface, leaves the field null and is
        // reported below as an invalid service.
        IInterface connected = binder == null ? null : toServiceInterface(binder);
        // Only the store is under the lock; the conversion above and the callbacks below run
        // outside it.
        synchronized (this) {
            service = connected;
        }
        if (connected == null) {
            failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_INVALID));
        } else {
            callbacks.onConnected(null);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (this) {
            service = null;
        }
        callbacks.onConnectionSuspended(1);
    }
}
