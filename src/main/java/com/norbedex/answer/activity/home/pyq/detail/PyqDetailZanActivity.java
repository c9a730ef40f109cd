/*
 * Shows the post built by PyqDetailActivity, reading everything from the static
 * AppConst.dianZanBean once in initData, so that bean must be filled before this screen starts.
 * The name, text, head, time and address go into views. The item heads make a three-column picture
 * grid through PyqPichowAdapter. The like count becomes a list from InitDataUtils.getZanList,
 * shown eight per row by PyqZanAdapter.
 */
package com.norbedex.answer.activity.home.pyq.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.norbedex.answer.AppConst;
import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.PyqPichowAdapter;
import com.norbedex.answer.adapter.home.PyqZanAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityPyqDetailZanBinding;
import com.norbedex.answer.utils.InitDataUtils;

import java.util.Arrays;
import java.util.List;

public class PyqDetailZanActivity extends BaseActivity {
    ActivityPyqDetailZanBinding binding;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityPyqDetailZanBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // A null bean leaves every view as the layout defines it.
        if (AppConst.dianZanBean != null) {
            binding.tvName.setText(AppConst.dianZanBean.getName());
            binding.tvContent.setText(AppConst.dianZanBean.getText());
            Glide.with(this).load(AppConst.dianZanBean.getHead()).override(100, 100).into(binding.ivHead);
            PyqPichowAdapter pyqPichowAdapter = new PyqPichowAdapter(this);
            String heads = "";
            // Joins the heads of every bean but the last with semicolons, e.g. four beans give
            // h0;h1;h2; the split below turns that into a list again, so a head that itself holds
            // a semicolon becomes two entries.
            for (int i = 0; i < AppConst.dianZanBean.getPyqShouYeBeans().size() - 1; i++) {
                if (i == AppConst.dianZanBean.getPyqShouYeBeans().size() - 2) {
                    heads = heads + AppConst.dianZanBean.getPyqShouYeBeans().get(i).getHead();
                } else {
                    heads = heads + AppConst.dianZanBean.getPyqShouYeBeans().get(i).getHead() + ";";
                }
            }
            pyqPichowAdapter.setData(Arrays.asList(heads.split(";")), 1);
            binding.rlPic.setAdapter(pyqPichowAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            binding.rlPic.setLayoutManager(gridLayoutManager);
            // A time equal to 请选择 is shown as 刚刚; any other text is shown unchanged.
            binding.tvTime.setText(AppConst.dianZanBean.getTime().equals("请选择") ? "刚刚" : AppConst.dianZanBean.getTime());
            // An empty or null address hides the view rather than leaving a blank line.
            if(TextUtils.isEmpty(AppConst.dianZanBean.getAddress())){
                binding.tvAddress.setVisibility(View.GONE);
            }else {
                binding.tvAddress.setVisibility(View.VISIBLE);
                binding.tvAddress.setText(AppConst.dianZanBean.getAddress());
            }
            // The count from the form's like field sets the list; an empty field arrives here as
            // 0.
            List<String> zanList = InitDataUtils.getZanList(AppConst.dianZanBean.getNum());
            PyqZanAdapter pyqZanAdapter = new PyqZanAdapter(this);
            pyqZanAdapter.setData(zanList);
            binding.rlList.setAdapter(pyqZanAdapter);
            GridLayoutManager zanLayoutManager = new GridLayoutManager(this, 8);
            binding.rlList.setLayoutManager(zanLayoutManager);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pyq_detail_zan;
    }
}
