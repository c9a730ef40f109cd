/*
 * Turns a native ad into a banner-shaped row built in code: icon, then title over description,
 * then the main image, with Glide fetching both pictures after the views are in place.
 */
package com.norbedex.answer.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;

public class MediationNativeToBannerUtils {
    /**
     * A banner row built from the native ad's own fields: icon, title over description, image.
     */
    public static View getCSJMBannerViewFromNativeAd(IMediationNativeAdInfo info, Context context) {
        LinearLayout banner = new LinearLayout(context);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        // The icon is a 40 dp square; sizes go through UIUtils.dp2px so they scale with screen
        // density.
        banner.addView(icon, UIUtils.dp2px(context, 40), UIUtils.dp2px(context, 40));
        TextView text = new TextView(context);
        text.setPadding(UIUtils.dp2px(context, 8), 0, UIUtils.dp2px(context, 8), 0);
        text.setText(info.getTitle() + "\n" + info.getDescription());
        // Zero width with weight 1 lets the text take whatever space the icon and the image leave.
        banner.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 96 by 54 dp is a 16:9 box; CENTER_CROP fills it and cuts off what overflows.
        banner.addView(image, UIUtils.dp2px(context, 96), UIUtils.dp2px(context, 54));
        Glide.with(context).load(info.getIconUrl()).into(icon);
        Glide.with(context).load(info.getImageUrl()).into(image);
        return banner;
    }
}
