package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the three strings sent to change-password under oldPassword, newPassword and
 * confirmPassword. Nothing here compares newPassword with confirmPassword; the values are sent
 * exactly as set.
 */
public final class ChangePasswordRequest {
    @SerializedName("oldPassword")
    private String oldPassword;
    @SerializedName("newPassword")
    private String newPassword;
    @SerializedName("confirmPassword")
    private String confirmPassword;

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getOldPassword() {
        return this.oldPassword;
    }

    public final void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public final void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public final void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    /**
     * Stores the arguments as given, including nulls. A null field is left for the JSON converter
     * to handle.
     */
    public ChangePasswordRequest(String oldPassword, String newPassword, String confirmPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public ChangePasswordRequest(String oldPassword, String newPassword, String confirmPassword, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit (1, 2 and 4, in parameter order) replaces its argument with an empty
        // string. For example, mask 5 keeps the newPassword passed in and blanks oldPassword and
        // confirmPassword.
        this((defaultsMask & 1) != 0 ? "" : oldPassword, (defaultsMask & 2) != 0 ? "" : newPassword, (defaultsMask & 4) != 0 ? "" : confirmPassword);
    }

    public ChangePasswordRequest() {
        // Mask 7 sets all three bits, so every field starts as an empty string rather than null,
        // and the nulls passed here are ignored.
        this(null, null, null, 7, null);
    }


}
