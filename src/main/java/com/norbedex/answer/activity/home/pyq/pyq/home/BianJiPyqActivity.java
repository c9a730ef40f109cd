/*
 * Lets the user compose a new feed entry and add it to the shared list of entries. init reads the
 * "type" extra to pick the starting pictures or videos for a 4-column grid. Tapping a cell stores
 * its index in curPosition and opens a camera-or-album sheet, and the returned file path replaces
 * that cell. initData wires the publish button, the emoji and member popups and the time picker.
 * Publishing fills pyqShouYeBean, inserts it into the member list loaded by showMember, posts that
 * list as a sticky RefreshEvent and closes the screen.
 */
package com.norbedex.answer.activity.home.pyq.pyq.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.norbedex.answer.AppConst;
import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.PyqEmojiAdapter;
import com.norbedex.answer.adapter.home.PyqMemberAdapter;
import com.norbedex.answer.adapter.home.PyqPicListAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.home.PyqShouYeBean;
import com.norbedex.answer.databinding.ActivityBianJiPyqBinding;
import com.norbedex.answer.event.RefreshEvent;
import com.norbedex.answer.utils.BiaoQingUtils;
import com.norbedex.answer.utils.BitmapUtils;
import com.norbedex.answer.utils.CameraUtils;
import com.norbedex.answer.utils.ImmFocus;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BianJiPyqActivity extends BaseActivity {
    ActivityBianJiPyqBinding binding;
    PyqPicListAdapter pyqPicListAdapter;
    /**
     * Paths shown in the grid, one per cell; displayImage overwrites an entry in place, and
     * publishing joins them all with ';'.
     */
    List<String> picList;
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
     * Grid cell the next captured or picked image replaces; it is saved across recreation so a
     * camera result still lands in the right cell.
     */
    int curPosition;
    TimePickerView pvTime;
    String type;
    /**
     * Loaded by showMember, so it stays null until the member popup has been opened once, and
     * publishing is refused while it is null.
     */
    List<PyqShouYeBean> pyqShouYeBeans;
    /**
     * Entry being built: member selection sets its head and name, and publishing adds the
     * remaining fields.
     */
    PyqShouYeBean pyqShouYeBean;
    int emoji;
    /**
     * Last member picked; reopening the member popup scrolls to it, starting from 0.
     */
    int positionCur;
    @Override
    protected void initView(ViewDataBinding dataBinding) {
        this.binding = (ActivityBianJiPyqBinding) dataBinding;
    }

    @Override
    protected void init() {

        type = getIntent().getStringExtra("type");
        binding.ivBack.setOnClickListener(view -> finish());
        // The second callback argument is the view passed to pvTime.show, here tvTimeXuan, so the
        // picked time is written straight into that label, which publishing later reads.
        pvTime = new TimePickerView.Builder(this, (date, v) -> {//选中事件回调
            TextView tv = (TextView) v;
            tv.setText(getTimes(date));
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)//设置分割线的颜色
                .setContentSize(16)//滚轮文字大小
                .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
        // Types "2" and "3" start from InitDataUtils.getPic and "4" and "5" from getVideo; "2"
        // also hides the grid and "5" shows the link field. Any other value leaves picList null.
        if (type.equals("2")) {
            picList = InitDataUtils.getPic();
            binding.rlList.setVisibility(View.GONE);
        }else if(type.equals("3")){
            picList = InitDataUtils.getPic();
        }else if(type.equals("4")){
            picList = InitDataUtils.getVideo();
        }else if(type.equals("5")){
            picList = InitDataUtils.getVideo();
            binding.etUrl.setVisibility(View.VISIBLE);
        }
        // Permissions are requested up front; the answer arrives asynchronously and sets
        // hasPermissions, which takePhoto and openAlbum check.
        checkVersion();
        pyqPicListAdapter = new PyqPicListAdapter(this, picList);
        binding.rlList.setAdapter(pyqPicListAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.rlList.setLayoutManager(gridLayoutManager);
        // The index is stored before the sheet opens so that displayImage knows which cell to
        // replace.
        pyqPicListAdapter.setOnItemClickListener(curPosition -> {
            this.curPosition = curPosition;
            showImage();
        });
    }

    /**
     * Builds a new bottom sheet on every call; each option starts its action first and then
     * cancels the sheet.
     */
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
     * Without permission it asks again and returns, so the user has to tap once more after
     * granting. Otherwise the camera writes to a new file in the external cache named by the
     * yyyy_MM_dd_HH_mm_ss pattern, and the path is kept for onActivityResult.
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
     * An empty or null path counts as a failure. Otherwise the path replaces picList at
     * curPosition and the grid redraws; the image is also decoded, compressed through CameraUtils
     * and kept as Base64 in base64Pic.
     */
    private void displayImage(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            picList.set(curPosition, imagePath);
            pyqPicListAdapter.notifyDataSetChanged();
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
        outState.putInt("curPosition", curPosition);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        outputImagePath = (File) savedInstanceState.getSerializable("outputImagePath");
        curPosition = savedInstanceState.getInt("curPosition");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result carries no path, so TAKE_PHOTO reads the file chosen in takePhoto. An
        // album result resolves the path from the returned Intent with the KitKat-or-later
        // resolver when available. Results other than RESULT_OK are ignored.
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
     * From Android 6.0 the camera and storage permissions are requested at runtime, and
     * RxPermissions emits one boolean that is true only when both are granted. Earlier versions
     * grant them at install, so the flag is set at once.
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
     * Same permission gate as takePhoto; the picked image comes back through onActivityResult with
     * SELECT_PHOTO.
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



    private void showMsg(String msg) {
    }

    /**
     * Formats month, day, hours, minutes and seconds, with the Chinese month and day markers
     * between the fields.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm:ss");
        return format.format(date);
    }

    @Override
    protected void initData() {
        pyqShouYeBean = new PyqShouYeBean();
        // Publishing needs the member list loaded and a time picked; a label still reading 请选择
        // means no time was chosen. The intent's type set here replaces the 2 set by member
        // selection.
        binding.tvFaBu.setOnClickListener(view -> {
            if (pyqShouYeBeans != null&&!binding.tvTimeXuan.getText().toString().equals("请选择")) {
                    pyqShouYeBean.setAddress(binding.etAddress.getText().toString());
                    pyqShouYeBean.setTime(binding.tvTimeXuan.getText().toString());
                    pyqShouYeBean.setText(binding.etContent.getText().toString());
                    pyqShouYeBean.setType(Integer.parseInt(type));
                    // Paths are joined with ';' and no trailing separator, so [a, b, c] gives
                    // "a;b;c", and the same string goes to both image and url. With a null
                    // picList, those fields and the link text stay unset.
                    if(picList!=null){
                        String image = "";
                        for(int i = 0;i<picList.size();i++){
                            if(i==picList.size()-1){
                                image+=picList.get(i);
                            }else{
                                image+=picList.get(i)+";";
                            }
                        }
                        pyqShouYeBean.setImage(image);
                        pyqShouYeBean.setUrl(image);
                        pyqShouYeBean.setUrlText(binding.etUrl.getText().toString());
                    }
                // Index 1 puts the entry after the first one, or first when the list is empty.
                pyqShouYeBeans.add(Math.min(1, pyqShouYeBeans.size()),pyqShouYeBean);
                // Posted sticky so that a subscriber that registers after this activity finishes
                // still receives the updated list.
                EventBus.getDefault().postSticky(new RefreshEvent(pyqShouYeBeans));
                finish();
            }else{
                ToastUtils.showToast(BianJiPyqActivity.this,"必填项为空");
            }
        });
        binding.ivEmoji.setOnClickListener(view ->{
            ImmFocus.show(false, binding.etContent);
            showEmoji();
        });
        binding.rlComeType.setOnClickListener(view ->{
            ImmFocus.show(false, binding.etContent);
            showMember();
        });
        binding.rlTime.setOnClickListener(view ->{
            if (pvTime != null) {
                pvTime.show(binding.tvTimeXuan);
            }
        });
    }

    /**
     * Opens a full-screen popup listing the stored entries so the user can pick one whose name and
     * head the new entry takes.
     */
    private void showMember() {
        View view = LayoutInflater.from(this).inflate(R.layout.member_layout, null, false);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        // A background drawable plus outside-touchable lets a touch outside the popup content
        // dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        RecyclerView rl_list = view.findViewById(R.id.rl_list);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_member = view.findViewById(R.id.tv_member);

        PyqMemberAdapter pyqMemberAdapter = new PyqMemberAdapter(this);

        // Uses a copy of the in-memory AppConst list when it has entries and otherwise loads every
        // row from the database, so checking items here does not reorder the AppConst list itself.
        if (AppConst.pyqShouYeBeans.size()==0) {
            pyqShouYeBeans = MApplication.getInstances().getDaoSession().getPyqShouYeBeanDao().queryBuilder().build().list();
        } else {
            pyqShouYeBeans = new ArrayList<>();
            pyqShouYeBeans.addAll(AppConst.pyqShouYeBeans);
        }

        pyqMemberAdapter.setData(pyqShouYeBeans);
        rl_list.setAdapter(pyqMemberAdapter);
        rl_list.setLayoutManager(new LinearLayoutManager(this));
        rl_list.scrollToPosition(positionCur);
        // Marks only the tapped entry as checked, remembers its index for the next opening, and
        // copies its name and head into the entry being built.
        pyqMemberAdapter.setOnItemClickListener(positionCur -> {
            this.positionCur = positionCur;
            for (int i =0; i<pyqShouYeBeans.size();i++){
                if(positionCur==i){
                    pyqShouYeBeans.get(i).setIsCheck(true);
                }else{
                    pyqShouYeBeans.get(i).setIsCheck(false);
                }
            }
            pyqMemberAdapter.notifyDataSetChanged();
            window.dismiss();
            binding.tvName.setText(pyqShouYeBeans.get(positionCur).getName());
            pyqShouYeBean.setHead(pyqShouYeBeans.get(positionCur).getHead());
            pyqShouYeBean.setName(pyqShouYeBeans.get(positionCur).getName());
            pyqShouYeBean.setType(2);
        });

        tv_cancel.setOnClickListener(v->{
            window.dismiss();
        });
        tv_member.setOnClickListener(v->{
        });
    }

    /**
     * Opens a full-screen emoji grid of 8 columns whose taps insert into the content field.
     */
    private void showEmoji() {
        View view = LayoutInflater.from(this).inflate(R.layout.emoji_layout, null, false);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        RecyclerView rl_list = view.findViewById(R.id.rl_list);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        RelativeLayout rl_bg = view.findViewById(R.id.rl_bg);
        PyqEmojiAdapter pyqEmojiAdapter = new PyqEmojiAdapter(this);
        // Emoji order follows the iteration order of the map's values.
        ArrayList<Integer> listEmoji = new ArrayList<>(BiaoQingUtils.getMap().values());
        pyqEmojiAdapter.setData(listEmoji);
        rl_list.setAdapter(pyqEmojiAdapter);
        rl_list.setLayoutManager(new GridLayoutManager(this,8));
        pyqEmojiAdapter.setOnItemClickListener(position -> {
            emoji = listEmoji.get(position);
            // The emoji goes in as an img tag whose src is the resource number, and that number is
            // also passed to addFaceToEditText.
            BiaoQingUtils.getFaceUtil().addFaceToEditText(this, binding.etContent, "<img src=\"" + emoji + "\"/>", emoji);
        });
        // Tapping the popup background closes it.
        rl_bg.setOnClickListener(v->{
            window.dismiss();
        });
        iv_del.setOnClickListener(v -> {
            int start = binding.etContent.getSelectionStart();
            // nothing to delete before the cursor when it sits at the start
            if (start > 0 && !binding.etContent.getText().toString().equals("")) {
                binding.etContent.getText().delete(start - 1, start);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_bian_ji_pyq;
    }
}
