/*
 * Builds the account page. Each time the page resumes, it either fetches the signed-in user's
 * profile and shows the avatar, nickname and membership status, or, with no stored token, shows
 * logged-out placeholders and makes the avatar and name open login. initView stores the binding
 * that every other method writes through, so it must run before initData and before the refresh in
 * onResume. initData wires the row click listeners to other screens, web pages and group dialogs,
 * then loads two banner ads into the page's two frames. The last dialog opened is kept so it can
 * be dismissed when the fragment is destroyed.
 */
package com.norbedex.answer.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norbedex.answer.AppConst;
import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.activity.AgreementActivity;
import com.norbedex.answer.activity.LoginActivity;
import com.norbedex.answer.activity.MainWebActivity;
import com.norbedex.answer.activity.mine.AboutActivity;
import com.norbedex.answer.activity.mine.VipActivity;
import com.norbedex.answer.activity.mine.YinSiActivity;
import com.norbedex.answer.base.BaseFragment;
import com.norbedex.answer.bean.UserRefreshBean;
import com.norbedex.answer.databinding.FragmentMineBinding;
import com.norbedex.answer.utils.DialogUtils;
import com.norbedex.answer.utils.SPUtils;
import com.norbedex.answer.view.CircleBorderTransform;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;

import okhttp3.Call;
import okhttp3.Response;

public class MineFragment extends BaseFragment {
    private static final String TAG = "HistoryActivity";
    private static final int WRITE_EXTERNAL_STORAGE = 124;
    private Context mContext;
    FragmentMineBinding mine;
    AlertDialog dialog;
    UserRefreshBean.DataBean userBean;
    private String mAdUnitId = "102380409";
    private boolean mIsLoaded;

    public MineFragment(Context mContext) {
        this.mContext = mContext;
    }

    private boolean mIsLoadedAndShow;

    @Override
    public void onResume() {
        super.onResume();
        refreshUser();
    }

    private void refreshUser() {
        // With an empty-string default, a missing token and an empty token are treated alike, and
        // both take the logged-out branch.
        String token = SPUtils.getParam(mContext, "access_token", "").toString();
        if (!token.equals("")) {
            HttpHeaders httpHeaders = new HttpHeaders();
            // The stored token is sent as a Bearer credential, and the profile endpoint is called
            // only when a token exists.
            httpHeaders.put("Authorization", "Bearer " + token);
            // The request is tagged with the context, which is the handle OkGo uses to cancel
            // requests by tag.
            OkGo.post("https://apps.demo.example/account/me").tag(mContext)
                    .headers(httpHeaders)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            Log.e("HomeFragment", s);
                            UserRefreshBean userRefreshBeans = new Gson().fromJson(s, UserRefreshBean.class);
                            // Only code 100 counts as success. Any other code leaves the page, the
                            // cache and the preferences exactly as they were.
                            if (userRefreshBeans.getCode() == 100) {
                                // Clearing the table before inserting leaves the cache holding
                                // just this fetched profile rather than piling up rows.
                                MApplication.getInstances().getDaoSession().getUserRefreshBeanDao().deleteAll();
                                MApplication.getInstances().getDaoSession().getUserRefreshBeanDao().insert(userRefreshBeans);
                                // The membership type is also saved under vipType through SPUtils,
                                // next to the cached profile.
                                SPUtils.setParam(mContext, "vipType", userRefreshBeans.getData().getVipType());
                                showData(userRefreshBeans);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // String.valueOf turns a null exception message into the text null
                            // instead of throwing.
                            Log.e("HomeFragment", String.valueOf(e.getMessage()));
                        }
                    });
        } else {
            // For the logged-out case, the bundled logo gets the same center crop and circular
            // border as a fetched avatar, and the name and plan fields get fixed placeholder
            // labels.
            RequestOptions imgRequestOptions = new RequestOptions().centerCrop();
            imgRequestOptions.transform(new CircleBorderTransform(5, Color.parseColor("#333333")));
            Glide.with(mContext).load(R.mipmap.logo).apply(imgRequestOptions).into(mine.ivHead);
            mine.tvName.setText("未登录");
            mine.tvVip.setText("普通版");
            // Click listeners on the head and name are attached only on this branch, and login()
            // re-checks the token on each click.
            headClick();
        }
    }


    /**
     * Renders a successfully fetched profile and keeps its data in userBean. The avatar path in
     * the response is relative, so it is appended to the service host before Glide loads it.
     */
    private void showData(UserRefreshBean userRefreshBean) {

        userBean = userRefreshBean.getData();
        RequestOptions imgRequestOptions = new RequestOptions().centerCrop();
        imgRequestOptions.transform(new CircleBorderTransform(5, Color.parseColor("#333333")));
        Glide.with(mContext).load("https://apps.demo.example" + userBean.getHeadImgUrl()).apply(imgRequestOptions).into(mine.ivHead);
        mine.tvName.setText(userBean.getNickname());
        // A vipType of NONE shows the regular label. Any other type shows the expiry if one is
        // present. With a null expiry, the label keeps its previous text and colour.
        if (userBean.getVipType().equals("NONE")) {
            mine.tvVip.setText("普通版");
        } else {
            if (userBean.getVipExpiresAt() != null) {
                // Only the first 10 characters of the expiry string are shown, so a value shaped
                // like YYYY-MM-DDThh:mm:ss becomes YYYY-MM-DD. A string shorter than 10 characters
                // throws StringIndexOutOfBoundsException.
                mine.tvVip.setText("有效期:" + userBean.getVipExpiresAt().substring(0, 10));
                mine.tvVip.setTextColor(Color.parseColor("#745017"));
                mine.tvVip.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }

    }


    /**
     * Every call here writes through the binding, so initView must already have stored it.
     */
    @Override
    protected void initData() {
        vipClick();
        qqGroupClick();
        qqClick();
        xieYiClick();
        yinSiClick();
        yinSiSetClick();
        versionClick();
        aboutClick();
        // Both frames take the placement id from entry 1 of AppConst.csjList, so the list needs at
        // least two entries. Each frame gets its own banner view and its own load request.
        loadBannerAd(AppConst.csjList.get(1).getBanner(),mine.banner);
        loadBannerAd(AppConst.csjList.get(1).getBanner(),mine.banner1);
    }

    /**
     * Creates a banner as wide as the screen in pixels, with content height, and adds it to the
     * given frame before loading. Its listener only logs failures and detaches the banner when the
     * ad is closed.
     */
    private void loadBannerAd(String id,FrameLayout frameLayout) {
        int width = getResources().getDisplayMetrics().widthPixels;
        ATBannerView mBannerView = new ATBannerView(requireActivity());
        mBannerView.setPlacementId(id);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBannerView.setLayoutParams(layoutParams);
        frameLayout.addView(mBannerView);
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {

            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.e(TAG, "onBannerFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {

            }

            @Override
            public void onBannerShow(ATAdInfo entity) {

            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                // Checking the parent first makes a close callback do nothing once the view is
                // already detached.
                if (mBannerView != null && mBannerView.getParent() != null) {
                    ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.e(TAG, "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
            }
        });

        mBannerView.setScenario("banner_ad_show_1");

        mBannerView.loadAd();
    }

    private void headClick() {
        mine.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        mine.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // The head listeners stay installed after logging in; they open login only while logged out.
        if (!SPUtils.getParam(mContext, "access_token", "").toString().equals("")) {
            return;
        }
        Intent intent = new Intent(mContext, LoginActivity.class);
        SPUtils.setParam(mContext, "mine_refresh", "-1");
        startActivity(intent);
    }

    private void aboutClick() {
        mine.llAbout.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AboutActivity.class);
            startActivity(intent);
        });
    }

    private void versionClick() {
        mine.rlVersion.setOnClickListener(view -> {
            // Unlike the mContext held from the constructor and used elsewhere, requireContext
            // throws if the fragment is detached when the click arrives.
            Intent intent = new Intent(requireContext(), MainWebActivity.class);
            // MainWebActivity receives the page to open in the location extra, the same key used
            // in yinSiClick.
            intent.putExtra("location", "https://beian.miit.gov.cn/");
            startActivity(intent);
        });
    }

    private void yinSiSetClick() {
        mine.llSheZhi.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, YinSiActivity.class);
            startActivity(intent);
        });
    }

    private void yinSiClick() {
        mine.llYinSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainWebActivity.class);
                intent.putExtra("location", "https://apps.demo.example/file/ANSWER_BOOK/doc/yinsi.html");
                startActivity(intent);
            }
        });
    }

    private void xieYiClick() {
        mine.llXieYi.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AgreementActivity.class);
            // AgreementActivity receives its page title through the title extra.
            intent.putExtra("title", "用户注册协议");
            startActivity(intent);
        });
    }

    private void qqClick() {
        mine.rlHelp.setOnClickListener(view -> {
            // DialogUtils receives person here and group in qqGroupClick. Each returned dialog
            // replaces the field, so onDestroy can dismiss only the most recent one and an earlier
            // one is no longer tracked.
            dialog = DialogUtils.showGroupDialog(mContext, "person");
        });
    }

    private void qqGroupClick() {
        mine.rlQqQun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = DialogUtils.showGroupDialog(mContext, "group");
            }
        });
    }

    private void vipClick() {
        mine.rlVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VipActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        mine = (FragmentMineBinding) binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no help or group dialog was opened; otherwise the
        // open dialog is dismissed along with the fragment.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_mine;
    }

}
