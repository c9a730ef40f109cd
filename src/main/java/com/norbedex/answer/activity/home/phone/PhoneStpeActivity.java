/*
 * Gathers four choices: the caller name from the form, the delay from a dialog, and the call look
 * and ringtone from sticky PageEvent and VoiceEvent posts. start checks them, stores a HuJiaoBean
 * through the DAO session, and schedules showCall on the main handler after the delay. The one
 * MediaPlayer is also handed to VoiceAdapter, so each reset here affects whatever the adapter is
 * playing on it. onDestroy cancels a pending call before releasing the player.
 */
package com.norbedex.answer.activity.home.phone;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.VoiceAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.home.HuJiaoBean;
import com.norbedex.answer.bean.home.LingShengBean;
import com.norbedex.answer.bean.home.PageComeBean;
import com.norbedex.answer.bean.home.VoiceBean;
import com.norbedex.answer.bean.home.YanChiBean;
import com.norbedex.answer.databinding.ActivityPhoneStpeBinding;
import com.norbedex.answer.event.PageEvent;
import com.norbedex.answer.event.VoiceEvent;
import com.norbedex.answer.fragment.home.PageComeFragment;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.PagerUtils;
import com.norbedex.answer.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * Sets up a fake incoming call: caller, delay, the look of the call screen (pages of
 * PageComeFragment) and a ringtone (VoiceAdapter). Start saves the call and, after the delay,
 * covers this screen with the call view playing the ringtone until hung up.
 */
public class PhoneStpeActivity extends BaseActivity {

    private static final String[] PAGES = {"苹果", "安卓"};
    ActivityPhoneStpeBinding binding;
    /**
     * All looks sit in one list: the first half belongs to the 苹果 tab and the second half to 安卓. A
     * HuJiaoBean stores its look as an index into this list.
     */
    private final List<PageComeBean> looks = InitDataUtils.getPageCome();
    private final List<YanChiBean> yanChis = InitDataUtils.getYanChi();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private PageComeBean page;
    private VoiceBean voice;
    private YanChiBean yanChi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages have no no-arg constructor, so a saved state must not make the fragment
        // manager recreate them.
        super.onCreate(null);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityPhoneStpeBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Choices left sticky by an earlier visit are not this visit's.
        EventBus.getDefault().removeStickyEvent(PageEvent.class);
        EventBus.getDefault().removeStickyEvent(VoiceEvent.class);
        EventBus.getDefault().register(this);
        mediaPlayer = new MediaPlayer();
    }

    @Override
    protected void initData() {
        // Integer division: with 8 looks each tab gets 4, indices 0–3 and 4–7. With an odd count
        // the last look appears on no tab.
        int perPage = looks.size() / PAGES.length;
        PagerUtils.showPages(this, binding.tlTabLayout, binding.vpPage, PAGES,
                position -> new PageComeFragment(this, looks.subList(position * perPage, (position + 1) * perPage)));
        binding.rlLingSheng.setLayoutManager(new LinearLayoutManager(this));
        binding.rlLingSheng.setAdapter(new VoiceAdapter(this, InitDataUtils.getLingSheng(), mediaPlayer));
        binding.llYanChi.setOnClickListener(v -> {
            String[] names = new String[yanChis.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = yanChis.get(i).getName();
            }
            // names was built in yanChis order, so the chosen index maps straight back into
            // yanChis.
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
                yanChi = yanChis.get(which);
                binding.tvYanChi.setText(yanChi.getName());
            }).show();
        });
        binding.tvCreate.setOnClickListener(v -> start());
        binding.tvHangUp.setOnClickListener(v -> {
            // reset stops the ringing and leaves the player ready to be set up again.
            mediaPlayer.reset();
            binding.rlCall.setVisibility(View.GONE);
        });
    }

    private void start() {
        String name = binding.etName.getText().toString();
        // The phone number is optional. The name, delay, look and ringtone must all be set.
        if (name.isEmpty() || yanChi == null || page == null || voice == null) {
            ToastUtils.showToast(this, "请填写来电名称，并选择延迟、来电页面和铃声");
            return;
        }
        // The look is saved by its position in looks, and showCall reads it back with looks.get.
        HuJiaoBean call = new HuJiaoBean(null, name, binding.etPhone.getText().toString(), looks.indexOf(page), yanChi,
                new LingShengBean(voice.getName(), voice.getUrl()));
        MApplication.getInstances().getDaoSession().getHuJiaoBeanDao().insert(call);
        // Stops any ringtone preview or ringing call before the new call is scheduled.
        mediaPlayer.reset();
        // Only one call can be pending at a time: starting again drops the earlier scheduled call
        // before posting the new one.
        handler.removeCallbacksAndMessages(null);
        // Example: a 5-second delay posts showCall 5000 ms later on the main thread, where it can
        // touch the views.
        handler.postDelayed(() -> showCall(call), yanChi.getSecond() * 1000L);
        ToastUtils.showToast(this, yanChi.getName() + "后来电");
    }

    private void showCall(HuJiaoBean call) {
        binding.ivLook.setImageResource(looks.get(call.getPage()).getPic());
        binding.tvCallName.setText(call.getName());
        binding.tvCallPhone.setText(call.getPhone());
        binding.rlCall.setVisibility(View.VISIBLE);
        try {
            mediaPlayer.reset();
            // The ringtone url is an asset path. openFd cannot open a compressed asset, and that
            // failure lands in the catch.
            AssetFileDescriptor fd = getAssets().openFd(call.getLingSheng().getUrl());
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sticky, so an event posted before registration is still delivered when this activity
     * registers. EventBus runs the handler on the posting thread by default, and it touches views,
     * so events must be posted from the main thread.
     */
    @Subscribe(sticky = true)
    public void onPageEvent(PageEvent event) {
        page = event.getPageComeBean();
        // A page only clears its own looks: clear the other pages' too and redraw them.
        for (PageComeBean look : looks) {
            look.setClick(look == page);
        }
        // Fragments whose view has not been created yet are skipped.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PageComeFragment && fragment.getView() != null) {
                RecyclerView list = fragment.getView().findViewById(R.id.rl_list);
                list.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Subscribe(sticky = true)
    public void onVoiceEvent(VoiceEvent event) {
        // The ringtone is kept as chosen; start copies its name and url into the saved call.
        voice = event.getVoiceBean();
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks first keeps showCall from running against a destroyed screen and
        // a released player.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_phone_stpe;
    }
}
