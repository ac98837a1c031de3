package client;

import com.google.android.gms.common.Feature;

import filters.RemoteCall;

/**
 * An API call being built, and the built call: the features the service must offer, whether
 * missing features are resolved, the remote call itself and its method key (mask, 0 = untracked).
 */
public final class RequestBuilder {
    public Feature[] features;
    public boolean enabled;
    public RemoteCall remoteCall;
    public int mask;

    public RequestBuilder() {
    }

    public RequestBuilder(RequestBuilder builder, Feature[] features, boolean enabled, int mask) {
        this.remoteCall = builder.remoteCall;
        this.features = features;
        this.enabled = enabled;
        this.mask = mask;
    }
}
