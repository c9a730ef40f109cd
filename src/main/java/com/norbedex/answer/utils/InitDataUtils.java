package com.norbedex.answer.utils;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.home.PageComeBean;
import com.norbedex.answer.bean.home.PyqShouYeBean;
import com.norbedex.answer.bean.home.VoiceBean;
import com.norbedex.answer.bean.home.WxDanBean;
import com.norbedex.answer.bean.home.WxTongZhiBean;
import com.norbedex.answer.bean.home.YanChiBean;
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

    /**
     * The WeChat tools; each name is a case of WxTongZhiAdapter.
     */
    public static List<WxTongZhiBean> getWxTongZhi() {
        return tongZhi(new String[]{"微微通话", "微微通知", "朋友圈", "转账", "红包", "到账铃声", "微微单聊", "余额"},
                R.mipmap.tz_wx_call, R.mipmap.tz_wx_notice, R.mipmap.tz_pyq, R.mipmap.tz_zhuan, R.mipmap.tz_red,
                R.mipmap.tz_ling, R.mipmap.tz_dan, R.mipmap.tz_yue);
    }

    public static List<WxTongZhiBean> getQQTongZhi() {
        return tongZhi(new String[]{"qq通话", "qq通知"}, R.mipmap.tz_qq_call, R.mipmap.tz_qq_notice);
    }

    private static List<WxTongZhiBean> tongZhi(String[] names, int... icons) {
        List<WxTongZhiBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(new WxTongZhiBean(null, names[i], icons[i]));
        }
        return list;
    }

    /**
     * The looks of the incoming-call screen, two per page (iPhone, Android).
     */
    public static List<PageComeBean> getPageCome() {
        return Arrays.asList(new PageComeBean("苹果浅色", R.mipmap.come_ios), new PageComeBean("苹果深色", R.mipmap.come_ios_dark),
                new PageComeBean("华为", R.mipmap.come_hw), new PageComeBean("小米", R.mipmap.come_mi));
    }

    /**
     * The ringtones, clips in assets.
     */
    public static List<VoiceBean> getLingSheng() {
        return Arrays.asList(new VoiceBean(null, "经典铃声", "ling_jing_dian.mp3", false),
                new VoiceBean(null, "轻快", "ling_qing_kuai.mp3", false),
                new VoiceBean(null, "舒缓", "ling_shu_huan.mp3", false));
    }

    public static List<YanChiBean> getYanChi() {
        return Arrays.asList(new YanChiBean("5秒", 5, false), new YanChiBean("10秒", 10, false),
                new YanChiBean("30秒", 30, false), new YanChiBean("1分钟", 60, false));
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
