package com.norbedex.answer.utils;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.home.PageComeBean;
import com.norbedex.answer.bean.home.PyqShouYeBean;
import com.norbedex.answer.bean.home.VoiceBean;
import com.norbedex.answer.bean.home.WalletBean;
import com.norbedex.answer.bean.home.WxDanBean;
import com.norbedex.answer.bean.home.WxTongZhiBean;
import com.norbedex.answer.bean.home.YanChiBean;
import com.norbedex.answer.bean.home.ZfbDanBean;
import com.norbedex.answer.bean.home.ZhuangBiBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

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
        return Arrays.asList(new YanChiBean("5秒", 5), new YanChiBean("10秒", 10),
                new YanChiBean("30秒", 30), new YanChiBean("1分钟", 60));
    }

    /**
     * An Alipay balance statement, newest first: the first row ends at number and each older
     * row's balance is higher by the newer row's payment.
     */
    public static List<ZfbDanBean> getZfbDan(int number) {
        List<ZfbDanBean> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            int out = 1 + RANDOM.nextInt(200);
            list.add(new ZfbDanBean(String.valueOf(number), "-" + out, ago(i * 9 + 1)));
            number += out;
        }
        return list;
    }

    private static final Random RANDOM = new Random();

    // Now minus the given hours, as MM月dd日 HH:mm.
    private static String ago(int hours) {
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() - hours * 3600_000L));
    }

    /**
     * A WeChat bill, newest first, whose income adds up to number and spending to ltNumber.
     */
    public static List<WxDanBean> getWxDan(int number, int ltNumber) {
        List<Integer> nums = new ArrayList<>();
        split(nums, number, 1);
        split(nums, ltNumber, -1);
        Collections.shuffle(nums);
        List<WxDanBean> list = new ArrayList<>();
        for (int i = 0; i < nums.size(); i++) {
            int num = nums.get(i);
            list.add(new WxDanBean(num > 0 ? "转账-来自好友" : "扫二维码付款", ago(i * 9 + 1), num));
        }
        return list;
    }

    // Cuts total into up to three random positive parts, added with the given sign.
    private static void split(List<Integer> nums, int total, int sign) {
        for (int k = Math.min(3, total); k > 0; k--) {
            int part = k == 1 ? total : 1 + RANDOM.nextInt(total - k + 1);
            nums.add(sign * part);
            total -= part;
        }
    }

    /**
     * The WeChat side of the wallet page, one entry per screen; the types are the ones
     * WalletDetailActivity knows.
     */
    public static List<WalletBean> getWxWallet() {
        return Arrays.asList(new WalletBean("零钱", R.mipmap.wx_lingqian, "wx_ling_qian"),
                new WalletBean("钱包", R.mipmap.wx_lingqian, "wx_qian_bao"),
                new WalletBean("账单", R.mipmap.wx_lingqian, "wx_zhang_dan"),
                new WalletBean("零钱余额", R.mipmap.wx_lingqian, "wx_yu_e"));
    }

    public static List<WalletBean> getZfbWallet() {
        return Arrays.asList(new WalletBean("余额", R.mipmap.zfb_yue, "zfb_yu_e"),
                new WalletBean("理财", R.mipmap.zfb_yue, "zfb_li_cai"),
                new WalletBean("总资产", R.mipmap.zfb_yue, "zfb_zi_chan"),
                new WalletBean("花呗", R.mipmap.zfb_yue, "zfb_hua_bei"));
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
