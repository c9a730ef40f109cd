package com.norbedex.answer.bean.home;

/**
 * One row of an Alipay balance statement: the balance after it, the amount paid out and when.
 */
public class ZfbDanBean {
    private String num;
    private String outNum;
    private String time;

    public ZfbDanBean(String num, String outNum, String time) {
        this.num = num;
        this.outNum = outNum;
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public String getOutNum() {
        return outNum;
    }

    public String getTime() {
        return time;
    }
}
