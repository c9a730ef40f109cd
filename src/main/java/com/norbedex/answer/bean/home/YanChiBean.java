package com.norbedex.answer.bean.home;

/**
 * A call delay choice: the label shown and the delay in seconds.
 */
public class YanChiBean {
    private String name;
    private int second;

    public YanChiBean() {
    }

    public YanChiBean(String name, int second) {
        this.name = name;
        this.second = second;
    }

    public String getName() {
        return name;
    }

    public int getSecond() {
        return second;
    }
}
