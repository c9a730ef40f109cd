/*
 * Robolectric tests that each home tile opens its activity and that the activity does its basic
 * job: a tap counter, a random answer from resources, a left-to-right calculator, a covering
 * overlay, an accelerometer reading and a display list. A final test checks that setting
 * AppConst.isHW to "process" hides nine tiles. Each test builds a fresh MainActivity and follows
 * the tile's intent through TestSupport.next.
 */
package com.norbedex.answer.home;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbedex.answer.AppConst;
import com.norbedex.answer.R;
import com.norbedex.answer.TestSupport;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.activity.home.book.BookActivity;
import com.norbedex.answer.activity.home.fish.FishActivity;
import com.norbedex.answer.activity.home.guan_ji.GuanJiActivity;
import com.norbedex.answer.activity.home.ji_suan.JiSuanQiActivity;
import com.norbedex.answer.activity.home.ke_xue.KeXueActivity;
import com.norbedex.answer.activity.home.tou_ping.TouPingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {
    private static <T extends Activity> T open(int tile, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        return TestSupport.next(main, type);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each key is found by its label inside ll_keys, so the string must use the labels' own
     * characters, such as "×" and "−". findViewsWithText matches case-insensitive containment and
     * only the first match is clicked, so the layout order of the keys decides ties.
     */
    private static String press(Activity calculator, String keys) {
        ViewGroup pad = calculator.findViewById(R.id.ll_keys);
        for (char key : keys.toCharArray()) {
            ArrayList<View> found = new ArrayList<>();
            pad.findViewsWithText(found, String.valueOf(key), View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
        }
        return text(calculator, R.id.tv_result);
    }

    @Test
    public void fishCountsMerit() {
        FishActivity fish = open(R.id.rl_mu_yu, FishActivity.class);
        fish.findViewById(R.id.iv_fish).performClick();
        fish.findViewById(R.id.iv_fish).performClick();
        // Two taps give a count of 2.
        assertEquals("功德：2", text(fish, R.id.tv_count));
    }

    @Test
    public void bookShowsAShippedAnswer() {
        BookActivity book = open(R.id.rl_book, BookActivity.class);
        book.findViewById(R.id.tv_open).performClick();
        // The shown answer must be one of the book_answers strings.
        assertTrue(Arrays.asList(book.getResources().getStringArray(R.array.book_answers)).contains(text(book, R.id.tv_answer)));
    }

    @Test
    public void calculatorWorksLeftToRightAndRefusesZeroDivisors() {
        JiSuanQiActivity calculator = open(R.id.rl_jisuanqi, JiSuanQiActivity.class);
        // Worked left to right: 1.5+2 is 3.5, then ×3 gives 10.5, not the 7.5 that precedence
        // would give.
        assertEquals("10.5", press(calculator, "1.5+2×3="));
        // An operator after "=" continues from the result: 10.5−11 is -0.5.
        assertEquals("-0.5", press(calculator, "−11="));
        // A digit after "=" starts a new number rather than extending the result: 1÷4 is 0.25.
        assertEquals("0.25", press(calculator, "1÷4="));
        assertEquals("错误：除数不能为0", press(calculator, "8÷0="));
        // After the division error, new input calculates normally again.
        assertEquals("2", press(calculator, "1+1="));
    }

    @Test
    public void shutdownCoversTheScreenUntilTapped() {
        GuanJiActivity guanJi = open(R.id.rl_guan_ji, GuanJiActivity.class);
        guanJi.findViewById(R.id.tv_start).performClick();
        assertEquals(View.VISIBLE, guanJi.findViewById(R.id.ll_off).getVisibility());
        guanJi.findViewById(R.id.ll_off).performClick();
        assertEquals(View.GONE, guanJi.findViewById(R.id.ll_off).getVisibility());
    }

    @Test
    public void scienceReadsTheAccelerometer() {
        KeXueActivity keXue = open(R.id.rl_kexue, KeXueActivity.class);
        SensorManager sensors = (SensorManager) keXue.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's SensorManager has no accelerometer until one is added, and it is added
        // before tapping measure so that registering finds it.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        keXue.findViewById(R.id.tv_measure).performClick();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0.1f, 0.2f, 9.81f}).build());
        // Each axis is shown with two decimals, so 0.1f becomes "0.10".
        assertEquals("X：0.10\nY：0.20\nZ：9.81 m/s²", text(keXue, R.id.tv_value));
        // No listeners remain, so measuring unregisters after the first reading.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void screenCastListsTheOtherDisplays() {
        TouPingActivity touPing = open(R.id.rl_tou_ping, TouPingActivity.class);
        touPing.findViewById(R.id.tv_search).performClick();
        // Only the default display exists at first, and it is not listed.
        assertEquals("未发现可投屏的屏幕", text(touPing, R.id.tv_list));
        ShadowDisplayManager.addDisplay("w640dp-h360dp");
        touPing.findViewById(R.id.tv_search).performClick();
        assertTrue(text(touPing, R.id.tv_list).length() > 0 && !text(touPing, R.id.tv_list).equals("未发现可投屏的屏幕"));
    }

    @Test
    public void storeModeHidesNineTiles() {
        // isHW is static, so the finally block restores "normal" even when an assertion fails,
        // keeping other tests out of this mode.
        AppConst.isHW = "process";
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (int id : new int[]{R.id.rl_pyq, R.id.rl_zhuang, R.id.rl_zhuan_zhang, R.id.rl_jian_tao, R.id.rl_wallet,
                    R.id.rl_tong_zhi, R.id.rl_tou_ping, R.id.rl_kexue, R.id.rl_guan_ji}) {
                assertEquals(View.GONE, main.findViewById(id).getVisibility());
            }
            assertEquals(View.VISIBLE, main.findViewById(R.id.rl_mu_yu).getVisibility());
        } finally {
            AppConst.isHW = "normal";
        }
    }
}
