package com.norbedex.answer.ad;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;

// TODO skeleton
public class MediationNativeToBannerUtils {
    public static View getCSJMBannerViewFromNativeAd(IMediationNativeAdInfo info, Context context) {
        return null;
    }
}
