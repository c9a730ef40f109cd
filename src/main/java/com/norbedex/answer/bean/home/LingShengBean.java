package com.norbedex.answer.bean.home;

/**
 * A ringtone choice: the label shown and the asset file played.
 */
public class LingShengBean {
    private String name;
    private String url;
    private boolean click;

    public LingShengBean() {
    }

    public LingShengBean(String name, String url, boolean click) {
        this.name = name;
        this.url = url;
        this.click = click;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
