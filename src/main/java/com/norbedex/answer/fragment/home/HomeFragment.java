/*
 * Builds the home screen: a grid of feature tiles, a user header that is refreshed from the server
 * on every resume, an animated free-VIP badge, and two stacked banner ads. initData wires the
 * tiles and starts both ad requests. Each slot's load listener stores the first ad it receives and
 * calls that slot's show method, which puts the ad view into the slot's container. onResume calls
 * refreshUser: with a stored token it posts to the account endpoint and passes a code-100 reply to
 * showData; without one it shows a logged-out header and makes it clickable for login. onDestroy
 * releases the dialog, the animation and both ads.
 */
package com.norbedex.answer.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.norbedex.answer.AppConst;
import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.activity.LoginActivity;
import com.norbedex.answer.activity.home.WalletActivity;
import com.norbedex.answer.activity.home.all_tong_zhi.TongZhiActivity;
import com.norbedex.answer.activity.home.book.BookActivity;
import com.norbedex.answer.activity.home.fish.FishActivity;
import com.norbedex.answer.activity.home.guan_ji.GuanJiActivity;
import com.norbedex.answer.activity.home.ji_suan.JiSuanQiActivity;
import com.norbedex.answer.activity.home.ke_xue.KeXueActivity;
import com.norbedex.answer.activity.home.phone.PhoneStpeActivity;
import com.norbedex.answer.activity.home.pyq.PyqActivity;
import com.norbedex.answer.activity.home.qq_tongzhi.QQActivity;
import com.norbedex.answer.activity.home.tou_ping.TouPingActivity;
import com.norbedex.answer.activity.home.wx_tongzhi.WxActivity;
import com.norbedex.answer.activity.home.zhang_ling.ZhuanLingActivity;
import com.norbedex.answer.activity.home.zhuang_bi.ZhuangBiActivity;
import com.norbedex.answer.activity.home.zhuang_zhang.ZhuanZhangActivity;
import com.norbedex.answer.ad.MediationNativeToBannerUtils;
import com.norbedex.answer.ad.UIUtils;
import com.norbedex.answer.base.BaseFragment;
import com.norbedex.answer.bean.UserRefreshBean;
import com.norbedex.answer.databinding.FragmentHomeBinding;
import com.norbedex.answer.utils.DialogUtils;
import com.norbedex.answer.utils.SPUtils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.CircleBorderTransform;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding homeBinding;
    /**
     * Supplied through the constructor and used for intents, analytics, preferences and Glide; the
     * ad code uses requireContext()/requireActivity() instead, so those calls need the fragment to
     * be attached.
     */
    private Context mContext;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private boolean mIsLoaded;
    private boolean mIsLoadedAndShow;
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private String mAdUnitId = "YOUR_AD_UNIT_ID";

    public HomeFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // The cast holds because initLayout returns fragment_home, whose generated binding is
        // FragmentHomeBinding. homeBinding stays null until this runs, and initData, every
        // listener and refreshUser read it.
        homeBinding = (FragmentHomeBinding) binding;
    }

    @Override
    protected void initData() {
        // The animation is kept in mAnimation so onDestroy can cancel it. The badge click keeps
        // the returned dialog in dialog so onDestroy can dismiss it.
        mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.balloonscale);
        homeBinding.ivFreeBg.setAnimation(mAnimation);
        homeBinding.ivFreeBg.setOnClickListener(view -> dialog = DialogUtils.showFreeVip(mContext));
        // Tiles are wired before the ad requests start; the ads are delivered later to the
        // listeners that loadBannerAd builds.
        wallet();
        loadBannerAd();
    }

    /**
     * Called from mBannerListener after an ad is stored. The interaction and dislike callbacks are
     * bound before the view is taken, so clicks and dislike choices reach them. removeAllViews
     * then addView means a later delivery replaces the old view instead of stacking under it; with
     * no ad, only a log line is written.
     */
    private void showBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
            mBannerAd.setDislikeCallback(requireActivity(), mDislikeCallback);
            View bannerView = mBannerAd.getExpressAdView();
            // A null ad view, or a binding without this container, leaves the container as it was.
            if (bannerView != null && homeBinding.banner != null) {
                homeBinding.banner.removeAllViews();
                homeBinding.banner.addView(bannerView);
            }
        } else {
            Log.e(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * Both banner slots log under this tag with identical texts, so log lines do not tell the two
     * slots apart.
     */
    private static final String TAG = "HomeFragment";
    /**
     * Ad for the first container, banner; written only by mBannerListener, and destroyed by a
     * dislike choice or in onDestroy.
     */
    private TTNativeExpressAd mBannerAd;
    private TTAdNative.NativeExpressAdListener mBannerListener;
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;

    /**
     * Builds the three first-slot callbacks. loadBannerAd calls this just before its request,
     * because mBannerListener is passed to loadBannerExpressAd and would otherwise still be null.
     */
    private void initListenersBanner() {
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is logged and ignored, leaving mBannerAd unchanged; when
                // several ads arrive, only index 0 is kept and shown.
                if (ads == null || ads.size() <= 0) {
                    Log.e(TAG, "banner load success, but list is null");
                    return;
                }
                Log.e(TAG, "banner load success");
                mBannerAd = ads.get(0);
                showBannerAd();
            }
        };
        // These callbacks only log; click, impression and render results change no state and do
        // not hide the container on a render failure.
        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e(TAG, "banner clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e(TAG, "banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e(TAG, "banner render success");
            }
        };
        // Runs when the user acts on the ad's dislike menu; only a chosen option does anything,
        // while cancel and show are no-ops.
        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.e(TAG, "banner closed");
                // Choosing a dislike option destroys the current first-slot ad and removes its view.
                mBannerAd.destroy();
                homeBinding.banner.removeAllViews();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };
    }

    /**
     * banner2
     */
    private TTNativeExpressAd mBannerAd2;
    /**
     * The second slot mirrors the first field for field but targets the banner1 container; its
     * load listener writes mBannerAd2 and calls showBannerAd2.
     */
    private TTAdNative.NativeExpressAdListener mBannerListener2;
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener2;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback2;

    /**
     * Same structure as initListenersBanner; only the ad field that is written and the container
     * cleared on dislike (banner1) differ.
     */
    private void initListenersBanner2() {
        mBannerListener2 = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() <= 0) {
                    Log.e(TAG, "banner load success, but list is null");
                    return;
                }
                Log.e(TAG, "banner load success");
                mBannerAd2 = ads.get(0);
                showBannerAd2();
            }
        };
        mBannerInteractionListener2 = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e(TAG, "banner clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e(TAG, "banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e(TAG, "banner render success");
            }
        };
        mDislikeCallback2 = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.e(TAG, "banner closed");
                // Destroys only the second-slot ad and empties banner1, so the first banner stays
                // on screen.
                mBannerAd2.destroy();
                homeBinding.banner1.removeAllViews();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };
    }

    /**
     * Same steps as showBannerAd for the second slot: bind the callbacks, then swap the new view
     * into banner1.
     */
    private void showBannerAd2() {
        if (mBannerAd2 != null) {
            mBannerAd2.setExpressInteractionListener(mBannerInteractionListener2);
            mBannerAd2.setDislikeCallback(requireActivity(), mDislikeCallback2);
            View bannerView = mBannerAd2.getExpressAdView();
            if (bannerView != null && homeBinding.banner1 != null) {
                homeBinding.banner1.removeAllViews();
                homeBinding.banner1.addView(bannerView);
            }
        } else {
            Log.e(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * Requests both banners from one TTAdNative, each with a 350×150 dp accepted image size
     * converted to pixels by UIUtils.dp2px. The mediation slot supplies a converter that turns a
     * mediated native ad into a banner View through MediationNativeToBannerUtils, using the
     * hosting activity. The two requests are independent: either slot can fill, fail or arrive
     * first.
     */
    private void loadBannerAd() {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(requireContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID")
                .setImageAcceptedSize(UIUtils.dp2px(requireContext(), 350), UIUtils.dp2px(requireContext(), 150))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo mediationNativeAdInfo) {
                                return MediationNativeToBannerUtils.getCSJMBannerViewFromNativeAd(mediationNativeAdInfo, requireActivity());
                            }
                        })
                        .build())
                .build();
        // Must run before the request so that mBannerListener is non-null when passed in.
        initListenersBanner();
        adNative.loadBannerExpressAd(adSlot, mBannerListener);
        AdSlot adSlot2 = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID_2")
                .setImageAcceptedSize(UIUtils.dp2px(requireContext(), 350), UIUtils.dp2px(requireContext(), 150))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo mediationNativeAdInfo) {
                                return MediationNativeToBannerUtils.getCSJMBannerViewFromNativeAd(mediationNativeAdInfo, requireActivity());
                            }
                        })
                        .build())
                .build();
        // Same ordering rule for the second slot: mBannerListener2 has to exist before the second
        // request is sent.
        initListenersBanner2();
        adNative.loadBannerExpressAd(adSlot2, mBannerListener2);
    }

    /**
     * Most tiles log an analytics event and start a feature activity. Some start it through the
     * fragment's startActivity, and others through mContext.startActivity.
     */
    private void wallet() {
        //钱包
        homeBinding.rlWallet.setOnClickListener(view -> {
            startActivity(new Intent(mContext, WalletActivity.class));
            MobclickAgent.onEvent(mContext, "qian_bao");
        });
        //来电
        homeBinding.rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, PhoneStpeActivity.class));
                MobclickAgent.onEvent(mContext, "lai_dian");
            }
        });
        //微信
        homeBinding.rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, WxActivity.class));
                MobclickAgent.onEvent(mContext, "wei_xin");
            }
        });
        //qq消息
        homeBinding.rlQq.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "qq");
            startActivity(new Intent(mContext, QQActivity.class));
        });
        //转账
        homeBinding.rlZhuanZhang.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "zhuang_zhang");
            startActivity(new Intent(mContext, ZhuanZhangActivity.class));
        });
        // Logs "zhang_ling" and opens ZhuanLingActivity; this tile is never hidden by the check
        // below.
        homeBinding.rlZhuanLing.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "zhang_ling");
            startActivity(new Intent(mContext, ZhuanLingActivity.class));
        });
        //电子木鱼
        homeBinding.rlMuYu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(mContext, "muyu");
                startActivity(new Intent(mContext, FishActivity.class));
            }
        });
        homeBinding.rlBook.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "daan");
            startActivity(new Intent(mContext, BookActivity.class));
        });
        //装逼神器
        homeBinding.rlZhuang.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "zhuangb");
            Intent zhuangBiIntent = new Intent(mContext, ZhuangBiActivity.class);
            mContext.startActivity(zhuangBiIntent);
        });
        // Only records its analytics event and opens nothing.
        homeBinding.rlJianTao.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "wenzhang");
        });
        //计算器
        homeBinding.rlJisuanqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(mContext, "jisuanqi");
                Intent jsqIntent = new Intent(mContext, JiSuanQiActivity.class);
                mContext.startActivity(jsqIntent);
            }
        });
        //关机
        homeBinding.rlGuanJi.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "guanji");
            Intent gjIntent = new Intent(mContext, GuanJiActivity.class);
            mContext.startActivity(gjIntent);
        });
        //科学仪器
        homeBinding.rlKexue.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "kexue");
            Intent kxIntent = new Intent(mContext, KeXueActivity.class);
            mContext.startActivity(kxIntent);
        });
        //投屏
        homeBinding.rlTouPing.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "tv");
            Intent tvIntent = new Intent(mContext, TouPingActivity.class);
            mContext.startActivity(tvIntent);
        });
        //锁屏通知
        homeBinding.rlTongZhi.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "suoping");
            Intent ssIntent = new Intent(mContext, TongZhiActivity.class);
            mContext.startActivity(ssIntent);

        });
        //VIP
        homeBinding.rlVipBg.setOnClickListener(view -> {
            // Delegates entirely to VipUtils.isLogin and logs no analytics event.
            VipUtils.isLogin(mContext);
        });
        //朋友圈
        homeBinding.rlPyq.setOnClickListener(view -> {
            MobclickAgent.onEvent(mContext, "pyq");
            Intent pyqIntent = new Intent(mContext, PyqActivity.class);
            mContext.startActivity(pyqIntent);
        });

        // When AppConst.isHW equals "process", nine tiles are set to GONE, which removes them from
        // layout; their listeners stay attached but cannot be tapped while they are gone.
        if (AppConst.isHW.equals("process")) {
            homeBinding.rlPyq.setVisibility(View.GONE);
            homeBinding.rlZhuang.setVisibility(View.GONE);
            homeBinding.rlZhuanZhang.setVisibility(View.GONE);
            homeBinding.rlJianTao.setVisibility(View.GONE);
            homeBinding.rlWallet.setVisibility(View.GONE);
            homeBinding.rlTongZhi.setVisibility(View.GONE);
            homeBinding.rlTouPing.setVisibility(View.GONE);
            homeBinding.rlKexue.setVisibility(View.GONE);
            homeBinding.rlGuanJi.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        // Refreshing on every resume means the header picks up a login or profile change made on
        // another screen, such as LoginActivity, once this fragment is shown again.
        super.onResume();
        refreshUser();
    }

    /**
     * 更新个人信息
     */
    private void refreshUser() {
        // An empty token, which is also the default when none is stored, selects the logged-out
        // branch; any other value is sent as a Bearer token.
        String token = SPUtils.getParam(mContext, "access_token", "").toString();
        if (!token.equals("")) {
            HttpHeaders headers = new HttpHeaders();
            headers.put("Authorization", "Bearer " + token);
            // The request is tagged with mContext for OkGo's tag-based cancellation.
            OkGo.post("https://app-server.example/account/me")
                    .tag(mContext)
                    .headers(headers)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            Log.e(TAG, s);
                            // A body that Gson cannot map throws here, before the code check. Only
                            // code 100 changes anything: the local user table is emptied and this
                            // reply is inserted, vipType is saved to preferences, and showData
                            // fills the header. Any other code leaves the header as it was.
                            UserRefreshBean userRefreshBean = new Gson().fromJson(s, UserRefreshBean.class);
                            if (userRefreshBean.getCode() == 100) {
                                MApplication.getInstances().getDaoSession().getUserRefreshBeanDao().deleteAll();
                                MApplication.getInstances().getDaoSession().getUserRefreshBeanDao().insert(userRefreshBean);
                                SPUtils.setParam(mContext, "vipType", userRefreshBean.getData().getVipType());
                                showData(userRefreshBean);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Failures are only logged, so the header keeps whatever it showed
                            // before.
                            super.onError(call, response, e);
                            Log.e(TAG, String.valueOf(e.getMessage()));
                        }
                    });
        } else {
            // The logged-out header shows the app logo center-cropped in a circle with a 5-wide
            // #333333 border. headClick attaches the login listeners, which is done only in this
            // branch.
            RequestOptions options = new RequestOptions().centerCrop().transform(new CircleBorderTransform(5, Color.parseColor("#333333")));
            Glide.with(mContext)
                    .load(R.mipmap.logo)
                    .apply(options)
                    .into(homeBinding.ivHead);
            homeBinding.tvName.setText("未登录");
            headClick();
        }
    }

    /**
     * Data section of the last code-100 refresh; written only by showData.
     */
    UserRefreshBean.DataBean userBean;

    /**
     * 刷新回来的数据解析
     *
     * @param userRefreshBean 数据内容
     */
    private void showData(UserRefreshBean userRefreshBean) {
        userBean = userRefreshBean.getData();
        RequestOptions options = new RequestOptions().centerCrop().transform(new CircleBorderTransform(5, Color.parseColor("#333333")));
        // The server returns a relative avatar path, which is appended to the same host the
        // refresh request used.
        Glide.with(mContext).load("https://app-server.example" + userBean.getHeadImgUrl()).apply(options).into(homeBinding.ivHead);
        homeBinding.tvName.setText(userBean.getNickname());
        //赋值vip
        if (userBean.getVipType().equals("NONE")) {
            homeBinding.tvVip.setText("普通版");
        } else {
            if (userBean.getVipExpiresAt() != null) {
                homeBinding.tvVip.setText("有效期:" + userBean.getVipExpiresAt().substring(0, 10));
                homeBinding.tvVip.setTextColor(Color.parseColor("#745017"));
                homeBinding.tvVip.setInputType(InputType.TYPE_CLASS_TEXT);
                // Maps seven known type strings to card labels. An unknown type leaves tvTypeVip
                // as it was, and a non-NONE type with a null expiry leaves both VIP labels
                // unchanged.
                String vipT = userRefreshBean.getData().getVipType();
                if (vipT.equals("DAY")) {
                    homeBinding.tvTypeVip.setText("日卡");
                } else if (vipT.equals("WEEK")) {
                    homeBinding.tvTypeVip.setText("周卡");
                } else if (vipT.equals("MONTH")) {
                    homeBinding.tvTypeVip.setText("月卡");
                } else if (vipT.equals("SEASON")) {
                    homeBinding.tvTypeVip.setText("季卡");
                } else if (vipT.equals("YEAR")) {
                    homeBinding.tvTypeVip.setText("年卡");
                } else if (vipT.equals("KEEP")) {
                    homeBinding.tvTypeVip.setText("终身卡");
                } else if (vipT.equals("STUDENT_KEEP")) {
                    homeBinding.tvTypeVip.setText("终身卡（学生）");
                }
            }
        }
    }

    /**
     * Both header views check the stored token again at click time, so after a login the
     * still-attached listeners do nothing.
     */
    private void headClick() {
        homeBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object o = SPUtils.getParam(mContext, "access_token", "");
                // requireNonNull throws if getParam returns null; an empty token opens the login
                // screen.
                if (Objects.requireNonNull(o).toString().equals("")) {
                    login();
                }
            }
        });
        homeBinding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object o = SPUtils.getParam(mContext, "access_token", "");
                if (Objects.requireNonNull(o).toString().equals("")) {
                    login();
                }
            }
        });
    }

    /**
     * 跳转到登录界面
     */
    private void login() {
        Intent loginIntent = new Intent(mContext, LoginActivity.class);
        SPUtils.setParam(mContext, "mine_refresh", "-1");
        startActivity(loginIntent);
    }

    /**
     * 免费领会员
     */
    AlertDialog dialog;

    /**
     * Each resource is null-checked because it may never have been created: the dialog exists only
     * after a badge tap, and each ad only after a successful load of its slot.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mAnimation != null) {
            mAnimation.cancel();
        }
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        if (mBannerAd2 != null) {
            mBannerAd2.destroy();
        }
    }

    /**
     * Declared here but assigned in initData, so it is null until that runs.
     */
    Animation mAnimation = null;
}
