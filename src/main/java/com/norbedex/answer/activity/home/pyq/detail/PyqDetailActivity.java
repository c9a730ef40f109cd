/*
 * Builds a post from a form: a name, text, address, time, like count, a head image and images for
 * the items of a four-column grid. The create button copies all of it into the static
 * AppConst.dianZanBean and opens PyqDetailZanActivity, which shows it. Images come from the camera
 * or the gallery through a bottom sheet. The type field records which slot the next result fills,
 * and onActivityResult passes the path to displayImage. Launches wait on hasPermissions, which
 * checkVersion sets.
 */
package com.norbedex.answer.activity.home.pyq.detail;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norbedex.answer.AppConst;
import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.PyqCYListAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.home.PyqShouYeBean;
import com.norbedex.answer.databinding.ActivityPyqDetailBinding;
import com.norbedex.answer.utils.BitmapUtils;
import com.norbedex.answer.utils.CameraUtils;
import com.norbedex.answer.utils.ImmFocus;
import com.norbedex.answer.utils.InitDataUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PyqDetailActivity extends BaseActivity {
    ActivityPyqDetailBinding binding;
    /**
     * Request codes sent with startActivityForResult and matched in onActivityResult; they must
     * stay distinct so a camera result is never read as a gallery result.
     */
    public static final int TAKE_PHOTO = 1;
    public static final int SELECT_PHOTO = 2;
    private RxPermissions rxPermissions;
    /**
     * Starts false and changes only in checkVersion; on API 23 and up that happens in the
     * permission callback, so a tap made before the user answers still sees false.
     */
    private boolean hasPermissions = false;
    private BottomSheetDialog bottomSheetDialog;
    private View bottomView;
    /**
     * File handed to the camera intent; the camera branch of onActivityResult builds the path from
     * this field, not from the result intent.
     */
    private File outputImagePath;
    private String base64Pic;
    private Bitmap orc_bitmap;
    TimePickerView pvTime;
    PyqCYListAdapter pyqCYListAdapter;
    /**
     * Where the next picked image goes: 0 is the head view, set by rlHead; 1 is the grid item held
     * in pyqShouYe, set by an item click; displayImage treats any non-zero value as the grid item.
     */
    int type;
    /**
     * Circle crop with Glide's disk and memory caches both skipped, so the head is decoded from
     * the file on every load.
     */
    private RequestOptions requestOptions = RequestOptions
            .circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);
    String image;
    String cyImage;
    /**
     * Grid item tapped last; displayImage writes the new path into its head and refreshes the
     * adapter.
     */
    PyqShouYeBean pyqShouYe;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityPyqDetailBinding) binding;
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

    /**
     * The pattern gives a four-digit year, two-digit month and day, then 24-hour time with
     * seconds; the picker hides its seconds column, so the seconds are whatever the Date holds.
     */
    private String getTimes(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Builds the time picker with year to minute columns and its callback writing the formatted
     * time into the TextView given to show(), asks for permissions, then wires the form's click
     * handlers.
     */
    @Override
    protected void initData() {
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setText(getTimes(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(16)
                .setDecorView(null)
                .build();
        checkVersion();
        List<PyqShouYeBean> pyqShouYeBeans = InitDataUtils.getPyqPicYeList();
        pyqCYListAdapter = new PyqCYListAdapter(this, pyqShouYeBeans, true);
        binding.rlList.setAdapter(pyqCYListAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.rlList.setLayoutManager(gridLayoutManager);
        pyqCYListAdapter.setOnItemClickListener(new PyqCYListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PyqShouYeBean pyqShouYeBean) {
                // The item is stored before the sheet opens because the image arrives later in
                // onActivityResult, and displayImage needs both type and the item.
                type = 1;
                pyqShouYe = pyqShouYeBean;
                showImage();
            }
        });
        binding.rlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                showImage();
            }
        });
        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing travels in the intent; PyqDetailZanActivity reads this static bean in
                // its initData, so every field must be set before startActivity.
                AppConst.dianZanBean.setName(binding.etNumber.getText().toString());
                AppConst.dianZanBean.setHead(image);
                AppConst.dianZanBean.setText(binding.etText.getText().toString());
                AppConst.dianZanBean.setPyqShouYeBeans(pyqShouYeBeans);
                // Stores the view's text as it is; if no time was picked it keeps its first text,
                // which the result page checks against 请选择.
                AppConst.dianZanBean.setTime(binding.tvPhonePageXuan.getText().toString());
                // etZan takes up to three digits; left empty, it counts as no likes.
                AppConst.dianZanBean.setNum(TextUtils.isEmpty(binding.etZan.getText()) ? 0 : Integer.parseInt(binding.etZan.getText().toString()));
                AppConst.dianZanBean.setAddress(binding.etAddress.getText().toString());
                startActivity(new Intent(PyqDetailActivity.this, PyqDetailZanActivity.class));
            }
        });
        binding.rlTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImmFocus.show(false, binding.etText);
                // The picker is built in initData, hence the null check; tvPhonePageXuan is the
                // view its callback fills.
                if (pvTime != null) {
                    pvTime.show(binding.tvPhonePageXuan);
                }
            }
        });
    }

    private void showImage() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomView = getLayoutInflater().inflate(R.layout.dialog_bottom, null);
        bottomSheetDialog.setContentView(bottomView);
        TextView textTake = bottomView.findViewById(R.id.tv_take_pictures);
        TextView textAlbum = bottomView.findViewById(R.id.tv_open_album);
        TextView textCancel = bottomView.findViewById(R.id.tv_cancel);
        textTake.setOnClickListener(v -> {
            takePhoto();
            showMsg("拍照");
            bottomSheetDialog.cancel();
        });
        textAlbum.setOnClickListener(v -> {
            openAlbum();
            showMsg("打开相册");
            bottomSheetDialog.cancel();
        });
        textCancel.setOnClickListener(v -> bottomSheetDialog.cancel());
        bottomSheetDialog.show();
    }

    /**
     * Without permission it asks again and returns, so the user must tap again once it is granted.
     * The file is named from the current time down to the second and placed in the app's external
     * cache directory.
     */
    private void takePhoto() {
        if (!hasPermissions) {
            showMsg("未获取到权限");
            checkVersion();
            return;
        }
        String mFileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        outputImagePath = new File(getExternalCacheDir(), mFileName + ".jpg");
        Intent intent = CameraUtils.getTakePhotoIntent(this, outputImagePath);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * An empty or null path ends with only a message. Otherwise type picks the slot, and the file
     * is then decoded, compressed and Base64-encoded into orc_bitmap and base64Pic whichever slot
     * it filled.
     */
    private void displayImage(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            if (type == 0) {
                image = imagePath;
                Glide.with(this).load(imagePath).apply(requestOptions).into(binding.ivHead);
            } else {
                cyImage = imagePath;
                if (pyqCYListAdapter != null) {
                    // With no item tapped yet the grid keeps its images; notifyDataSetChanged
                    // redraws the whole grid for one changed head.
                    if (pyqShouYe != null) {
                        pyqShouYe.setHead(imagePath);
                        pyqCYListAdapter.notifyDataSetChanged();
                    }
                }
            }

            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            orc_bitmap = CameraUtils.compression(bitmap);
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

    /**
     * Cancelled results are dropped for both codes; after recreation the camera branch relies on
     * outputImagePath coming back from onRestoreInstanceState.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    displayImage(outputImagePath.getAbsolutePath());
                }
                break;
            case SELECT_PHOTO:
                if (resultCode == RESULT_OK) {
                    String imagePath = "";
                    // From API 19 (KitKat) on, the KitKat path helper is used.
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
     * On API 23 and up the answer comes in a callback, so hasPermissions can still be false when
     * this returns; granted is true only when camera and storage write are both granted.
     */
    private void checkVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions = new RxPermissions(this);
            rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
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

    private void openAlbum() {
        if (!hasPermissions) {
            showMsg("未获取到权限");
            checkVersion();
            return;
        }
        Intent intent = CameraUtils.getSelectPhotoIntent();
        startActivityForResult(intent, SELECT_PHOTO);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_pyq_detail;
    }

    private void showMsg(String msg) {
    }
}
