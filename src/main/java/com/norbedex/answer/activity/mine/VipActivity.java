/*
 * VIP purchase screen. initData reads the one cached user row to show avatar, name, expiry and
 * plan label, or hides the header and exchange button when there is none. It then fetches the plan
 * list into a three-column grid, and wires the payment-method rows and the open button. Tapping a
 * plan runs showClick, which keeps exactly one plan marked and stores its type in vipType. The
 * open button uses vipType together with payType, and sends the user to the student dialog, the
 * login screen or PayUtils. onDestroy dismisses the most recently opened dialog and cancels the
 * balloon animation.
 */
package com.norbedex.answer.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.activity.LoginActivity;
import com.norbedex.answer.adapter.VipPAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.UserRefreshBean;
import com.norbedex.answer.bean.VipListBean;
import com.norbedex.answer.databinding.ActivityVipBinding;
import com.norbedex.answer.pay.PayUtils;
import com.norbedex.answer.utils.DialogUtils;
import com.norbedex.answer.utils.SPUtils;
import com.norbedex.answer.utils.ToastUtils;
import com.norbedex.answer.view.CircleBorderTransform;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

public class VipActivity extends BaseActivity {

    /**
     * Only the most recently opened dialog is kept, and that one is the dialog onDestroy
     * dismisses.
     */
    AlertDialog dialog;
    private Context mContext;
    ActivityVipBinding vip;


    /**
     * Defaults to KEEP, the plan showVip pre-marks, so pressing open before tapping any plan buys
     * that plan.
     */
    String vipType="KEEP";

    private UserRefreshBean userInfoBean;
    /**
     * 0 selects WeChat Pay and 1 selects Alipay; it starts at 0, so WeChat is used until the
     * Alipay row is tapped.
     */
    private int payType;
    /**
     * Kept so onDestroy can cancel the animation started in initData.
     */
    Animation mAnimation =null;


    @Override
    protected void init() {

        // Uses mContext and vip, so initView must already have assigned them or this throws.
        MobclickAgent.onEvent(mContext, "vip");
        vip.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        vip.tvDuiVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stored in dialog so onDestroy can dismiss it if the screen closes while it is
                // open.
                dialog = DialogUtils.showChangeVip(mContext,vip.tvVip,vip.tvTypeVip);

            }
        });
        vip.ivFreeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog=DialogUtils.showFreeVip(mContext);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        if(mAnimation!=null){
            mAnimation.cancel();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_vip;
    }


    @Override
    protected void initView(ViewDataBinding mDataBinding) {
        // The base class supplies the binding for activity_vip; every view reference in this class
        // goes through it.
        vip=(ActivityVipBinding)mDataBinding;
        mContext=this;

    }

    @Override
    protected void initData() {
        // Returns null when no user row is cached, for example after AboutActivity or
        // LogOutActivity delete them.
        userInfoBean = MApplication.getInstances().getDaoSession().getUserRefreshBeanDao().queryBuilder().unique();
        if (userInfoBean != null) {
            RequestOptions options = new RequestOptions().centerCrop().transform(new CircleBorderTransform(5, Color.parseColor("#333333")));
            // The avatar path from the user record is appended to the API host.
            Glide.with(mContext)
                    .load("https://api.example" + userInfoBean.getData().getHeadImgUrl())
                    .apply(options)
                    .into(vip.ivHead);

            vip.tvName.setText(userInfoBean.getData().getNickname());

            // NONE shows the free-version label; any other type shows the expiry and the plan
            // name.
            if (userInfoBean.getData().getVipType().equals("NONE")) {
                vip.tvVip.setText("免费版");
            } else {
                if (userInfoBean.getData().getVipExpiresAt() != null) {
                    // Keeps the first ten characters, so a value shaped like yyyy-MM-ddTHH:mm:ss
                    // shows only yyyy-MM-dd; a shorter string throws.
                    vip.tvVip.setText("有效期:" + userInfoBean.getData().getVipExpiresAt().substring(0, 10));
                    vip.tvVip.setTextColor(Color.parseColor("#745017"));
                    // This local hides the field of the same name, so the purchase selection is
                    // not changed here. Types not listed leave the plan label as the layout set
                    // it.
                    String vipType = userInfoBean.getData().getVipType();
                    if (vipType.equals("DAY")) {
                        vip.tvTypeVip.setText("日卡");
                    } else if (vipType.equals("WEEK")) {
                        vip.tvTypeVip.setText("周卡");
                    } else if (vipType.equals("MONTH")) {
                        vip.tvTypeVip.setText("月卡");
                    } else if (vipType.equals("SEASON")) {
                        vip.tvTypeVip.setText("季卡");
                    } else if (vipType.equals("YEAR")) {
                        vip.tvTypeVip.setText("年卡");
                    } else if (vipType.equals("KEEP")) {
                        vip.tvTypeVip.setText("终身卡");
                    }else if(vipType.equals("STUDENT_KEEP")){
                        vip.tvTypeVip.setText("终身卡（学生）");
                    }

                }

            }

        } else {
            // Without a cached user there is no header to show and nothing to exchange, so both
            // views are hidden.
            vip.rlHead.setVisibility(View.GONE);
            vip.tvDuiVip.setVisibility(View.GONE);

        }
        // The plan list and the payment-row handlers are set up after the header and do not depend
        // on a cached user.
        showVip();

        showPayType();
        openVip();

        // Assigned to the free-VIP badge and kept in mAnimation for cancellation in onDestroy.
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.balloonscale);
        vip.ivFreeBg.setAnimation(mAnimation);

    }

    /**
     * Wires the open button to act on the currently selected vipType and payType.
     */
    private void openVip() {
        vip.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // A selected student lifetime plan goes straight to the student dialog with
                    // the payment method, skipping the login check below.
                    if (vipType.equals("STUDENT_KEEP")){

                        dialog = DialogUtils.showStudentVip(mContext,vipType,payType);

                    }else{
                        // requireNonNull throws if SPUtils returns null; a missing token is
                        // expected to come back as the empty default.
                        String access_token = Objects.requireNonNull(SPUtils.getParam(VipActivity.this, "access_token", "")).toString();
                        if (access_token.equals("")) {
                            Intent intent = new Intent(VipActivity.this, LoginActivity.class);
                            // Stores mine_refresh as "-1" before sending the user to log in.
                            SPUtils.setParam(VipActivity.this, "mine_refresh", "-1");
                            startActivity(intent);
                        } else {
                            pay();
                            MobclickAgent.onEvent(mContext, "onclickvip");
                        }
                    }

            }
        });
    }

    private void pay() {

        // Any value other than 0 falls through to Alipay.
        if (payType == 0) {
            //微信支付
            PayUtils.wxPay(mContext,vipType);

        } else {
            PayUtils.zfbPay(mContext,vipType);
        }

    }

    private void zfbPay( ) {

    }

    private void showPayType() {
        vip.rlWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the two check images so only the chosen row shows the selected one.
                payType = 0;
                vip.ivWxClick.setImageResource(R.mipmap.gou_bg);
                vip.ivZfbClick.setImageResource(R.mipmap.gou);

            }
        });
        vip.rlZfbPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                vip.ivWxClick.setImageResource(R.mipmap.gou);
                vip.ivZfbClick.setImageResource(R.mipmap.gou_bg);
            }
        });
    }

    /**
     * Shares its item objects with the adapter, so showClick's changes show after
     * notifyDataSetChanged. Only showVip fills it, once, from initData.
     */
    private List<VipListBean.DataBean> data = new ArrayList<>();

    /**
     * Posts to /vip/list with the Bearer token, which is empty when logged out. Enabled plans fill
     * data and the grid, and each tap is routed to showClick.
     */
    private void showVip() {
        String access_token = SPUtils.getParam(mContext, "access_token", "").toString();
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", "Bearer " + access_token);
        OkGo.post("https://api.example" + "/vip/list")
                .tag(mContext)
                .headers(headers)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("HomeFragment", s);
                        VipListBean vipListBean = new Gson().fromJson(s, VipListBean.class);
                        if (vipListBean.getCode() == 100) {
                            // Three columns, so six enabled plans fill two rows.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                            vip.rlList.setLayoutManager(gridLayoutManager);

                            // Only enabled plans reach data, but KEEP is marked whether or not it
                            // is enabled. With DAY and KEEP enabled and WEEK disabled, data holds
                            // DAY and KEEP and KEEP appears selected. The mark is set on the same
                            // object that data holds, so the adapter sees it.
                            for(int i=0;i<vipListBean.getData().size();i++){
                                if(vipListBean.getData().get(i).isEnable()) {
                                    data.add(vipListBean.getData().get(i));
                                }
                                if (vipListBean.getData().get(i).getVipType().equals("KEEP")){
                                    vipListBean.getData().get(i).setClick(true);
                                }

                            }

                            VipPAdapter adapters = new VipPAdapter(mContext, data);
                            vip.rlList.setAdapter(adapters);

                            // The click position is an index into data, which is the list the
                            // adapter displays.
                            adapters.setOnItemClickListener(new VipPAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                    showClick(adapters,position);
                                }
                            });
                        }

                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Network or HTTP failures leave the plan list empty and ask for a retry.
                        Log.e("HomeFragment", String.valueOf(e.getMessage()));
                        ToastUtils.showToast(mContext, "请稍后重试");
                    }
                });

    }

    /**
     * Marks the plan at pos and unmarks all others, sets the hint for KEEP, STUDENT_KEEP or any
     * other type, and stores the chosen type in vipType. A pos outside data unmarks everything and
     * leaves vipType as it was.
     */
    private void showClick(VipPAdapter adapter,int pos) {
        for(int i=0;i<data.size();i++){
            if(pos==i){
                data.get(i).setClick(true);
                if (data.get(i).getVipType().equals("KEEP")){

                    vip.tvTiShi.setText("一次付费终身享受");

                }else if(data.get(i).getVipType().equals("STUDENT_KEEP")){
                    vip.tvTiShi.setText("学生半价,只有学生才可以下单哦~");

                } else {
                    vip.tvTiShi.setText("无自动扣费请放心使用");
                }
                this.vipType=data.get(i).getVipType();
            }else{
                data.get(i).setClick(false);
            }
        }
        // Redraws every cell, because both the newly marked and the previously marked cells have
        // changed.
        adapter.notifyDataSetChanged();
    }
}
