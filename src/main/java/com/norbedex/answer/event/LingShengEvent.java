/*
 * Holds one LingShengBean reference, set in the constructor and readable or replaceable afterwards
 * through the getter and setter.
 */
package com.norbedex.answer.event;

import com.norbedex.answer.bean.home.LingShengBean;

public class LingShengEvent {
    /**
     * Package-private field, which code in the same package can reach directly, bypassing the
     * accessors.
     */
    LingShengBean lingShengBean;

    public LingShengEvent(LingShengBean lingShengBean) {
        this.lingShengBean = lingShengBean;
    }

    public LingShengBean getLingShengBean() {
        return lingShengBean;
    }

    public void setLingShengBean(LingShengBean lingShengBean) {
        this.lingShengBean = lingShengBean;
    }
}
