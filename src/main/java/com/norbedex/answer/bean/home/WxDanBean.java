package com.norbedex.answer.bean.home;

/**
 * One entry of a WeChat bill: a positive num is income, a negative one spending.
 */
public class WxDanBean {
    private String name;
    private String time;
    private int num;

    public WxDanBean(String name, String time, int num) {
        this.name = name;
        this.time = time;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public int getNum() {
        return num;
    }
}
