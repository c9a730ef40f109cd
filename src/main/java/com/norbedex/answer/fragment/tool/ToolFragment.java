/*
 * Shows a vertical list of tool categories read from a bundled JSON text, choosing between two
 * files by AppConst.isHW, and loads one banner ad under the list. initData parses the text with
 * Gson into ToolBean, gives each of the first ten categories an icon by position, then hands the
 * whole data object to ToolTitleAdapter. initView must store the binding first, because initData
 * writes through it.
 */
package com.norbedex.answer.fragment.tool;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.norbedex.answer.AppConst;
import com.norbedex.answer.R;
import com.norbedex.answer.adapter.tool.ToolTitleAdapter;
import com.norbedex.answer.base.BaseFragment;
import com.norbedex.answer.bean.ToolBean;
import com.norbedex.answer.databinding.FragmentToolBinding;
import com.norbedex.answer.utils.Utils;
import com.google.gson.Gson;

public class ToolFragment extends BaseFragment {
    private Context mContext;

    public ToolFragment(Context mContext) {
        this.mContext = mContext;
    }

    private FragmentToolBinding toolBinding;
    private static final String TAG = "ToolFragment";

    @Override
    protected void initView(ViewDataBinding binding) {
        toolBinding = (FragmentToolBinding) binding;

    }

    @Override
    protected void initData() {
        // When isHW equals exactly process, the alternate file is read. Any other value, including
        // a different letter case, falls back to tool.json. A null isHW throws
        // NullPointerException.
        String toolData = "";
        if (AppConst.isHW.equals("process")) {
            toolData = Utils.getJson("toolhuawei.json", mContext);
        }else {
            toolData = Utils.getJson("tool.json", mContext);

        }
        // Gson maps the text onto ToolBean. The loop below assumes the data object and its
        // category list are present, since a missing one throws NullPointerException.
        ToolBean toolBean = new Gson().fromJson(toolData, ToolBean.class);
        // Icons follow position, not category content: index 0 gets shenghuo, 3 gets xiaoshuo and
        // 9 gets naodong. Reordering the JSON changes which icon each category shows, and
        // categories at index 10 or later get no icon from this loop.
        for (int i = 0; i < toolBean.getData().getCategoryList().size(); i++) {
            ToolBean.DataBean.CategoryListBean bean = toolBean.getData().getCategoryList().get(i);
            if (i == 0) {
                bean.setPic(R.mipmap.shenghuo);
            }
            if (i == 1) {
                bean.setPic(R.mipmap.daohang);
            }
            if (i == 2) {
                bean.setPic(R.mipmap.yingshi);
            }
            if (i == 3) {
                bean.setPic(R.mipmap.xiaoshuo);
            }
            if (i == 4) {
                bean.setPic(R.mipmap.yule);
            }
            if (i == 5) {
                bean.setPic(R.mipmap.xuexi);
            }
            if (i == 6) {
                bean.setPic(R.mipmap.tool);
            }
            if (i == 7) {
                bean.setPic(R.mipmap.kaifa);
            }
            if (i == 8) {
                bean.setPic(R.mipmap.diantai);
            }
            if (i == 9) {
                bean.setPic(R.mipmap.naodong);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        toolBinding.rlList.setLayoutManager(layoutManager);
        // The adapter is built after the icons are set, so it receives data that already carries
        // the assigned pics.
        ToolTitleAdapter adapter = new ToolTitleAdapter(mContext, toolBean.getData());
        toolBinding.rlList.setAdapter(adapter);
        // This screen uses entry 2 of AppConst.csjList, so the list needs at least three entries.
        loadBannerAd(AppConst.csjList.get(2).getBanner(),toolBinding.banner);
    }


    /**
     * Builds a banner as wide as the screen, adds it to the frame, then loads it. On close, the
     * listener detaches the banner from its parent. Failures are only logged under this class's
     * tag.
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
                // Checking the parent first means a close that arrives after the view has been
                // detached does nothing.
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

    @Override
    protected int initLayout() {
        return R.layout.fragment_tool;
    }
}
