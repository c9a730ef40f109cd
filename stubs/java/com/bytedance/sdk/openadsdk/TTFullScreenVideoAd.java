// Stand-in for the Pangle (CSJ) ads SDK (not served by any registry): full-screen video ad (type only).
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
    }
}
