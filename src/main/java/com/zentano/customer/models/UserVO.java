package com.zentano.customer.models;

import o3.JsonName;

public final class UserVO {

    /**
     * A long, unlike the int or Integer ids in the other models. Narrowing it to int overflows
     * above 2147483647.
     */
    @JsonName("id")
    private long id;

    @JsonName("name")
    private String name = "";

    @JsonName("phoneNo")
    private String phoneNo = "";

    @JsonName("email")
    private String email = "";

    @JsonName("dateOfBirth")
    private String dateOfBirth = "";

    /**
     * Both the raw "gender" value and "genderDesc" are stored. Neither is derived from the other
     * here.
     */
    @JsonName("gender")
    private String gender = "";

    @JsonName("genderDesc")
    private String genderDesc = "";

    /**
     * Kept as a String, so matching it against an int id needs a conversion.
     */
    @JsonName("cityId")
    private String cityId = "";

    @JsonName("cityName")
    private String cityName = "";

    @JsonName("profileImage")
    private String profileImage = "";

    /**
     * Every String field starts as "" and no setter checks for null. A getter returns null only
     * after its setter was given null.
     */
    @JsonName("sessionId")
    private String sessionId = "";

    /**
     * balance and pointBalance each have a separate ...Text field. Nothing here keeps a pair
     * consistent, so set both values together.
     */
    @JsonName("balance")
    private String balance = "";

    @JsonName("balanceText")
    private String balanceText = "";

    @JsonName("pointBalance")
    private String pointBalance = "";

    @JsonName("pointBalanceText")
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
