package com.app.birju.eseva.model;

/**
 * Holder for an id and its English and Hindi names. Each field stays null until set, and no setter
 * checks its input.
 */
public class Option {

    private String id;
    private String englishName;
    private String hindiName;

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHindiName() {
        return hindiName;
    }

    public void setHindiName(String hindiName) {
        this.hindiName = hindiName;
    }
}
