/*
 * Holds one mutable item: an id, English and Hindi titles, a Bitmap image and an enabled flag.
 * Fields start as null or false, and no setter checks its input. The Bitmap is stored by
 * reference, so the caller keeps ownership of it.
 */
package com.app.birju.eseva.model;

import android.graphics.Bitmap;

public class Details {

    private String id, englishTitle, hindiTitle;
    private Bitmap image;
    /**
     * Defaults to false, so an item stays disabled until setEnabled(true) is called.
     */
    private boolean enabled;

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getId() {
        return id;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public void setHindiTitle(String hindiTitle) {
        this.hindiTitle = hindiTitle;
    }

    public String getHindiTitle() {
        return hindiTitle;
    }

    public Bitmap getImage() {
        return image;
    }
}
