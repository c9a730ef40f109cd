/*
 * Builds the form screen for one picture type and hands the typed values to the matching picture
 * screen. init reads the type name and image resource from the launching intent. initData wires
 * the agreement checkbox, the disclaimer row and the create button, builds the date picker, then
 * calls showData(false) to set up labels and rows. Each tap on the create button calls
 * showData(true), which starts a picture screen only while the checkbox is ticked. The name read
 * in init drives every branch of showData, so init must run before initData.
 */
package com.norbedex.answer.activity.home.zhuang_bi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.norbedex.answer.R;
import com.norbedex.answer.activity.home.zhuang_bi.detail.BCActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.BXActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.ColaActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.HouseActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.JHActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.JHZActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.TiZhongActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.TuiXueActivity;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityZbdetailBinding;
import com.norbedex.answer.utils.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ZBDetailActivity extends BaseActivity {
    ActivityZbdetailBinding binding;
    /**
     * Picture type passed in under the "name" extra. It must be non-null, because showData calls
     * contains and equals on it.
     */
    String name;
    /**
     * Drawable resource id rather than a URL. It falls back to ic_biu_hc when the extra is missing
     * and is forwarded unchanged to the picture screen.
     */
    int imageUrl;
    /**
     * Date picker built in initData and opened only from the date row of the certificate branch.
     * It writes the chosen date into whichever view is passed to show.
     */
    TimePickerView pvTime;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityZbdetailBinding) binding;
    }

    @Override
    protected void init() {
        name = getIntent().getStringExtra("name");
        imageUrl = getIntent().getIntExtra("imageUrl", R.mipmap.ic_biu_hc);

        binding.tvTitle.setText(name);
        // Glide takes the int as a resource id, so the header shows the same drawable the picture
        // screen will receive.
        Glide.with(this).load(imageUrl).into(binding.ivWalletBg);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The create button's background follows the checkbox: ticking sets the active drawable
        // and unticking sets the inactive one. showData checks isChecked itself, so the background
        // is only a visual cue.
        binding.ftCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xuan();
                } else {
                    xuanUn();
                }
            }
        });
        // Show the disclaimer dialog
        binding.llTongYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showMianZe(ZBDetailActivity.this, binding.ftCb, "\u5fae");
            }
        });
        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showData(true);
            }
        });

        // The six flags in setType map to year, month, day, hour, minute and second, matching the
        // six labels, so only seconds are hidden. getTimes keeps only the date, so a chosen hour
        // and minute never reach the text view.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// v is the view passed to pvTime.show()
                ((TextView) v).setText(getTimes(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(16)
                .setDecorView(null)
                .build();

        // Runs after pvTime is built. With send false it only sets the labels and row visibility
        // for this type, so the form matches the type before anything is typed.
        showData(false);
    }

    /**
     * Formats a four-digit year, a two-digit month and a two-digit day, each followed by a literal
     * unit character; the pattern has no time of day. A new formatter is created on each call, so
     * no instance is shared.
     */
    private String getTimes(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
        return format.format(date);
    }

    private void xuan() {
        binding.tvCreate.setBackgroundResource(R.drawable.wx_create_bg);
    }

    private void xuanUn() {
        binding.tvCreate.setBackgroundResource(R.drawable.wx_create_bg_un);
    }

    /**
     * Each keyword test is a separate if, not an else-if. A name matching several keywords
     * therefore sets labels in each branch and, when send is true, starts one screen per match.
     * Labels and visibility are applied on both calls; only the launch depends on send and the
     * ticked checkbox. Rows are only ever made visible here, never hidden.
     */
    private void showData(boolean send) {
        if (name.contains("\u5954\u9a70")) {
            binding.tvShuRu.setText("\u59d3\u540d\uff1a");
            if (send && binding.ftCb.isChecked()) {
                Intent intent = new Intent(this, BCActivity.class);
                intent.putExtra("title", name);
                // Carries the first field's text; an empty field sends an empty string, not null.
                intent.putExtra("name", binding.edNum.getText().toString());
                intent.putExtra("imageUrl", imageUrl);
                startActivity(intent);
            }
        }

        if (name.contains("\u53d8\u6027")) {
            binding.tvShuRu.setText("\u59d3\u540d\uff1a");
            if (send && binding.ftCb.isChecked()) {
                Intent intent = new Intent(this, BXActivity.class);
                intent.putExtra("title", name);
                intent.putExtra("name", binding.edNum.getText().toString());
                intent.putExtra("imageUrl", imageUrl);
                startActivity(intent);
            }
        }
        // Uses an exact match rather than contains, because the certificate keyword below is this
        // keyword plus one more character. With equals, a certificate name does not also run this
        // branch and launch the wedding screen as well.
        if (name.equals("\u7ed3\u5a5a")) {
            binding.tvShuRu.setText("\u65b0\u90ce\uff1a");
            binding.cvShuRu1.setVisibility(View.VISIBLE);
            binding.tvShuRu1.setText("\u65b0\u5a18\uff1a");
            if (send && binding.ftCb.isChecked()) {
                Intent intent = new Intent(this, JHActivity.class);
                intent.putExtra("title", name);
                intent.putExtra("name", binding.edNum.getText().toString());
                intent.putExtra("nvName", binding.edNum1.getText().toString());
                intent.putExtra("imageUrl", imageUrl);
                startActivity(intent);
            }
        }
        if (name.contains("\u8868\u767d")) {
            binding.tvShuRu.setText("\u5de6\u8fb9\uff1a");
            binding.cvShuRu1.setVisibility(View.VISIBLE);
            binding.tvShuRu1.setText("\u53f3\u8fb9\uff1a");
            if (send && binding.ftCb.isChecked()) {
                Intent intent = new Intent(this, ColaActivity.class);
                intent.putExtra("title", name);
                intent.putExtra("name", binding.edNum.getText().toString());
                intent.putExtra("nvName", binding.edNum1.getText().toString());
                intent.putExtra("imageUrl", imageUrl);
                startActivity(intent);
            }
        }
        if (name.contains("\u9000\u5b66")) {
            binding.tvShuRu.setText("\u59d3\u540d\uff1a");
            if (send && binding.ftCb.isChecked()) {
                Intent intent = new Intent(this, TuiXueActivity.class);
                intent.putExtra("title", name);
                intent.putExtra("name", binding.edNum.getText().toString());
                // Sends the second field's text as nvName even though this branch does not show
                // that row, so the value is whatever edNum1 currently holds.
                intent.putExtra("nvName", binding.edNum1.getText().toString());
                intent.putExtra("imageUrl", imageUrl);
                startActivity(intent);
            }
        }
        if (name.contains("\u4f53\u91cd")) {
            binding.tvShuRu.setText("\u4f53\u91cd\uff1a");
            if (send && binding.ftCb.isChecked()) {
                Intent intent = new Intent(this, TiZhongActivity.class);
                intent.putExtra("title", name);
                intent.putExtra("name", binding.edNum.getText().toString());
                intent.putExtra("nvName", binding.edNum1.getText().toString());
                intent.putExtra("imageUrl", imageUrl);
                startActivity(intent);
            }
        }

        if (name.contains("\u4e70\u623f")) {
            binding.tvShuRu.setText("\u59d3\u540d\uff1a");
            if (send && binding.ftCb.isChecked()) {
                Intent intent = new Intent(this, HouseActivity.class);
                intent.putExtra("title", name);
                intent.putExtra("name", binding.edNum.getText().toString());
                intent.putExtra("nvName", binding.edNum1.getText().toString());
                intent.putExtra("imageUrl", imageUrl);
                startActivity(intent);
            }
        }
        // Shows both name rows plus the date row. The time extra is read from tvTime1's current
        // text, so it holds the layout's text until a date is picked.
        if (name.contains("\u7ed3\u5a5a\u8bc1")) {
            binding.tvShuRu.setText("\u65b0\u90ce\uff1a");
            binding.cvShuRu1.setVisibility(View.VISIBLE);
            binding.cvShuRu6.setVisibility(View.VISIBLE);
            binding.tvShuRu1.setText("\u65b0\u5a18\uff1a");
            if (send && binding.ftCb.isChecked()) {
                Intent intent = new Intent(this, JHZActivity.class);
                intent.putExtra("title", name);
                intent.putExtra("name", binding.edNum.getText().toString());
                intent.putExtra("nvName", binding.edNum1.getText().toString());
                intent.putExtra("time", binding.tvTime1.getText().toString());
                intent.putExtra("imageUrl", imageUrl);
                startActivity(intent);
            }

            // The listener is set on every showData call for this type and replaces the previous
            // one, so repeated taps leave a single listener. The null check covers a click before
            // initData has built pvTime.
            binding.cvShuRu6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pvTime != null) {
                        pvTime.show(binding.tvTime1);
                    }
                }
            });
        }

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_zbdetail;
    }
}
