/*
 * Robolectric tests of the picture-template list: a row opens ZBDetailActivity, whose create
 * button starts that entry's picture activity only once the disclaimer checkbox is ticked. entry
 * clicks a list row and returns the detail activity it started, while detail builds a detail
 * activity directly from the name of entry n in InitDataUtils.getZB, skipping the list. answer
 * presses a button of the latest AlertDialog and drains the looper so its handler's effects are
 * visible. The tests then read the filled-in picture, the share intent and the written file, and
 * the date shown on the certificate.
 */
package com.norbedex.answer.zhuang_bi;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.R;
import com.norbedex.answer.TestSupport;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.activity.home.zhuang_bi.ZBDetailActivity;
import com.norbedex.answer.activity.home.zhuang_bi.ZhuangBiActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.BCActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.BXActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.ColaActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.HouseActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.JHActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.JHZActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.TiZhongActivity;
import com.norbedex.answer.activity.home.zhuang_bi.detail.TuiXueActivity;
import com.norbedex.answer.utils.InitDataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * findViewHolderForAdapterPosition finds only rows that were laid out, and the tests reach row 7,
 * so the list must fit on an 800dp-high screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ZhuangBiTest {
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        TestSupport.forgetFileProviderRoots();
    }

    private static ZBDetailActivity entry(ZhuangBiActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rl_list);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return TestSupport.next(list, ZBDetailActivity.class);
    }

    private static ZBDetailActivity detail(int entry) {
        // The intent carries only the name extra, the same name the list row belongs to.
        Intent intent = new Intent().putExtra("name", InitDataUtils.getZB().get(entry).getName());
        return Robolectric.buildActivity(ZBDetailActivity.class, intent).setup().get();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fillAgreeCreateAndShareThePicture() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_zhuang).performClick();
        // Row 2 is the template whose create button starts JHActivity, as the screens array in
        // eachEntryOpensItsOwnPicture also lists.
        ZBDetailActivity detail = entry(TestSupport.next(main, ZhuangBiActivity.class), 2);
        ((EditText) detail.findViewById(R.id.ed_num)).setText("张三");
        ((EditText) detail.findViewById(R.id.ed_num1)).setText("李四");
        // Tapping the agreement row opens the disclaimer dialog; its positive button ticks the
        // checkbox.
        detail.findViewById(R.id.ll_tong_yi).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        detail.findViewById(R.id.tv_create).performClick();
        JHActivity picture = TestSupport.next(detail, JHActivity.class);
        assertEquals("张三", text(picture, R.id.tv_name));
        assertEquals("李四", text(picture, R.id.tv_name2));

        // Granted before the share tap, since sharing writes the picture to a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picture.findViewById(R.id.tv_share).performClick();
        // The started activity is a chooser whose EXTRA_INTENT holds the actual send intent.
        Intent send = shadowOf(picture).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI's last path segment is taken as the file's name in the external cache
        // directory.
        try (InputStream in = new FileInputStream(new File(picture.getExternalCacheDir(), uri.getLastPathSegment()))) {
            // 0x89 then 'P' are the first two bytes of the PNG signature, so a PNG image was
            // written.
            assertEquals(0x89, in.read());
            assertEquals('P', in.read());
        }
    }

    @Test
    public void eachEntryOpensItsOwnPicture() {
        // Listed in the same order as the rows, so screens[i] is the activity row i must start.
        Class<?>[] screens = {BCActivity.class, BXActivity.class, JHActivity.class, ColaActivity.class,
                TuiXueActivity.class, TiZhongActivity.class, HouseActivity.class, JHZActivity.class};
        ZhuangBiActivity list = Robolectric.buildActivity(ZhuangBiActivity.class).setup().get();
        assertEquals(screens.length, ((RecyclerView) list.findViewById(R.id.rl_list)).getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            ZBDetailActivity detail = entry(list, i);
            ((CheckBox) detail.findViewById(R.id.ft_cb)).setChecked(true);
            detail.findViewById(R.id.tv_create).performClick();
            assertEquals(screens[i].getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
            // A second started activity would mean the create tap started more than one screen.
            assertNull(shadowOf(detail).getNextStartedActivity());
        }
    }

    @Test
    public void createDoesNothingUntilTheDisclaimerIsAgreed() {
        ZBDetailActivity detail = detail(0);
        // Tapped before agreeing, the create button starts nothing.
        detail.findViewById(R.id.tv_create).performClick();
        detail.findViewById(R.id.ll_tong_yi).performClick();
        // Declining the disclaimer leaves the box unticked, so the later create tap also starts
        // nothing.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(((CheckBox) detail.findViewById(R.id.ft_cb)).isChecked());
        detail.findViewById(R.id.tv_create).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void certificateCarriesThePickedDate() {
        // Entry 7 is the template whose picture is JHZActivity.
        ZBDetailActivity detail = detail(7);
        detail.findViewById(R.id.cv_shu_ru6).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 9 is October and the expected text holds month 10 and
        // day 01.
        date.updateDate(2021, 9, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ((CheckBox) detail.findViewById(R.id.ft_cb)).setChecked(true);
        detail.findViewById(R.id.tv_create).performClick();
        JHZActivity picture = TestSupport.next(detail, JHZActivity.class);
        assertEquals("2021\u5e7410\u670801\u65e5", text(picture, R.id.tv_time));
    }
}
