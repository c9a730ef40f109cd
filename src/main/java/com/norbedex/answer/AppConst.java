package com.norbedex.answer;

import com.norbedex.answer.bean.CsjBean;
import com.norbedex.answer.bean.home.DianZanBean;
import com.norbedex.answer.bean.home.PyqShouYeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppConst {
    /**
     * "process" marks the store build, which hides the screenshot tools and reads the store's tool
     * list.
     */
    public static String isHW = "normal";

    /**
     * Ad placements: 0 is the about page's interstitial, 1 the mine page's banners, 2 the tool page's.
     */
    public static List<CsjBean> csjList = Arrays.asList(
            new CsjBean("YOUR_BANNER_ID_0", "YOUR_INTERSTITIAL_ID_0"),
            new CsjBean("YOUR_BANNER_ID_1", "YOUR_INTERSTITIAL_ID_1"),
            new CsjBean("YOUR_BANNER_ID_2", "YOUR_INTERSTITIAL_ID_2"));

    /**
     * The post PyqDetailActivity fills in and PyqDetailZanActivity shows.
     */
    public static DianZanBean dianZanBean = new DianZanBean();

    /**
     * The moments feed as last shown.
     */
    public static List<PyqShouYeBean> pyqShouYeBeans = new ArrayList<>();
}
