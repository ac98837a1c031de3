package service;

import android.os.Bundle;

/**
 * One telemetry report for the telemetry service; its entries travel as a Bundle.
 */
public final class ApiRequest {
    public final Bundle data;

    public ApiRequest(Bundle data) {
        this.data = data;
    }
}
