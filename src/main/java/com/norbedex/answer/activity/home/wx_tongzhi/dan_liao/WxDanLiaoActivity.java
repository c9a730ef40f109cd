/*
 * Builds a one-to-one chat setup form where the user names both sides and picks two avatars and a
 * background from the camera or the gallery, then opens WxDanLiaoDetailActivity with those
 * choices. A click on a slot first sets typeImage and then opens the picker sheet. The picked file
 * path comes back through onActivityResult, and displayImage uses typeImage to choose which path
 * field and view to update. Permission state in hasPermissions is requested when the screen opens
 * and gates both picker actions. outputImagePath and typeImage are kept across recreation so a
 * camera result can still find its file and slot.
 */
package com.norbedex.answer.activity.home.wx_tongzhi.dan_liao;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityWxDanLiaoBinding;
import com.norbedex.answer.utils.BitmapUtils;
import com.norbedex.answer.utils.CameraUtils;
import com.norbedex.answer.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WxDanLiaoActivity extends BaseActivity {

    ActivityWxDanLiaoBinding activityWxDanLiaoBinding;
    /**
     * These request codes are the ones onActivityResult switches on to tell a camera result from a
     * gallery result.
     */
    public static final int TAKE_PHOTO = 1;
    public static final int SELECT_PHOTO = 2;
    private BottomSheetDialog bottomSheetDialog;
    private View bottomView;
    /**
     * The three path fields stay null until a picture is shown for their slot, and they are passed
     * on as extras even when null.
     */
    private String headPath;
    private String headSelfPath;
    private String bgPath;
    /**
     * 0 is the user's own avatar, 1 is the other side's avatar and 2 is the chat background. A
     * click listener sets it before showImage, and displayImage reads it when the result arrives.
     */
    int typeImage;
    /**
     * Each successful displayImage call overwrites this field and base64Pic.
     */
    private Bitmap orc_bitmap;//定义一个Bitmap对象，后用于压缩后的bitmap对象
    private String base64Pic;//将bitmap转换为base64后的字符串
    /**
     * takePhoto creates this file in the external cache dir before launching the camera, and the
     * TAKE_PHOTO result reads its path.
     */
    private File outputImagePath;//存储拍完照后的图片；
    /**
     * Avatars are cropped to a circle, and both Glide caches are skipped so each load decodes the
     * file afresh.
     */
    private RequestOptions requestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);
    //权限框架
    private RxPermissions rxPermissions;
    //是否获取到权限
    private boolean hasPermissions = false;

    @Override
    protected void initView(ViewDataBinding binding) {

        activityWxDanLiaoBinding = (ActivityWxDanLiaoBinding) binding;
    }

    @Override
    protected void init() {
        activityWxDanLiaoBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Asking here lets the grant arrive before the first photo tap.
        checkVersion();
    }

    @Override
    protected void initData() {

        activityWxDanLiaoBinding.rlHeadSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自己头像
                typeImage = 0;
                showImage();
            }
        });

        activityWxDanLiaoBinding.rlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //对方头像
                typeImage = 1;
                showImage();
            }
        });

        activityWxDanLiaoBinding.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeImage = 2;
                //聊天背景
                showImage();
            }
        });

        activityWxDanLiaoBinding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two nicknames are required, and a name made only of spaces passes this
                // check. Missing pictures go on as null extras.
                if (activityWxDanLiaoBinding.etDuiNickName.getText().toString().equals("") ||
                        activityWxDanLiaoBinding.etNickName.getText().toString().equals("")) {
                    ToastUtils.showToast(WxDanLiaoActivity.this, "双方昵称不能为空着哦~");
                } else {
                    // The extra keys must match the ones WxDanLiaoDetailActivity reads in its
                    // init.
                    Intent intent = new Intent(WxDanLiaoActivity.this, WxDanLiaoDetailActivity.class);
                    intent.putExtra("dui_nickname", activityWxDanLiaoBinding.etDuiNickName.getText().toString());
                    // The online state is passed as whatever text tvState currently shows.
                    intent.putExtra("online", activityWxDanLiaoBinding.tvState.getText().toString());
                    intent.putExtra("headPath", headPath);
                    intent.putExtra("headSelfPath", headSelfPath);
                    intent.putExtra("bgPath", bgPath);
                    intent.putExtra("nickname", activityWxDanLiaoBinding.etNickName.getText().toString());
                    startActivity(intent);

                }

            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wx_dan_liao;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may outlive this activity; the recreated one needs the file it writes
        // and the slot it goes to.
        outState.putSerializable("outputImagePath", outputImagePath);
        outState.putInt("typeImage", typeImage);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If no camera shot was started, the saved value is null.
        outputImagePath = (File) savedInstanceState.getSerializable("outputImagePath");
        typeImage = savedInstanceState.getInt("typeImage");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO:
                // The file location is taken from outputImagePath, chosen before launch, rather
                // than from data.
                if (resultCode == RESULT_OK) {
                    displayImage(outputImagePath.getAbsolutePath());
                }
                break;
            case SELECT_PHOTO:
                if (resultCode == RESULT_OK) {
                    //判断手机系统版本号
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //API 19以上系统使用这个方法处理图片
                        String imagePath = CameraUtils.getImageOnKitKatPath(data, this);
                        displayImage(imagePath);
                    } else {
                        //API 19以下系统使用这个方法处理图片
                        String imagePath = CameraUtils.getImageBeforeKitKatPath(data, this);
                        displayImage(imagePath);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 根据图片路径显示图片
     */
    private void displayImage(String imagePath) {
        // A null or empty path leaves every slot with its earlier picture.
        if (!TextUtils.isEmpty(imagePath)) {
            // Any typeImage outside 0 to 2 updates no slot, but the file is still decoded below.
            if (typeImage == 2) {
                bgPath = imagePath;
                Glide.with(this).load(imagePath).into(activityWxDanLiaoBinding.ivBg);
            } else if (typeImage == 1) {
                headPath = imagePath;
                Glide.with(this).load(imagePath).apply(requestOptions).into(activityWxDanLiaoBinding.ivHead);
            } else if (typeImage == 0) {
                //把自己头像路径保留
                headSelfPath = imagePath;
                Glide.with(this).load(imagePath).apply(requestOptions).into(activityWxDanLiaoBinding.ivHeadSelf);
            }
            // After the slot is updated, the file is decoded, shrunk by CameraUtils.compression
            // and encoded to Base64 into the two fields.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);    //生成原图片bitmap对象
            orc_bitmap = CameraUtils.compression(bitmap);            //压缩图片，预防图片太大
            base64Pic = BitmapUtils.bitmapToBase64(orc_bitmap);        //把压缩后的图片转换为base64
        } else {
            showMsg("图片获取失败");
        }
    }

    //dialog选择照片方式
    private void showImage() {
        // Each call builds a fresh sheet and replaces the earlier dialog and view references.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomView = getLayoutInflater().inflate(R.layout.dialog_bottom, null);
        bottomSheetDialog.setContentView(bottomView);
        TextView tvTakePictures = bottomView.findViewById(R.id.tv_take_pictures);
        TextView tvOpenAlbum = bottomView.findViewById(R.id.tv_open_album);
        TextView tvCancel = bottomView.findViewById(R.id.tv_cancel);
        // Each option launches its action first and then closes the sheet; Cancel only closes it.
        tvTakePictures.setOnClickListener(v -> {
            takePhoto();
            showMsg("拍照");
            bottomSheetDialog.cancel();
        });
        tvOpenAlbum.setOnClickListener(v -> {
            openAlbum();
            showMsg("打开相册");
            bottomSheetDialog.cancel();
        });
        tvCancel.setOnClickListener(v -> {
            bottomSheetDialog.cancel();
        });
        bottomSheetDialog.show();
    }

    //打开照相机
    private void takePhoto() {
        // Without permission a tap only asks again, so the user must tap once more after granting.
        if (!hasPermissions) {
            showMsg("未获取到权限");
            checkVersion();
            return;
        }
        // The file is named by the current time down to the second, so two shots taken within the
        // same second share one file name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");//设置时间格式
        Date currentTime = new Date(System.currentTimeMillis());
        String date = simpleDateFormat.format(currentTime);
        outputImagePath = new File(getExternalCacheDir(), date + ".jpg");
        Intent takePhotoIntent = CameraUtils.getTakePhotoIntent(this, outputImagePath);//CameraUtils是自定义的一个相拍照机的工具类
        startActivityForResult(takePhotoIntent, TAKE_PHOTO);
    }

    /**
     * 检查App权限开启
     */
    private void checkVersion() {
        // Runtime permission prompts exist only from Android 6.0 (M). Below that the flag is set
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions = new RxPermissions(this);
            // RxPermissions emits a single true here only when both camera and storage permissions
            // are granted.
            rxPermissions.request(
                    Manifest.permission.CAMERA
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(result -> {
                if (result) {
                    showMsg("已获取权限");
                    hasPermissions = true;
                } else {
                    showMsg("权限未开启");
                    hasPermissions = false;
                }
            });
        } else {
            showMsg("无需请求动态权限");
            hasPermissions = true;
        }
    }

    private void showMsg(String msg) {
    }

    //打开相册
    private void openAlbum() {
        // This uses the same gate as takePhoto: with no permission it asks again and returns
        // without opening the gallery.
        if (!hasPermissions) {
            showMsg("未获取到权限");
            checkVersion();
            return;
        }
        startActivityForResult(CameraUtils.getSelectPhotoIntent(), SELECT_PHOTO);//欲选择图片
    }
}
