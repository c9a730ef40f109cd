/*
 * Shows a phone-themed picture for one name and shares it as an image. init reads the title, name
 * and image resource from the intent that ZBDetailActivity builds, then fills the views. initData
 * wires the share button. With storage permission, a tap captures rlView through showPic at once.
 * Otherwise it requests permission, and showPic runs from onRequestPermissionsResult when the
 * answer for request code 124 arrives.
 */
package com.norbedex.answer.activity.home.zhuang_bi.detail;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityBcactivityBinding;
import com.norbedex.answer.utils.BitmapUtils;
import com.norbedex.answer.utils.ShareUtils;
import com.norbedex.answer.utils.SimpleUtils;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

public class BCActivity extends BaseActivity {
    /**
     * Request code that ties the permission request in initData to the check in
     * onRequestPermissionsResult; both must use this same value.
     */
    private static final int WRITE_EXTERNAL_STORAGE = 124;
    ActivityBcactivityBinding binding;
    String name;
    String title;
    int imageUrl;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityBcactivityBinding) binding;
    }

    @Override
    protected void init() {
        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");
        imageUrl = getIntent().getIntExtra("imageUrl", R.mipmap.ic_biu_hc);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitle.setText(title);
        // Appends a fixed suffix to the name. An empty name shows only the suffix, and a missing
        // extra gives the literal text null, as Java string concatenation does.
        binding.tvName.setText(name + "\u7684\u624b\u673a");
        Glide.with(this).load(imageUrl).into(binding.ivBc);
    }

    @Override
    protected void initData() {
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasPermissions checks the runtime grant. Even when the request is denied, the
                // answer ends in onRequestPermissionsResult, which still runs showPic.
                if (EasyPermissions.hasPermissions(BCActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    try {
                        showPic();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    EasyPermissions.requestPermissions(BCActivity.this,
                            getString(R.string.rationale_pic),
                            WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
    }

    // Render the view to an image, save it and share the file
    private void showPic() {
        // The picture is taken from rlView and saved under the fixed name bc.png, which the other
        // picture screens also use.
        Bitmap bitmap = SimpleUtils.getCacheBitmapFromView(binding.rlView);
        File file = BitmapUtils.saveBitmap("bc.png", bitmap, this);
        ShareUtils.shareFile(this, file);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // showPic runs for this code whether or not access was granted, since the picture goes to
        // the app's own cache. As after a tap, a failed capture or save is only logged.
        if (WRITE_EXTERNAL_STORAGE == requestCode) {
            try {
                showPic();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_bcactivity;
    }
}
