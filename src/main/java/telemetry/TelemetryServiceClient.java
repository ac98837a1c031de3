/*
 * Describes the connection to the Google Play services client telemetry service. It passes 270 and
 * the connection callbacks to ServiceClient, names the service descriptor and start action, and
 * sets a minimum APK version and required features. It also supplies an extra Bundle holding the
 * API name and wraps the returned binder as a ClientTelemetryService.
 */
package telemetry;

import service.ClientSettings;
import service.ServiceClient;
import service.ServiceOptions;

import client.ConnectionCallbacks;
import client.ConnectionFailedListener;

import com.google.android.gms.common.Feature;

import internal.Features;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ServiceClient {
    public final ServiceOptions clientOptions;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, ServiceOptions serviceOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.clientOptions = serviceOptions;
    }

    @Override // service.ServiceClient
    public final Bundle extraArgs() {
        ServiceOptions serviceOptions = this.clientOptions;
        // getClass() here only makes a null clientOptions throw NullPointerException. The bundle
        // holds the "api" key only when apiName is set and is otherwise empty.
        serviceOptions.getClass();
        Bundle bundle = new Bundle();
        String apiName = serviceOptions.apiName;
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override // service.ServiceClient
    public final int minApkVersion() {
        return 203400000;
    }

    @Override // service.ServiceClient
    public final Feature[] requiredFeatures() {
        return Features.REQUIRED_FEATURES;
    }

    @Override // service.ServiceClient
    public final boolean requiresPlayServices() {
        return true;
    }

    @Override // service.ServiceClient
    public final String serviceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // service.ServiceClient
    public final String serviceStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // service.ServiceClient
    public final IInterface toServiceInterface(IBinder iBinder) {
        Object service;
        // A null binder yields null. queryLocalInterface returns the in-process implementation
        // when there is one; anything that is not a ClientTelemetryService is replaced by a new
        // ClientTelemetryService wrapping the binder under the same descriptor.
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            service = queryLocalInterface instanceof ClientTelemetryService ? (ClientTelemetryService) queryLocalInterface : new ClientTelemetryService(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
        }
        return (ClientTelemetryService) service;
    }
}
