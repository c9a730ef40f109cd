/*
 * Shows the typed values over the entry's picture and shares the result. init() copies the extras
 * into the text views and loads the image. A tap on share saves and shares at once when write
 * access to storage is held, and otherwise asks for it, with doRequestPermissionsResult()
 * finishing the share once it is granted; showPic() is the one path to the file from both places.
 */
package com.norbedex.answer.activity.home.zhuang_bi.detail;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityZbPicBinding;
import com.norbedex.answer.utils.BitmapUtils;
import com.norbedex.answer.utils.ShareUtils;
import com.norbedex.answer.utils.SimpleUtils;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The picture screens that share activity_zb_pic: the typed values over the entry's image, shared
 * as an image file like BCActivity does. Values a screen's form does not ask for arrive empty.
 */
public abstract class ZBPicActivity extends BaseActivity {
    /**
     * Request code that ties the permission request to its result in doRequestPermissionsResult().
     */
    private static final int WRITE_EXTERNAL_STORAGE = 124;
    ActivityZbPicBinding binding;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityZbPicBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.tvName.setText(getIntent().getStringExtra("name"));
        binding.tvName2.setText(getIntent().getStringExtra("nvName"));
        binding.tvTime.setText(getIntent().getStringExtra("time"));
        // imageUrl is read as a drawable resource id, not a link; ic_biu_hc shows when the extra
        // is missing.
        Glide.with(this).load(getIntent().getIntExtra("imageUrl", R.mipmap.ic_biu_hc)).into(binding.ivBc);
    }

    @Override
    protected void initData() {
        binding.tvShare.setOnClickListener(v -> {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPic();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_pic),
                        WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    private void showPic() {
        // The picture is rlView as drawn on screen, so the texts set in init() are part of it; the
        // file is always named bc.png.
        File file = BitmapUtils.saveBitmap("bc.png", SimpleUtils.getCacheBitmapFromView(binding.rlView), this);
        if (file != null) {
            ShareUtils.shareFile(this, file);
        }
    }

    @Override
    public void doRequestPermissionsResult(int requestCode, int[] grantResults) {
        // A request the user breaks off comes back with empty results, hence the length check
        // before reading the first one.
        if (requestCode == WRITE_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showPic();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_zb_pic;
    }
}
