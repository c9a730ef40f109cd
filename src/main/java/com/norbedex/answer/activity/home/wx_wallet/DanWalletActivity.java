/*
 * Shows a bill page for an income amount (number) and an expense amount (ltNumber) passed as
 * Intent extras. InitDataUtils.getWxDan turns the two parsed amounts into list entries, which
 * DanAdapter draws under a current-month header. Tapping an entry opens a rename dialog. Non-VIP
 * users see a watermark overlay whose tap calls VipUtils.isLogin.
 */
package com.norbedex.answer.activity.home.wx_wallet;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.DanAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.home.WxDanBean;
import com.norbedex.answer.databinding.ActivityDanWalletBinding;
import com.norbedex.answer.utils.DialogUtils;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.ToastUtils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DanWalletActivity extends BaseActivity {

    ActivityDanWalletBinding danWalletBinding;
    List<WxDanBean> wxDanBeans;
    /**
     * Both amounts arrive as strings and must parse as int in initData.
     */
    private String ltNumber;
    private String number;

    @Override
    protected void initView(ViewDataBinding binding) {
        danWalletBinding = (ActivityDanWalletBinding) binding;
    }

    @Override
    protected void init() {
        number = getIntent().getStringExtra("number");
        ltNumber = getIntent().getStringExtra("ltNumber");
        //点击返回
        danWalletBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // VIP users get no overlay. Others get a WaterMarkBg drawn with the text from
        // InitDataUtils.getShuiYin.
        if (VipUtils.isVip(this)) {
            //vip 隐藏水印
            danWalletBinding.rlVip.setVisibility(View.GONE);
        } else {
            //不是vip 添加水印
            danWalletBinding.rlVip.setVisibility(View.VISIBLE);
            danWalletBinding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            danWalletBinding.rlVip.setOnClickListener(v -> {
                //水印点击
                VipUtils.isLogin(this);
            });
        }
    }

    @Override
    protected void initData() {


        DialogUtils.tiShi(this, "点击名字可以修改名称哦~");

        // The catch covers any failure in the block. Integer.parseInt throws on non-digits or on
        // values above 2147483647, so "3000000000" ends here with the "amount too large" toast,
        // and so does a missing ltNumber extra.
        try {


            // Only an empty expense is defaulted to "0". An empty income reaches parseInt("") and
            // falls into the catch, after tvShou has already been set.
            if (ltNumber.equals("")) {
                ltNumber = "0";
            }
            //设置收支
            danWalletBinding.tvShou.setText("支出￥" + ltNumber + "  收入￥" + number);
            //设置账单
            wxDanBeans = InitDataUtils.getWxDan(Integer.parseInt(number), Integer.parseInt(ltNumber));

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            danWalletBinding.rlList.setLayoutManager(linearLayoutManager);

            DanAdapter danAdapter = new DanAdapter(this, wxDanBeans);
            danWalletBinding.rlList.setAdapter(danAdapter);

            // The header shows the current four-digit year and two-digit month.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            Date d = new Date(System.currentTimeMillis());

            danWalletBinding.tvDate.setText(sdf.format(d));

            //更换名称
            danAdapter.setOnItemClickListener(position -> {
                DialogUtils.changeName(this, wxDanBeans.get(position), danAdapter);
            });

        } catch (Exception e) {
            ToastUtils.showToast(this, "金额太大了，我们暂时没那么多钱哦");
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_dan_wallet;
    }
}
