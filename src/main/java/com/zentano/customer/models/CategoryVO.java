/*
 * Gson model for one category, mapping five JSON keys to fields with plain getters and setters; a
 * missing key leaves that field's initial value.
 */
package com.zentano.customer.models;

import com.google.gson.annotations.SerializedName;

public final class CategoryVO {

    /**
     * Has no initializer, so it is false unless the JSON sets it to true.
     */
    @SerializedName("showExampleButton")
    private boolean showExampleButton;

    /**
     * Starts at -1 rather than 0; that value stays when the JSON has no "id".
     */
    @SerializedName("id")
    private int id = -1;

    /**
     * Filled from the JSON key "name" but exposed as getTitle(); for example, {"name":"Tax"} makes
     * getTitle() return "Tax".
     */
    @SerializedName("name")
    private String title = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("exampleDescription")
    private String exampleDescription = "";

    public final String getDescription() {
        return this.description;
    }

    public final String getExampleDescription() {
        return this.exampleDescription;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean getShowExampleButton() {
        return this.showExampleButton;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setExampleDescription(String exampleDescription) {
        this.exampleDescription = exampleDescription;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setShowExampleButton(boolean showExampleButton) {
        this.showExampleButton = showExampleButton;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
