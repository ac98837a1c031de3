package service;

import api.ClientOptions;

/**
 * Options of the telemetry API: the name of the API whose telemetry is logged (may be null).
 */
public final class ServiceOptions implements ClientOptions {
    public final String apiName;

    public ServiceOptions(String apiName) {
        this.apiName = apiName;
    }
}
