/*
 * Holds one YanChiBean reference that the constructor sets and the getter and setter read and
 * replace.
 */
package com.norbedex.answer.event;

import com.norbedex.answer.bean.home.YanChiBean;

public class HuJiaoEvent {
    /**
     * Package-private, so classes in this package can read or replace the bean without the
     * accessors.
     */
    YanChiBean yanChiBean;

    public HuJiaoEvent(YanChiBean yanChiBean) {
        this.yanChiBean = yanChiBean;
    }

    public YanChiBean getYanChiBean() {
        return yanChiBean;
    }

    public void setYanChiBean(YanChiBean yanChiBean) {
        this.yanChiBean = yanChiBean;
    }
}
