package com.norbedex.answer.utils;

import com.norbedex.answer.bean.home.PyqShouYeBean;
import com.norbedex.answer.bean.home.WxDanBean;
import com.norbedex.answer.bean.home.WxTongZhiBean;
import com.norbedex.answer.bean.home.ZfbDanBean;
import com.norbedex.answer.bean.home.ZhuangBiBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data the screens are built from.
 */
public class InitDataUtils {
    /**
     * The watermark lines drawn over the screens of a user who is not VIP.
     */
    public static List<String> getShuiYin() {
        return Arrays.asList("仅供娱乐", "开通会员去除水印");
    }

    // TODO skeleton
    public static List<WxTongZhiBean> getWxTongZhi() {
        return new ArrayList<>();
    }

    // TODO skeleton
    public static List<ZfbDanBean> getZfbDan(int number) {
        return new ArrayList<>();
    }

    // TODO skeleton
    public static List<WxDanBean> getWxDan(int number, int ltNumber) {
        return new ArrayList<>();
    }

    // TODO skeleton
    public static List<ZhuangBiBean> getZB() {
        return new ArrayList<>();
    }

    // TODO skeleton
    public static List<PyqShouYeBean> getPyqShouYeList() {
        return new ArrayList<>();
    }

    // TODO skeleton
    public static List<PyqShouYeBean> getPyqPicYeList() {
        return new ArrayList<>();
    }

    // TODO skeleton
    public static List<String> getPic() {
        return new ArrayList<>();
    }

    // TODO skeleton
    public static List<String> getVideo() {
        return new ArrayList<>();
    }

    // TODO skeleton
    public static List<String> getZanList(int num) {
        return new ArrayList<>();
    }
}
