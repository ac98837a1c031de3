package internal;

import com.google.android.gms.common.Feature;

/**
 * The service features the telemetry API needs.
 */
public final class Features {
    public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] REQUIRED_FEATURES = {TELEMETRY_FEATURE};

    private Features() {
    }
}
