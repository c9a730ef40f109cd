/*
 * Robolectric tests for the Wx and QQ lists reached from home-screen tiles, and for the screens
 * their rows open. The tests check that every row starts a screen that survives setup, that the
 * single-chat form carries names, state and a picked background into the chat screen, that a photo
 * survives form recreation, that the lock-screen notice echoes its form, and that voice-call
 * screens show and hang up. Rows are clicked through clickRow, so they need not be laid out.
 */
package com.norbedex.answer.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.R;
import com.norbedex.answer.TestSupport;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.activity.home.all_tong_zhi.TongZhiActivity;
import com.norbedex.answer.activity.home.phone.wx.WxComeActivity;
import com.norbedex.answer.activity.home.qq_tongzhi.QQActivity;
import com.norbedex.answer.activity.home.wx_tongzhi.WxActivity;
import com.norbedex.answer.activity.home.wx_tongzhi.dan_liao.WxDanLiaoActivity;
import com.norbedex.answer.activity.home.wx_tongzhi.dan_liao.WxDanLiaoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WxQQTest {

    /**
     * Returns the activity of the given type that the clicked home tile started.
     */
    private static <T extends Activity> T fromHome(int tile, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        return TestSupport.next(main, type);
    }

    /**
     * Clicks row i of the list, laid out or not.
     */
    @SuppressWarnings("unchecked")
    private static void clickRow(Activity list, int i) {
        RecyclerView view = list.findViewById(R.id.rl_list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = view.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(view, 0);
        adapter.bindViewHolder(holder, i);
        holder.itemView.performClick();
    }

    private static void opensEveryEntry(Activity list, int count) throws Exception {
        // The adapter count must match exactly, so adding or removing a row fails this check
        // before any row is clicked.
        assertEquals(count, ((RecyclerView) list.findViewById(R.id.rl_list)).getAdapter().getItemCount());
        for (int i = 0; i < count; i++) {
            clickRow(list, i);
            // getNextStartedActivity removes the intent from the queue, so each pass sees only the
            // start made by its own row.
            Intent intent = shadowOf(list).getNextStartedActivity();
            // Builds the started class from the intent's component and runs setup, so a screen
            // that crashes while starting fails the test. asSubclass throws if the class is not an
            // Activity.
            Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void wxListOpensEveryEntry() throws Exception {
        // The Wx list has 8 rows.
        opensEveryEntry(fromHome(R.id.rl_wx, WxActivity.class), 8);
    }

    @Test
    public void qqListOpensEveryEntry() throws Exception {
        // The QQ list has 2 rows.
        opensEveryEntry(fromHome(R.id.rl_qq, QQActivity.class), 2);
    }

    @Test
    public void singleChatShowsBothSidesAndTheBackground() {
        // Granting both permissions up front lets the picture dialog open without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WxActivity wx = fromHome(R.id.rl_wx, WxActivity.class);
        // Row 6 of the Wx list opens the single-chat form.
        clickRow(wx, 6);
        WxDanLiaoActivity form = TestSupport.next(wx, WxDanLiaoActivity.class);
        type(form, R.id.et_nick_name, "我");
        type(form, R.id.et_dui_nick_name, "小美");
        type(form, R.id.tv_state, "在线");
        form.findViewById(R.id.rl_bg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_album).performClick();
        // A real image from the project's resources stands as the picked picture. The path is
        // relative to the test's working directory.
        Uri picture = Uri.fromFile(new File("src/main/res/mipmap-xhdpi/head1.png").getAbsoluteFile());
        // Delivers the picker result with RESULT_OK, as if the album app had returned this Uri.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        form.findViewById(R.id.tv_create).performClick();

        WxDanLiaoDetailActivity chat = TestSupport.next(form, WxDanLiaoDetailActivity.class);
        assertEquals("小美", text(chat, R.id.tv_name));
        assertEquals("在线", text(chat, R.id.tv_state));
        // The background is loaded asynchronously, so the test polls until the ImageView has a
        // drawable instead of asserting at once.
        TestSupport.waitFor(() -> ((ImageView) chat.findViewById(R.id.iv_bg)).getDrawable() != null);
    }

    @Test
    public void aPhotoTakenWhileTheFormIsRecreatedStillArrives() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<WxDanLiaoActivity> form = Robolectric.buildActivity(WxDanLiaoActivity.class).setup();
        // The returned path is the photo taken while the form was recreated. It must reach the
        // chat intent unchanged as "bgPath".
        String background = TestSupport.takePhotoAcrossRecreation(form, form.get().findViewById(R.id.rl_bg));
        type(form.get(), R.id.et_nick_name, "我");
        type(form.get(), R.id.et_dui_nick_name, "小美");
        form.get().findViewById(R.id.tv_create).performClick();
        assertEquals(background, shadowOf(form.get()).getNextStartedActivity().getStringExtra("bgPath"));
    }

    @Test
    public void lockScreenNoticeShowsTheForm() {
        TongZhiActivity form = fromHome(R.id.rl_tong_zhi, TongZhiActivity.class);
        type(form, R.id.et_title, "张三");
        type(form, R.id.et_content, "晚上一起吃饭");
        type(form, R.id.et_time, "21:30");
        form.findViewById(R.id.tv_create).performClick();
        assertTrue(form.findViewById(R.id.ll_suo).isShown());
        // The app label is fixed and does not come from any field typed here.
        assertEquals("微微", text(form, R.id.tv_app));
        assertEquals("张三", text(form, R.id.tv_title));
        assertEquals("晚上一起吃饭", text(form, R.id.tv_content));
        assertEquals("21:30", text(form, R.id.tv_time));
    }

    @Test
    public void voiceCallsRingInTheirAppsLookAndHangUp() {
        // Row 0 of both lists opens WxComeActivity. states[i] holds the call-state text expected
        // for list i.
        Activity[] lists = {fromHome(R.id.rl_wx, WxActivity.class), fromHome(R.id.rl_qq, QQActivity.class)};
        String[] states = {"邀请你语音通话...", "邀请你进行语音通话"};
        for (int i = 0; i < 2; i++) {
            clickRow(lists[i], 0);
            WxComeActivity come = TestSupport.next(lists[i], WxComeActivity.class);
            type(come, R.id.et_nick_name, "张三");
            come.findViewById(R.id.tv_create).performClick();
            assertTrue(come.findViewById(R.id.rl_call).isShown());
            assertEquals("张三", text(come, R.id.tv_call_name));
            assertEquals(states[i], text(come, R.id.tv_call_state));
            come.findViewById(R.id.tv_hang_up).performClick();
            // Hang-up finishes the call screen rather than only hiding the call view.
            assertTrue(come.isFinishing());
        }
    }
}
