package com.norbedex.answer.utils;

import com.norbedex.answer.bean.home.PyqShouYeBean;
import com.norbedex.answer.bean.home.WxDanBean;
import com.norbedex.answer.bean.home.WxTongZhiBean;
import com.norbedex.answer.bean.home.ZfbDanBean;
import com.norbedex.answer.bean.home.ZhuangBiBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

    /**
     * The moments members: the first is the feed's owner (shown on the cover), the others have a
     * text post each. Heads start empty (the default avatar).
     */
    public static List<PyqShouYeBean> getPyqShouYeList() {
        String[] names = {"我", "小明", "小红", "阿强"};
        String[] texts = {"", "周末去爬山了，风景真好", "新学的菜，味道还不错", "加班中..."};
        List<PyqShouYeBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            PyqShouYeBean bean = new PyqShouYeBean();
            bean.setName(names[i]);
            bean.setText(texts[i]);
            bean.setTime(i + "小时前");
            bean.setType(i == 0 ? 1 : 2);
            list.add(bean);
        }
        return list;
    }

    /**
     * The pictures of a post, each in a bean's head; the last entry is the add slot.
     */
    public static List<PyqShouYeBean> getPyqPicYeList() {
        List<PyqShouYeBean> list = new ArrayList<>();
        list.add(new PyqShouYeBean());
        return list;
    }

    /**
     * Nine empty picture slots ("" until a picture is picked).
     */
    public static List<String> getPic() {
        return new ArrayList<>(Collections.nCopies(9, ""));
    }

    /**
     * One empty slot for the video's cover picture.
     */
    public static List<String> getVideo() {
        return new ArrayList<>(Collections.nCopies(1, ""));
    }

    /**
     * One avatar per like; "" shows the default avatar.
     */
    public static List<String> getZanList(int num) {
        return new ArrayList<>(Collections.nCopies(num, ""));
    }
}
