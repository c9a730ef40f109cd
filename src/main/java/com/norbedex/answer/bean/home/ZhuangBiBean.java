package com.norbedex.answer.bean.home;

/**
 * One show-off picture on offer: its name and its picture (a mipmap id).
 */
public class ZhuangBiBean {
    private String name;
    private int img;

    public ZhuangBiBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
