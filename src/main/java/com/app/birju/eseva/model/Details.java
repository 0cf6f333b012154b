package com.app.birju.eseva.model;

import android.graphics.Bitmap;

/**
 * Plain holder for one listed item. Every field starts null or false until its setter runs, and
 * each getter returns the stored value as is.
 */
public class Details {

    private String name, type, code;
    private Bitmap image;
    private boolean enabled;

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public Bitmap getImage() {
        return image;
    }
}
