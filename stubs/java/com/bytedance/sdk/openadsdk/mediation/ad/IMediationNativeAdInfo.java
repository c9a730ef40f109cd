// Stand-in for the Pangle (CSJ) ads SDK (not served by any registry): content of a mediated native ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationNativeAdInfo {
    String getTitle();

    String getDescription();

    String getIconUrl();

    String getImageUrl();
}
