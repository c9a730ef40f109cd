/*
 * Account-cancellation screen. The submit view turns active, with a different background, only
 * while the text field is non-empty. Submitting posts to /account/cancellation with the stored
 * access token as a Bearer header. The request carries only that header and not the typed text. A
 * reply with code 100 and data true clears the same stored fields as the logout in AboutActivity,
 * deletes the cached user rows, posts a sticky GuanEvent, opens LoginActivity and finishes.
 */
package com.norbedex.answer.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.activity.LoginActivity;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.CancelBean;
import com.norbedex.answer.event.GuanEvent;
import com.norbedex.answer.utils.SPUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class LogOutActivity extends BaseActivity {
    private TextView tv_content;
    private TextView tv_out;
    private LinearLayout iv_back;
    private EditText et_out;

    @Override
    protected void init() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_log_out;
    }

    @Override
    protected void initView(ViewDataBinding mDataBinding) {

    }

    @Override
    protected void initData() {
        tv_content = findViewById(R.id.tv_content);
        tv_out = findViewById(R.id.tv_out);
        iv_back = findViewById(R.id.iv_back);
        et_out = findViewById(R.id.et_out);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the submit background and clickable state on every edit, keeping the button's
        // look in step with the field.
        et_out.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; both hold the same current text.
                if (!et_out.getText().toString().equals("")) {
                    tv_out.setClickable(true);
                    tv_out.setBackgroundResource(R.drawable.out_click_bg);
                } else {
                    tv_out.setClickable(false);
                    tv_out.setBackgroundResource(R.drawable.out_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts inactive because the field begins empty and the watcher has not fired yet.
        tv_out.setClickable(false);

        tv_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener marks the view clickable again, so this emptiness check is
                // what keeps an empty field from submitting.
                if (!et_out.getText().toString().equals("")) {
                    out();
                }

            }
        });
    }

    /**
     * Reads the access token and sends the cancellation request. Only the success callback is
     * handled, so on network failure nothing is shown.
     */
    private void out() {
        String access_token = SPUtils.getParam(this, "access_token", "").toString();
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", "Bearer " + access_token);
        // Tagged with this activity so OkGo can find the request by tag.
        OkGo.post("https://api.example" + "/account/cancellation")
                .tag(this)
                .headers(headers)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        Log.e("LogOutActivity", s);
                        // Parses the raw reply into CancelBean, whose code and data flag decide
                        // the outcome.
                        CancelBean cancelBean = new Gson().fromJson(s, CancelBean.class);
                        // Both conditions must hold; any other code, or data false, leaves the
                        // user logged in and the screen open with no message.
                        if (cancelBean.getCode() == 100) {
                            if (cancelBean.isData()) {
                                //删除信息
                                startActivity(new Intent(LogOutActivity.this, LoginActivity.class));
                                SPUtils.setParam(LogOutActivity.this,"access_token","");
                                SPUtils.setParam(LogOutActivity.this,"userId","");
                                SPUtils.setParam(LogOutActivity.this,"vipType","");
                                SPUtils.setParam(LogOutActivity.this,"refresh_token","");
                                MApplication.getInstances().getDaoSession().getUserRefreshBeanDao().deleteAll();
                                // Sticky and seen by AboutActivity's subscriber, which closes that
                                // screen too.
                                EventBus.getDefault().postSticky(new GuanEvent());
                                LogOutActivity.this.finish();
                            }
                        }

                    }
                });
    }
}
