/*
 * Holds one TiShiBean reference in a private field, set by the constructor and reachable only
 * through the getter and setter.
 */
package com.norbedex.answer.event;

import com.norbedex.answer.bean.home.TiShiBean;

public class PyqSelfEvent {
    private TiShiBean tiShiBean;

    public PyqSelfEvent(TiShiBean tiShiBean) {
        this.tiShiBean = tiShiBean;
    }

    public TiShiBean getTiShiBean() {
        return tiShiBean;
    }

    public void setTiShiBean(TiShiBean tiShiBean) {
        this.tiShiBean = tiShiBean;
    }
}
