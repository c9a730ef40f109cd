/*
 * Robolectric tests for the transfer screen, whose ViewPager2 pages are forms for five result
 * screens. Each test selects a page, fills its EditTexts, clicks create, and checks the started
 * screen or the intent's extras. The tests also check the time pickers, the empty-note case, and
 * that an empty amount is refused with a toast.
 */
package com.norbedex.answer.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.norbedex.answer.R;
import com.norbedex.answer.TestSupport;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.activity.home.zhuang_zhang.ZhuanZhangActivity;
import com.norbedex.answer.activity.home.zhuang_zhang.page.*;
import com.norbedex.answer.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZhuanZhangTest {
    // The form of the given tab.
    private static View page(ZhuanZhangActivity activity, int tab) {
        ((ViewPager2) activity.findViewById(R.id.vp_page)).setCurrentItem(tab, false);
        // Idling lets ViewPager2 attach the selected page's fragment before it is looked up by
        // tag.
        shadowOf(getMainLooper()).idle();
        // FragmentStateAdapter tags fragments "f" plus the item id, which defaults to the
        // position.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView();
    }

    /**
     * Works for both an activity's decor view and a page view, because it only searches under the
     * view given.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void set(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    @Test
    public void transferShowsTheValuesEntered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_zhuan_zhang).performClick();
        ZhuanZhangActivity activity = TestSupport.next(main, ZhuanZhangActivity.class);
        View form = page(activity, 0);
        set(form, R.id.et_number, "520");
        set(form, R.id.et_bei_zhu, "饭钱");
        set(form, R.id.et_nick_shou, "小明");
        ((View) form.findViewById(R.id.tv_time1).getParent()).performClick();
        for (int i = 0; i < 2; i++) { // date, then time
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling after the date dialog's positive button lets the time dialog appear before
            // the next pass clicks it.
            shadowOf(getMainLooper()).idle();
        }
        String time1 = text(form, R.id.tv_time1);
        // Both pickers keep their default values, so only the shape is checked: a four-digit year,
        // two-digit month, day, hour and minute, and seconds fixed at 00.
        assertTrue(time1, time1.matches("\\d{4}年\\d\\d月\\d\\d日 \\d\\d:\\d\\d:00"));
        form.findViewById(R.id.tv_create).performClick();
        View result = TestSupport.next(activity, WXZhuanZhangActivity.class).getWindow().getDecorView();
        // The amount is shown with two decimals, and the receiver's name is followed by a fixed
        // suffix.
        assertEquals("520.00", text(result, R.id.tv_number));
        assertEquals("小明已收款", text(result, R.id.tv_shou));
        assertEquals("饭钱", text(result, R.id.tv_bei));
        assertEquals(time1, text(result, R.id.tv_time1));
    }

    @Test
    public void emptyNoteIsHiddenAndUntouchedTimeIsNow() {
        // Built directly, without the home screen, because only the page's own behaviour is under
        // test.
        ZhuanZhangActivity activity = Robolectric.buildActivity(ZhuanZhangActivity.class).setup().get();
        // Tab 2 leads to WXRedFaActivity.
        View form = page(activity, 2);
        set(form, R.id.et_number, "66");
        // Reads the clock both before and after the click, so a minute rolling over during the
        // test does not fail it. If getCurrentTime uses the same layout as tv_time1 above,
        // characters 12 to 16 are HH:mm.
        String before = Utils.getCurrentTime().substring(12, 17);
        form.findViewById(R.id.tv_create).performClick();
        Activity result = TestSupport.next(activity, WXRedFaActivity.class);
        String shown = text(result.getWindow().getDecorView(), R.id.tv_time);
        assertTrue(shown, shown.equals(before) || shown.equals(Utils.getCurrentTime().substring(12, 17)));
        // An empty note hides the note view entirely (GONE) instead of showing it blank.
        assertEquals(View.GONE, result.findViewById(R.id.tv_bei).getVisibility());
    }

    @Test
    public void eachPageStartsItsScreenWithItsExtrasOnlyWithAnAmount() {
        List<Class<? extends Activity>> screens = List.of(WXZhuanZhangActivity.class, WXShouKuanActivity.class,
                WXRedFaActivity.class, WXRedShouActivity.class, ZfbZhuanFaActivity.class);
        // The two red-packet pages, tabs 2 and 3, send the same extras, including both avatars.
        String red = "number,time1,beizhu,nick_name_send,nick_name_shou,iv_head_send,iv_head_shou";
        // The expected extra keys for each tab in order. The last page sends no time at all.
        List<String> extras = List.of("number,time1,time2,beizhu,nick_name_shou", "number,time1,time2,beizhu", red, red,
                "number,beizhu,nick_name_shou,iv_head_shou");
        ZhuanZhangActivity activity = Robolectric.buildActivity(ZhuanZhangActivity.class).setup().get();
        for (int i = 0; i < screens.size(); i++) {
            View form = page(activity, i);
            form.findViewById(R.id.tv_create).performClick();
            // The first click, with an empty amount, must start nothing.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
            set(form, R.id.et_number, "8");
            form.findViewById(R.id.tv_create).performClick();
            // peek leaves the intent in the queue, so the started screen can still be taken in the
            // next step.
            Intent intent = shadowOf(activity).peekNextStartedActivity();
            // Compares whole key sets, so an extra that is added or dropped also fails.
            assertEquals(Set.of(extras.get(i).split(",")), intent.getExtras().keySet());
            assertEquals("8.00", text(TestSupport.next(activity, screens.get(i)).getWindow().getDecorView(), R.id.tv_number));
        }
    }
}
