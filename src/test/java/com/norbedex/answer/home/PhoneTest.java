/*
 * Robolectric tests of the fake call screen PhoneStpeActivity. A caller name, number, delay, a
 * look from a ViewPager2 page and a ringtone are chosen, and creating saves a HuJiaoBean through
 * greenDAO. After the delay the call screen shows with the ringtone playing until hang-up. Further
 * tests check that recreation keeps the pager's pages and that only the last look and the last
 * ringtone stay selected. The helpers idle the main looper for 100 ms after each step so that
 * pager and list updates settle.
 */
package com.norbedex.answer.home;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.TestSupport;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.activity.home.phone.PhoneStpeActivity;
import com.norbedex.answer.bean.home.HuJiaoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    private static PhoneStpeActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_phone).performClick();
        return TestSupport.next(main, PhoneStpeActivity.class);
    }

    /**
     * The looks of pager page i, laid out.
     */
    private static RecyclerView page(PhoneStpeActivity phone, int i) {
        ((ViewPager2) phone.findViewById(R.id.vp_page)).setCurrentItem(i, false);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Relies on FragmentStateAdapter tagging a page's fragment "f" followed by its item id,
        // which is the position unless the adapter overrides item ids.
        return phone.getSupportFragmentManager().findFragmentByTag("f" + i).requireView().findViewById(R.id.rl_list);
    }

    private static void click(RecyclerView list, int i) {
        // The index is of the laid-out child, which matches the adapter position only while the
        // list is unscrolled.
        list.getChildAt(i).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static int background(RecyclerView list, int i) {
        // The resource the background was created from marks selection: ed_bg_un for the selected
        // item, ed_bg otherwise.
        return shadowOf(list.getChildAt(i).getBackground()).getCreatedFromResId();
    }

    @Test
    public void fakeCallRingsAfterTheDelayInTheChosenLook() {
        // A one-element array lets the listener lambda hand back the player the activity creates.
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        // Each source reports a 1000 ms duration with no preparation delay, so the shadow player
        // can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PhoneStpeActivity phone = open();
        ((EditText) phone.findViewById(R.id.et_name)).setText("妈妈");
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800000000");
        phone.findViewById(R.id.ll_yan_chi).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The second look on the second pager page is stored as page 3.
        click(page(phone, 1), 1);
        click(phone.findViewById(R.id.rl_ling_sheng), 0);
        phone.findViewById(R.id.tv_create).performClick();

        List<HuJiaoBean> calls = MApplication.getInstances().getDaoSession().getHuJiaoBeanDao().loadAll();
        // Takes the last row, the one this tap inserted.
        HuJiaoBean call = calls.get(calls.size() - 1);
        assertEquals(3, call.getPage());
        assertEquals(5, call.getYanChi().getSecond());
        assertEquals("ling_jing_dian.mp3", call.getLingSheng().getUrl());

        View screen = phone.findViewById(R.id.rl_call);
        // At 4.9 s the screen is still hidden and by 5.1 s it is shown, bracketing the 5-second
        // delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(screen.isShown());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(screen.isShown());
        assertEquals("妈妈", ((TextView) phone.findViewById(R.id.tv_call_name)).getText().toString());
        assertEquals(R.mipmap.come_mi, shadowOf(((ImageView) phone.findViewById(R.id.iv_look)).getDrawable()).getCreatedFromResId());
        assertTrue(player[0].isPlaying());
        // Hanging up hides the call screen and stops the ringtone.
        phone.findViewById(R.id.tv_hang_up).performClick();
        assertFalse(screen.isShown());
        assertFalse(player[0].isPlaying());
    }

    @Test
    public void rotatingTheFormKeepsItsPages() {
        ActivityController<PhoneStpeActivity> phone = Robolectric.buildActivity(PhoneStpeActivity.class).setup();
        // recreate rebuilds the activity as a configuration change would; the restored page 1 must
        // still list its items.
        phone.recreate();
        assertTrue(page(phone.get(), 1).getAdapter().getItemCount() > 0);
    }

    @Test
    public void onlyTheLastLookAndRingtoneStaySelected() {
        PhoneStpeActivity phone = open();
        RecyclerView apple = page(phone, 0);
        click(apple, 0);
        click(apple, 1);
        RecyclerView android = page(phone, 1);
        click(android, 0);
        // Switching pages reuses the same page view rather than rebuilding it.
        assertEquals(apple, page(phone, 0));
        // Selection spans both pager pages: only the last click, android item 0, stays marked.
        assertEquals(R.drawable.ed_bg, background(apple, 0));
        assertEquals(R.drawable.ed_bg, background(apple, 1));
        assertEquals(R.drawable.ed_bg_un, background(android, 0));
        assertEquals(R.drawable.ed_bg, background(android, 1));

        RecyclerView rings = phone.findViewById(R.id.rl_ling_sheng);
        click(rings, 0);
        click(rings, 2);
        assertEquals(R.drawable.ed_bg, background(rings, 0));
        // The ringtone list keeps only the last choice, item 2, marked.
        assertEquals(R.drawable.ed_bg_un, background(rings, 2));
    }
}
