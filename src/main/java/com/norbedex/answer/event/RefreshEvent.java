/*
 * Holds a list of PyqShouYeBean items, set at construction and replaceable later through the
 * setter.
 */
package com.norbedex.answer.event;

import com.norbedex.answer.bean.home.PyqShouYeBean;

import java.util.List;

public class RefreshEvent {
    /**
     * Java assignment stores the caller's list itself, not a copy, so changes the caller makes
     * afterwards show through the getter; null is accepted as given.
     */
    private List<PyqShouYeBean> pyqShouYeBeans;

    public RefreshEvent(List<PyqShouYeBean> pyqShouYeBeans) {
        this.pyqShouYeBeans = pyqShouYeBeans;
    }

    public List<PyqShouYeBean> getPyqShouYeBeans() {
        return pyqShouYeBeans;
    }

    public void setPyqShouYeBeans(List<PyqShouYeBean> pyqShouYeBeans) {
        this.pyqShouYeBeans = pyqShouYeBeans;
    }
}
