package com.norbedex.answer.activity.home.pyq.pyq.home;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.norbedex.answer.AppConst;
import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.PyqShowAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.home.PyqShouYeBean;
import com.norbedex.answer.databinding.ActivityPyqHomeShowBinding;
import com.norbedex.answer.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 朋友圈首页: the cover (the picked background, the first member's avatar and name) and the posts
 * of the other entries. The camera icon publishes a new post through BianJiPyqActivity, which
 * hands the new list back as a sticky RefreshEvent.
 */
public class PyqHomeShowActivity extends BaseActivity {
    ActivityPyqHomeShowBinding binding;

    @Override
    protected void initView(ViewDataBinding dataBinding) {
        this.binding = (ActivityPyqHomeShowBinding) dataBinding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivFaBu.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setItems(new String[]{"文字", "图片", "视频", "链接"}, (dialog, which) -> {
                    // BianJiPyqActivity takes the kind as the String "2" to "5".
                    Intent intent = new Intent(this, BianJiPyqActivity.class);
                    intent.putExtra("type", String.valueOf(which + 2));
                    startActivity(intent);
                }).show());
        binding.rlList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        Glide.with(this).load(getIntent().getStringExtra("imageBg")).into(binding.ivBg);
        show(AppConst.pyqShouYeBeans.size() == 0
                ? MApplication.getInstances().getDaoSession().getPyqShouYeBeanDao().loadAll()
                : AppConst.pyqShouYeBeans);
        EventBus.getDefault().register(this);
    }

    private void show(List<PyqShouYeBean> list) {
        if (!list.isEmpty()) {
            Glide.with(this).load(list.get(0).getHead()).error(R.mipmap.head1).into(binding.ivHead);
            binding.tvName.setText(list.get(0).getName());
        }
        binding.rlList.setAdapter(new PyqShowAdapter(this, list));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefresh(RefreshEvent event) {
        // Taken off so that a feed opened later starts from AppConst instead.
        EventBus.getDefault().removeStickyEvent(event);
        AppConst.pyqShouYeBeans = event.getPyqShouYeBeans();
        show(AppConst.pyqShouYeBeans);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pyq_home_show;
    }
}
