/*
 * Shows the app logo, name and version, and shows an interstitial ad as soon as one finishes
 * loading when the screen is created. The back row closes the screen. The logout row opens
 * LogOutActivity. The quit row opens a confirmation dialog. Confirming clears the stored tokens
 * and user fields, deletes the cached user rows, posts a sticky GuanEvent and opens LoginActivity.
 * The screen subscribes to EventBus in init and unsubscribes in onDestroy, and it finishes
 * whenever a GuanEvent arrives on the main thread.
 */
package com.norbedex.answer.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norbedex.answer.AppConst;
import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.activity.LoginActivity;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.event.GuanEvent;
import com.norbedex.answer.utils.APKVersionCodeUtils;
import com.norbedex.answer.utils.SPUtils;
import com.norbedex.answer.view.CircleBorderTransform;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutActivity extends BaseActivity {
    /**
     * Holds the round, bordered logo that initData loads through Glide; the other view fields are
     * also bound in initData.
     */
    ImageView iv_head;
    private TextView tv_quit;
    private TextView tv_name;
    private LinearLayout iv_back;
    private TextView tv_content;
    private TextView tv_logout;

    /**
     * Log tag shared by every ad callback below.
     */
    private String TAG="MainActivityAD";
    /**
     * Created once by loadInterstitialFullAd and reused if that method runs again.
     */
    private ATInterstitial mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the interstitial placement of the first AppConst.csjList entry; get(0) throws if
        // that list is empty.
        loadInterstitialFullAd(AppConst.csjList.get(0).getChaping());

    }

    @Override
    protected void init() {
        // Registration is undone in onDestroy; without it onMessageEvent never receives GuanEvent.
        EventBus.getDefault().register(this);//订阅
    }
    /**
     * Builds the ad object and its listener only on the first call, but calls load() on every
     * call. The listener shows the ad from the load callback, so the ad appears with no further
     * call once loading succeeds.
     */
    private void loadInterstitialFullAd(String placementId){
        if (mInterstitialAd == null) {
            mInterstitialAd = new ATInterstitial(this, placementId);
            mInterstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    //插屏广告加载成功回调
                    Log.e(TAG, "onInterstitialAdLoaded:onInterstitialAdLoaded");
                    //展示插屏广告前，使用entryAdScenario对广告场景进行打点
                    ATInterstitial.entryAdScenario(placementId, "interstitial_ad_show_1");
                    //准备完毕，展示插屏广告
                    if (mInterstitialAd.isAdReady()) {
                        // Shown only when isAdReady confirms it; the scenario name matches the one
                        // recorded just above.
                        mInterstitialAd.show(AboutActivity.this, "interstitial_ad_show_1");
                    }
                }
                // Load failures are only logged, so the screen stays usable with no ad.
                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    //插屏广告加载失败回调
                    Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
                }
                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                    //插屏广告点击回调
                }
                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                    //插屏广告打开回调
                    Log.e(TAG, "onInterstitialAdShow:" + entity.getScenarioRewardName());
                }
                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    //插屏广告关闭回调
                }
                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                    //插屏广告视频开始回调
                }
                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                    //插屏广告视频结束回调
                }
                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    //插屏广告执行出错回调
                    Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                }
            });
        }

        // Runs on each call, including when the ad object already existed.
        mInterstitialAd.load();

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        iv_back = findViewById(R.id.iv_back);
        tv_quit = findViewById(R.id.tv_quit);
        tv_content = findViewById(R.id.tv_content);
        tv_logout = findViewById(R.id.tv_logout);

        // Prefixes "V " to the version name, so a version name of 1.2.0 displays as "V 1.2.0".
        tv_content.setText("V "+APKVersionCodeUtils.getVerName());
        tv_name.setText(R.string.app_name);

        // Centre-crops the logo and draws a 5-pixel dark border through CircleBorderTransform.
        RequestOptions options = new RequestOptions().centerCrop().transform(new CircleBorderTransform(5, Color.parseColor("#333333")));
        Glide.with(this)
                .load(R.mipmap.logo)
                .apply(options)
                .into(iv_head);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.this.finish();
            }
        });

        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout goes through a confirmation dialog first; nothing is cleared until the
                // confirm button is pressed.
                showDialog();

            }
        });
        tv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the account-cancellation screen; that screen posts GuanEvent on success,
                // which closes this one through onMessageEvent.
                startActivity(new Intent(AboutActivity.this, LogOutActivity.class));
            }
        });
    }

    private void showDialog() {
        // Inflated with no parent, because the dialog attaches the view itself through setView.
        View view = LayoutInflater.from(this).inflate(R.layout.out_dialog, null, false);
        // The dialog is final so both button listeners can close it.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).setView(view).create();
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_content= view.findViewById(R.id.tv_content);
        tv_confirm.setText("确定");
        tv_cancel.setText("取消");
        // The message is passed through Html.fromHtml, so any HTML tags in it would be rendered
        // rather than shown as text.
        tv_content.setText(Html.fromHtml("确定退出登录吗？"));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除信息
                startActivity(new Intent(AboutActivity.this, LoginActivity.class));
                // Blank strings stand for a logged-out state; VipActivity and LogOutActivity treat
                // an empty access_token as no login.
                SPUtils.setParam(AboutActivity.this,"access_token","");
                SPUtils.setParam(AboutActivity.this,"refresh_token","");
                SPUtils.setParam(AboutActivity.this,"userId","");

                SPUtils.setParam(AboutActivity.this,"userId","");
                SPUtils.setParam(AboutActivity.this,"vipType","");
                // Removes every cached user row, so VipActivity's unique() query returns null and
                // it hides the user header.
                MApplication.getInstances().getDaoSession().getUserRefreshBeanDao().deleteAll();
                // Sticky so that subscribers registered later can still receive it; this screen's
                // own subscriber also gets it and finishes.
                EventBus.getDefault().postSticky(new GuanEvent());
                AboutActivity.this.finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Not marked sticky, so a GuanEvent posted before this screen registered is not delivered
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GuanEvent guanEvent) {
        AboutActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the destroyed activity receives no more events.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void initView(ViewDataBinding mDataBinding) {

    }
}
