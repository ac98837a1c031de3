/*
 * Holds the twelve values of a sign-up, and the same type is sent to both validate-register and
 * register. The id fields differ in type: cityId is a String, while townshipId is a boxed Integer
 * that may be null. otpCode and securityKey are sent in the same body as the profile data, under
 * the same names ResetPasswordRequest uses.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class RegisterRequest {
    @SerializedName("name")
    private String name;
    @SerializedName("phoneNo")
    private String phoneNo;
    @SerializedName("email")
    private String email;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("gender")
    private String gender;
    /**
     * Kept as a String, unlike townshipId, so it is serialised as a JSON string.
     * getTownshipByCityId needs the id as an int, so the caller must convert between the two.
     */
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("password")
    private String password;
    @SerializedName("confirmPassword")
    private String confirmPassword;
    @SerializedName("profileImage")
    private String profileImage;
    /**
     * Boxed so that it can hold null, which the primitive int ids in the other requests cannot.
     */
    @SerializedName("townshipId")
    private Integer townshipId;
    @SerializedName("otpCode")
    private String otpCode;
    @SerializedName("securityKey")
    private String securityKey;


    public final String getCityId() {
        return this.cityId;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOtpCode() {
        return this.otpCode;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final String getSecurityKey() {
        return this.securityKey;
    }

    public final Integer getTownshipId() {
        return this.townshipId;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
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

    public final void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public final void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    /**
     * Accepts null, which replaces the 0 default that the no-argument constructor sets.
     */
    public final void setTownshipId(Integer townshipId) {
        this.townshipId = townshipId;
    }

    /**
     * Stores all twelve arguments as given, with no checks. Nulls are kept, including a null
     * townshipId.
     */
    public RegisterRequest(String name, String phoneNo, String email, String dateOfBirth, String gender, String cityId, String password, String confirmPassword, String profileImage, Integer townshipId, String otpCode, String securityKey) {
        this.name = name;
        this.phoneNo = phoneNo;
        this.email = email;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.cityId = cityId;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.profileImage = profileImage;
        this.townshipId = townshipId;
        this.otpCode = otpCode;
        this.securityKey = securityKey;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public RegisterRequest(String name, String phoneNo, String email, String dateOfBirth, String gender, String cityId, String password, String confirmPassword, String profileImage, Integer townshipId, String otpCode, String securityKey, int defaultsMask, DefaultConstructorMarker marker) {
        // Each argument has its own bit, in parameter order, from 1 for name up to 2048 for
        // securityKey. A set bit replaces the argument with its default: an empty string for most
        // fields, "1" for gender (bit 16) and 0 for townshipId (bit 512). For example, mask 528
        // (16 + 512) keeps every value passed in except gender, which becomes "1", and townshipId,
        // which becomes 0.
        this((defaultsMask & 1) != 0 ? "" : name, (defaultsMask & 2) != 0 ? "" : phoneNo, (defaultsMask & 4) != 0 ? "" : email, (defaultsMask & 8) != 0 ? "" : dateOfBirth, (defaultsMask & 16) != 0 ? "1" : gender, (defaultsMask & 32) != 0 ? "" : cityId, (defaultsMask & 64) != 0 ? "" : password, (defaultsMask & 128) != 0 ? "" : confirmPassword, (defaultsMask & 256) != 0 ? "" : profileImage, (defaultsMask & 512) != 0 ? Integer.valueOf(0) : townshipId, (defaultsMask & 1024) != 0 ? "" : otpCode, (defaultsMask & 2048) != 0 ? "" : securityKey);
    }

    public RegisterRequest() {
        // 4095 is 2^12 - 1, which sets all twelve bits, so every argument is replaced. Each field
        // starts at its default: gender "1", townshipId 0, and every other field an empty string
        // rather than null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

}
