package com.norbedex.answer.bean.home;

/**
 * A ringtone choice: the label shown and the asset file played.
 */
public class LingShengBean {
    private String name;
    private String url;

    public LingShengBean() {
    }

    public LingShengBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
