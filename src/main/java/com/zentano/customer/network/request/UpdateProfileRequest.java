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

    @SerializedName(value = "townshipId")
    private int townshipId;

    @SerializedName(value = "profileImage")
    private String profileImage;

    public UpdateProfileRequest() {
        // Mask 127 sets all seven bits, so every field takes its default: empty strings, gender
        // "1" and townshipId 0. No field is left null.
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
    public UpdateProfileRequest(String str, String str2, String str3, String str4, String str5, int i, String str6, int i2, DefaultConstructorMarker defaultsMarker) {
        // The bits follow the argument order: 1 name, 2 email, 4 dateOfBirth, 8 gender, 16 cityId,
        // 32 townshipId, 64 profileImage. For example, mask 9 defaults only name and gender.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "1" : str4, (i2 & 16) != 0 ? "" : str5, (i2 & 32) != 0 ? 0 : i, (i2 & 64) != 0 ? "" : str6);
    }

    /**
     * Stores the arguments as given. Nulls are kept, and no default is applied here.
     */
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
