/*
 * Carries the city id that is sent as cityId to township-by-city-id.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class GetTownshipByCityIdRequest {
    @SerializedName("cityId")
    private int cityId;

    public final int getCityId() {
        return this.cityId;
    }

    public final void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public GetTownshipByCityIdRequest(int cityId) {
        this.cityId = cityId;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public GetTownshipByCityIdRequest(int cityId, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 1 of the mask is set, the argument is replaced with 0.
        this((defaultsMask & 1) != 0 ? 0 : cityId);
    }

    public GetTownshipByCityIdRequest() {
        // Mask 1 sets cityId to 0. Because the field is a primitive int there is no null case, so
        // an unset request carries 0.
        this(0, 1, null);
    }

}
