/*
 * Holds one PageComeBean reference, stored by the constructor and exposed through a getter and a
 * setter for later replacement.
 */
package com.norbedex.answer.event;

import com.norbedex.answer.bean.home.PageComeBean;

public class PageEvent {
    /**
     * Package-private, so same-package code may touch it directly.
     */
    PageComeBean pageComeBean;

    public PageEvent(PageComeBean pageComeBean) {
        this.pageComeBean = pageComeBean;
    }

    public PageComeBean getPageComeBean() {
        return pageComeBean;
    }

    public void setPageComeBean(PageComeBean pageComeBean) {
        this.pageComeBean = pageComeBean;
    }
}
