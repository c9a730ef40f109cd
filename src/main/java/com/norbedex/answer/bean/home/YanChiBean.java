package com.norbedex.answer.bean.home;

/**
 * A call delay choice: the label shown and the delay in seconds.
 */
public class YanChiBean {
    private String name;
    private int second;
    private boolean click;

    public YanChiBean() {
    }

    public YanChiBean(String name, int second, boolean click) {
        this.name = name;
        this.second = second;
        this.click = click;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
