/*
 * Builds the input form for one of five payment-style screens, chosen by page. SCREENS and EXTRAS
 * are read with the same index. initData maps each extra name to its view and hides the rows that
 * screen does not use. It wires date pickers to the time rows and photo pickers to the two avatar
 * rows, and create copies each listed value into the Intent. An avatar pick runs as a chain:
 * showImage records which avatar is pending in headKey, pick gets permissions and opens the camera
 * or gallery, and onActivityResult stores the resulting path in heads and shows it.
 */
package com.norbedex.answer.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norbedex.answer.R;
import com.norbedex.answer.activity.home.zhuang_zhang.page.WXRedFaActivity;
import com.norbedex.answer.activity.home.zhuang_zhang.page.WXRedShouActivity;
import com.norbedex.answer.activity.home.zhuang_zhang.page.WXShouKuanActivity;
import com.norbedex.answer.activity.home.zhuang_zhang.page.WXZhuanZhangActivity;
import com.norbedex.answer.activity.home.zhuang_zhang.page.ZfbZhuanFaActivity;
import com.norbedex.answer.base.BaseFragment;
import com.norbedex.answer.databinding.FragmentZhuanZhangBinding;
import com.norbedex.answer.utils.CameraUtils;
import com.norbedex.answer.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The form of one transfer or red-packet screen: it shows the rows of the extras that screen reads
 * and create starts it with exactly those extras. Times stay 请选择 until picked.
 */
public class ZhuanZhangFragment extends BaseFragment {
    /**
     * These request codes tell onActivityResult whether to read the camera file or resolve the
     * gallery Intent.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int SELECT_PHOTO = 2;
    /**
     * SCREENS and EXTRAS are parallel, indexed by page, so page must be 0 to 4. For example, page
     * 4 opens ZfbZhuanFaActivity with number, beizhu, nick_name_shou and iv_head_shou.
     */
    private static final Class<?>[] SCREENS = {WXZhuanZhangActivity.class, WXShouKuanActivity.class,
            WXRedFaActivity.class, WXRedShouActivity.class, ZfbZhuanFaActivity.class};
    /**
     * Every name listed here must also be a key in views. A missing one yields a null view, so
     * create would send heads.get(key), which is null.
     */
    private static final String[][] EXTRAS = {
            {"number", "time1", "time2", "beizhu", "nick_name_shou"},
            {"number", "time1", "time2", "beizhu"},
            {"number", "time1", "beizhu", "nick_name_send", "nick_name_shou", "iv_head_send", "iv_head_shou"},
            {"number", "time1", "beizhu", "nick_name_send", "nick_name_shou", "iv_head_send", "iv_head_shou"},
            {"number", "beizhu", "nick_name_shou", "iv_head_shou"}};
    FragmentZhuanZhangBinding binding;
    private Context mContext;
    private int page;
    /**
     * Extra name to the view holding its value; each view's parent is its row.
     */
    private Map<String, View> views = new HashMap<>();
    /**
     * Maps an avatar extra name to the chosen image path. It has no entry until a pick succeeds,
     * so an unpicked avatar is sent as null.
     */
    private Map<String, String> heads = new HashMap<>();
    /**
     * Records which avatar the pending camera or gallery result belongs to. It is set in showImage
     * before either picker opens.
     */
    private String headKey;
    /**
     * Kept in a field because the camera writes the file asynchronously and onActivityResult needs
     * the same path to read it.
     */
    private File outputImagePath;

    /**
     * Both values are held for the fragment's life. page fixes the screen and the extras for every
     * later step.
     */
    public ZhuanZhangFragment(Context mContext, int page) {
        this.mContext = mContext;
        this.page = page;
    }

    @Override
    protected void initView(ViewDataBinding dataBinding) {
        // initData reads binding, so this must run first.
        binding = (FragmentZhuanZhangBinding) dataBinding;
    }

    @Override
    protected void initData() {
        // The keys must match the strings in EXTRAS exactly, and each view's parent must be its
        // own row, because the loop below hides that parent.
        views.put("number", binding.etNumber);
        views.put("time1", binding.tvTime1);
        views.put("time2", binding.tvTime2);
        views.put("beizhu", binding.etBeiZhu);
        views.put("nick_name_send", binding.etNickSend);
        views.put("nick_name_shou", binding.etNickShou);
        views.put("iv_head_send", binding.ivHeadSend);
        views.put("iv_head_shou", binding.ivHeadShou);
        // Wrapped as a List only so contains can test membership during the loop.
        List<String> extras = Arrays.asList(EXTRAS[page]);
        // Each row is shown if its name appears in this page's extras and hidden otherwise. For
        // page 1, only the amount, both times and the note stay visible.
        for (Map.Entry<String, View> entry : views.entrySet()) {
            ((View) entry.getValue().getParent()).setVisibility(extras.contains(entry.getKey()) ? View.VISIBLE : View.GONE);
        }
        // One picker serves both time rows: show(view) passes the tapped TextView back as v, and
        // the date is written into it. The type array enables year through minute and disables
        // seconds.
        TimePickerView pvTime = new TimePickerView.Builder(mContext, (date, v) ->
                ((TextView) v).setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).format(date)))
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();
        ((View) binding.tvTime1.getParent()).setOnClickListener(v -> pvTime.show(binding.tvTime1));
        ((View) binding.tvTime2.getParent()).setOnClickListener(v -> pvTime.show(binding.tvTime2));
        ((View) binding.ivHeadSend.getParent()).setOnClickListener(v -> showImage("iv_head_send"));
        ((View) binding.ivHeadShou.getParent()).setOnClickListener(v -> showImage("iv_head_shou"));
        // Starts the chosen screen with exactly this page's extras, read at click time so the
        // latest edits are sent.
        binding.tvCreate.setOnClickListener(v -> {
            // Only the amount is required. Other text rows may be empty and are sent as empty
            // strings.
            if (binding.etNumber.getText().toString().isEmpty()) {
                ToastUtils.showToast(mContext, "请输入金额");
                return;
            }
            // Uses the same page index as EXTRAS, so the Intent target and the extras always
            // belong to the same screen.
            Intent intent = new Intent(mContext, SCREENS[page]);
            for (String key : EXTRAS[page]) {
                View view = views.get(key);
                // EditText is a TextView, so all text and time rows send their current text. The
                // two ImageViews instead send their path from heads, or null if none was picked.
                intent.putExtra(key, view instanceof TextView ? ((TextView) view).getText().toString() : heads.get(key));
            }
            startActivity(intent);
        });
    }

    //dialog选择照片方式
    private void showImage(String key) {
        // Set before the dialog appears. Opening it for the other avatar first replaces the target
        // of any result still to come.
        headKey = key;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View bottomView = getLayoutInflater().inflate(R.layout.dialog_bottom, null);
        bottomSheetDialog.setContentView(bottomView);
        bottomView.findViewById(R.id.tv_take_pictures).setOnClickListener(v -> {
            pick(TAKE_PHOTO);
            bottomSheetDialog.cancel();
        });
        bottomView.findViewById(R.id.tv_open_album).setOnClickListener(v -> {
            pick(SELECT_PHOTO);
            bottomSheetDialog.cancel();
        });
        bottomView.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomSheetDialog.cancel());
        bottomSheetDialog.show();
    }

    /**
     * Asks for camera and storage access together. RxPermissions emits true only if every
     * requested permission is granted, so refusing either one blocks both the camera and the
     * gallery.
     */
    private void pick(int requestCode) {
        new RxPermissions(requireActivity()).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showToast(mContext, "权限未开启");
            } else if (requestCode == TAKE_PHOTO) {
                // The name comes from the current time in milliseconds, giving a new file each
                // time. The FileProvider behind getTakePhotoIntent must cover the external cache
                // folder for this to work.
                outputImagePath = new File(mContext.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                startActivityForResult(CameraUtils.getTakePhotoIntent(mContext, outputImagePath), TAKE_PHOTO);
            } else {
                startActivityForResult(CameraUtils.getSelectPhotoIntent(), SELECT_PHOTO);
            }
        });
    }

    /**
     * Runs for both request codes. Any result other than OK, such as a cancel, leaves the earlier
     * avatar and path unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A camera result is read from the remembered file. A gallery result is resolved from the
        // returned Intent and may be null, in which case nothing changes.
        String path = requestCode == TAKE_PHOTO ? outputImagePath.getAbsolutePath() : CameraUtils.getImageOnKitKatPath(data, mContext);
        if (!TextUtils.isEmpty(path)) {
            heads.put(headKey, path);
            // views.get(headKey) is one of the two avatar ImageViews, since headKey is only ever
            // set to their keys.
            Glide.with(this).load(path).into((ImageView) views.get(headKey));
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_zhuan_zhang;
    }
}
