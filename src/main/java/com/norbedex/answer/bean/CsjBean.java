package com.norbedex.answer.bean;

/**
 * One ad placement: its banner id and its interstitial (chaping) id.
 */
public class CsjBean {
    private String banner;
    private String chaping;

    public CsjBean(String banner, String chaping) {
        this.banner = banner;
        this.chaping = chaping;
    }

    public String getBanner() {
        return banner;
    }

    public String getChaping() {
        return chaping;
    }
}
