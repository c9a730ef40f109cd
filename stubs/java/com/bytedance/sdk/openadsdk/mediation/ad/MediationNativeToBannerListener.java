// Stand-in for the Pangle (CSJ) ads SDK (not served by any registry): builds a banner view from a mediated native ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationNativeToBannerListener {
    View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo info);
}
