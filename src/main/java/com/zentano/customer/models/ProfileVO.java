package com.zentano.customer.models;

import o3.JsonName;

public final class ProfileVO {

    /**
     * An int under the key "image" despite the name imagePath. ContactVO.imagePath is laid out the
     * same way.
     */
    @JsonName("image")
    private int imagePath;

    /**
     * A boxed Integer that starts at 0. setId stores null as given.
     */
    @JsonName("id")
    private Integer id = 0;

    @JsonName("name")
    private String name = "";

    /**
     * Kept as text. Nothing here checks its format.
     */
    @JsonName("textColor")
    private String textColor = "";

    public final Integer getId() {
        return this.id;
    }

    public final int getImagePath() {
        return this.imagePath;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
