/*
 * Holds the fields of a profile update as a mutable request body, with each field mapped to a JSON
 * key by Gson's SerializedName. Instances come from the no-argument constructor, the defaults-mask
 * constructor or the full seven-argument constructor. The full constructor is the only one that
 * assigns fields, and the other two delegate to it. Getters and setters read and write the fields
 * directly, with no checks.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class UpdateProfileRequest {

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "email")
    private String email;

    @SerializedName(value = "dateOfBirth")
    private String dateOfBirth;

    @SerializedName(value = "gender")
    private String gender;

    @SerializedName(value = "cityId")
    private String cityId;

    /**
     * Unlike cityId this is an int, so it can never be absent: it holds 0 unless a caller sets it.
     */
    @SerializedName(value = "townshipId")
    private int townshipId;

    @SerializedName(value = "profileImage")
    private String profileImage;

    public UpdateProfileRequest() {
        // Mask 127 sets all seven low bits, so every argument takes its default. Name, email,
        // dateOfBirth, cityId and profileImage become "", gender becomes "1" and townshipId
        // becomes 0.
        this(null,null,null,null,null,0,null,127,null);
    }

    public final String getCityId() {
        return cityId;
    }

    public final String getDateOfBirth() {
        return dateOfBirth;
    }

    public final String getEmail() {
        return email;
    }

    public final String getGender() {
        return gender;
    }

    public final String getName() {
        return name;
    }

    public final String getProfileImage() {
        return profileImage;
    }

    public final int getTownshipId() {
        return townshipId;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public final void setTownshipId(int townshipId) {
        this.townshipId = townshipId;
    }

    // Each bit of the mask selects the default value for the matching argument.
    public UpdateProfileRequest(String name, String email, String dateOfBirth, String gender, String cityId, int townshipId, String profileImage, int defaultsMask, DefaultConstructorMarker defaultsMarker) {
        // Gender is the only field whose default is not empty: with mask 8 alone, every given
        // value is kept except gender, which becomes "1". The marker argument is never read.
        this((defaultsMask & 1) != 0 ? "" : name, (defaultsMask & 2) != 0 ? "" : email, (defaultsMask & 4) != 0 ? "" : dateOfBirth, (defaultsMask & 8) != 0 ? "1" : gender, (defaultsMask & 16) != 0 ? "" : cityId, (defaultsMask & 32) != 0 ? 0 : townshipId, (defaultsMask & 64) != 0 ? "" : profileImage);
    }

    public UpdateProfileRequest(String name, String email, String dateOfBirth, String gender, String cityId, int townshipId, String profileImage) {

        this.name = name;
        this.email = email;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.cityId = cityId;
        this.townshipId = townshipId;
        this.profileImage = profileImage;
    }
}
