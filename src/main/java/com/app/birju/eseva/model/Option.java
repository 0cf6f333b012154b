package com.app.birju.eseva.model;

/**
 * Holder for a label, value and url. Each field stays null until set, and no setter checks its
 * input.
 */
public class Option {

    private String label;
    private String value;
    private String url;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
