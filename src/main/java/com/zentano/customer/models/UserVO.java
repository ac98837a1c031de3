/*
 * Gson model for one user, mapping fifteen JSON keys to fields with plain getters and setters.
 * Apart from the long id, every field is a String that starts as empty text, so a missing key
 * reads as "". An explicit JSON null, or a null passed to a setter, stores null, since no setter
 * checks its argument.
 */
package com.zentano.customer.models;

import com.google.gson.annotations.SerializedName;

public final class UserVO {

    /**
     * A long, so ids beyond the int range still fit; a missing key leaves 0.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name = "";

    @SerializedName("phoneNo")
    private String phoneNo = "";

    @SerializedName("email")
    private String email = "";

    /**
     * Kept as the raw JSON string; no date parsing or format check happens here.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth = "";

    @SerializedName("gender")
    private String gender = "";

    @SerializedName("genderDesc")
    private String genderDesc = "";

    /**
     * A String even though id is a long; Gson reads a JSON number here into its text form, so 12
     * becomes "12".
     */
    @SerializedName("cityId")
    private String cityId = "";

    @SerializedName("cityName")
    private String cityName = "";

    @SerializedName("profileImage")
    private String profileImage = "";

    /**
     * Stored as received; nothing in this class builds or changes it.
     */
    @SerializedName("sessionId")
    private String sessionId = "";

    /**
     * Held as text, so no numeric parsing or rounding happens here; a JSON number 1500 is stored
     * as "1500".
     */
    @SerializedName("balance")
    private String balance = "";

    /**
     * Comes from its own key, separate from "balance"; setting one of the two does not update the
     * other.
     */
    @SerializedName("balanceText")
    private String balanceText = "";

    /**
     * Handled as text in the same way as balance, under the key "pointBalance".
     */
    @SerializedName("pointBalance")
    private String pointBalance = "";

    @SerializedName("pointBalanceText")
    private String pointBalanceText = "";

    public final String getBalance() {
        return this.balance;
    }

    public final String getBalanceText() {
        return this.balanceText;
    }

    public final String getCityId() {
        return this.cityId;
    }

    public final String getCityName() {
        return this.cityName;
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

    public final String getGenderDesc() {
        return this.genderDesc;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getPointBalance() {
        return this.pointBalance;
    }

    public final String getPointBalanceText() {
        return this.pointBalanceText;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setBalance(String balance) {
        this.balance = balance;
    }

    public final void setBalanceText(String balanceText) {
        this.balanceText = balanceText;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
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

    public final void setGenderDesc(String genderDesc) {
        this.genderDesc = genderDesc;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public final void setPointBalanceText(String pointBalanceText) {
        this.pointBalanceText = pointBalanceText;
    }

    public final void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
