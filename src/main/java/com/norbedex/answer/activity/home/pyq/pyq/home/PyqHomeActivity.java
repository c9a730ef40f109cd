/*
 * Lets the user pick a cover background and change members' head images before the feed is
 * created. Tapping the background sets type to 0; tapping a member in the 4-column grid sets type
 * to 1 and remembers that bean. Both taps open the same camera-or-album sheet, and displayImage
 * uses type to decide where the returned path goes. The create button replaces the stored entries
 * in the database with the grid's list, head changes included, and opens PyqHomeShowActivity with
 * the background path.
 */
package com.norbedex.answer.activity.home.pyq.pyq.home;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.PyqCYListAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.home.PyqShouYeBean;
import com.norbedex.answer.databinding.ActivityPyqHomeBinding;
import com.norbedex.answer.utils.BitmapUtils;
import com.norbedex.answer.utils.CameraUtils;
import com.norbedex.answer.utils.InitDataUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 朋友圈背景封面页
 */
public class PyqHomeActivity extends BaseActivity {
    ActivityPyqHomeBinding binding;
    /**
     * Member whose head image changes next; it is set only by a grid tap.
     */
    PyqShouYeBean pyqShouYe;
    PyqCYListAdapter pyqCYListAdapter;
    /** 拍照 **/
    public static final int TAKE_PHOTO = 1;
    /** 本地选取照片 **/
    public static final int SELECT_PHOTO = 2;
    private boolean hasPermissions = false;
    private RxPermissions rxPermissions;
    private Bitmap orc_bitmap;
    private File outputImagePath;
    private String base64Pic;
    private BottomSheetDialog bottomSheetDialog;
    private View bottomView;
    /**
     * 0 sends the next image to the background and 1 sends it to the member's head; it is saved
     * across recreation.
     */
    int type;
    /**
     * Background path passed on as "imageBg"; null until a background has been chosen.
     */
    String image;
    String cyImage;
    @Override
    protected void initView(ViewDataBinding dataBinding) {
        this.binding = (ActivityPyqHomeBinding) dataBinding;
    }

    @Override
    protected void init() {
        // The permission answer arrives asynchronously and sets hasPermissions, which takePhoto
        // and openAlbum check.
        checkVersion();
        binding.ivBack.setOnClickListener(view ->{
            finish();
        });
    }

    @Override
    protected void initData() {
        binding.rlBg.setOnClickListener(view ->{
            type = 0;
            showImage();
        });
        List<PyqShouYeBean> pyqShouYeList = InitDataUtils.getPyqShouYeList();
        pyqCYListAdapter = new PyqCYListAdapter(this,pyqShouYeList,false);
        binding.rlList.setAdapter(pyqCYListAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        binding.rlList.setLayoutManager(gridLayoutManager);
        // The adapter hands back the tapped bean itself, so later edits change the list that
        // create saves.
        pyqCYListAdapter.setOnItemClickListener(pyqShouYe ->{
            this.type = 1;
            this.pyqShouYe = pyqShouYe;
            showImage();
        });
        binding.tvCreate.setOnClickListener(view ->{
            // Clearing the table first means rows absent from this list do not remain; the insert
            // then runs as one transaction.
            MApplication.getInstances().getDaoSession().getPyqShouYeBeanDao().deleteAll();
            MApplication.getInstances().getDaoSession().getPyqShouYeBeanDao().insertOrReplaceInTx(pyqShouYeList);
            Intent intent = new Intent(PyqHomeActivity.this,PyqHomeShowActivity.class);
            intent.putExtra("imageBg",image);
            startActivity(intent);
        });
    }

    private void showImage() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomView = getLayoutInflater().inflate(R.layout.dialog_bottom, null);
        bottomSheetDialog.setContentView(bottomView);
        TextView camera = bottomView.findViewById(R.id.tv_take_pictures);
        TextView open_album = bottomView.findViewById(R.id.tv_open_album);
        TextView cancel = bottomView.findViewById(R.id.tv_cancel);
        camera.setOnClickListener(view -> {
            takePhoto();
            showMsg("拍照");
            bottomSheetDialog.cancel();
        });
        open_album.setOnClickListener(view -> {
            openAlbum();
            showMsg("打开相册");
            bottomSheetDialog.cancel();
        });
        cancel.setOnClickListener(view -> {
            bottomSheetDialog.cancel();
        });
        bottomSheetDialog.show();
    }
    /**
     * Without permission it asks again and returns; otherwise the camera writes to a new cache
     * file named from the current time, and that path is kept for onActivityResult.
     */
    private void takePhoto() {
        if (!hasPermissions) {
            showMsg("未获取到权限");
            checkVersion();
            return;
        }
        String pattern = "yyyy_MM_dd_HH_mm_ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        String timeStamp = simpleDateFormat.format(date);
        outputImagePath = new File(this.getExternalCacheDir(), timeStamp + ".jpg");
        Intent intent = CameraUtils.getTakePhotoIntent(this, outputImagePath);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * When type is 1, the null checks skip the head update if no member bean is held. The head is
     * set on the bean in place, so create saves the new path with the list.
     */
    private void displayImage(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            if (type==0){
                image = imagePath;
                Glide.with(this).load(imagePath).into(binding.ivBgXuan);
            }else {
                cyImage = imagePath;
                if (pyqCYListAdapter!=null&&pyqShouYe!=null){
                    pyqShouYe.setHead(imagePath);
                    pyqCYListAdapter.notifyDataSetChanged();
                }
            }
            orc_bitmap = CameraUtils.compression(BitmapFactory.decodeFile(imagePath));
            base64Pic = BitmapUtils.bitmapToBase64(orc_bitmap);

        } else {
            showMsg("图片获取失败");
        }
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may outlive this activity; the recreated one needs the file it writes
        // and the slot it goes to.
        outState.putSerializable("outputImagePath", outputImagePath);
        outState.putInt("type", type);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        outputImagePath = (File) savedInstanceState.getSerializable("outputImagePath");
        type = savedInstanceState.getInt("type");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result is read from the file chosen in takePhoto; an album result resolves its
        // path from the returned Intent. Results other than RESULT_OK are ignored.
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    displayImage(outputImagePath.getAbsolutePath());
                }
                break;
            case SELECT_PHOTO:
                if (resultCode == RESULT_OK) {
                    String imagePath = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        imagePath = CameraUtils.getImageOnKitKatPath(data, this);
                    } else {
                        imagePath = CameraUtils.getImageBeforeKitKatPath(data, this);
                    }
                    displayImage(imagePath);
                }
                break;
            default:
                break;
        }
    }
    /**
     * On Android 6.0 and later, hasPermissions is true only when both camera and storage are
     * granted; earlier versions set it at once.
     */
    private void checkVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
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

    /**
     * Same permission gate as takePhoto; the picked image returns with SELECT_PHOTO.
     */
    private void openAlbum() {
        if (!hasPermissions) {
            showMsg("未获取到权限");
            checkVersion();
            return;
        }
        Intent intent = CameraUtils.getSelectPhotoIntent();
        startActivityForResult(intent, SELECT_PHOTO);
    }
    private void showMsg(String msg){

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pyq_home;
    }
}
