// Stand-in for the Pangle (CSJ) ads SDK (not served by any registry): entry point; every ad load answers "no fill".
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
