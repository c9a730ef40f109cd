/*
 * Gson target for the plan list. Each DataBean is one plan, and click is the only field app code
 * can change after parsing.
 */
package com.norbedex.answer.bean;

import java.util.List;

/**
 * The answer of /vip/list: the plans on sale.
 */
public class VipListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String vipType;
        private String name;
        private String price;
        /**
         * enable and click come from the JSON if present. Otherwise they default to false.
         */
        private boolean enable;
        private boolean click;

        public String getVipType() {
            return vipType;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isClick() {
            return click;
        }

        /**
         * The only setter, so click is the one plan value the app can change after parsing.
         */
        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
