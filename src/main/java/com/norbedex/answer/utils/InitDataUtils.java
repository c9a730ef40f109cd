package com.norbedex.answer.utils;

import com.norbedex.answer.R;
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

    /**
     * The show-off pictures; each name holds the marker ZBDetailActivity routes by.
     */
    public static List<ZhuangBiBean> getZB() {
        return Arrays.asList(
                new ZhuangBiBean("\u5954\u9a70\u8f66\u4e3b", R.mipmap.zb_bc),
                new ZhuangBiBean("\u53d8\u6027\u8bc1\u660e", R.mipmap.zb_bx),
                new ZhuangBiBean("\u7ed3\u5a5a", R.mipmap.zb_jh),
                new ZhuangBiBean("\u8868\u767d\u53ef\u4e50", R.mipmap.zb_cola),
                new ZhuangBiBean("\u9000\u5b66\u901a\u77e5", R.mipmap.zb_tx),
                new ZhuangBiBean("\u4f53\u91cd\u62a5\u544a", R.mipmap.zb_tz),
                new ZhuangBiBean("\u4e70\u623f\u5408\u540c", R.mipmap.zb_house),
                new ZhuangBiBean("\u7ed3\u5a5a\u8bc1", R.mipmap.zb_jhz));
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
