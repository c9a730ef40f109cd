/*
 * Robolectric tests of account flows against a per-test AppServer. weChatAnswers feeds a WeChat
 * authorisation reply into the app through the SDK. login waits for the resulting token and
 * follows on to MainActivity, and minePage and openFromMine navigate the mine tab. Together these
 * cover login, header nickname and picture, logout, account cancellation, a settings switch and
 * copying the service contact. State is checked through SPUtils, the greenDAO session and the
 * server's users map, which is keyed by token.
 */
package com.norbedex.answer.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.ServerCase;
import com.norbedex.answer.activity.LoginActivity;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.activity.mine.AboutActivity;
import com.norbedex.answer.activity.mine.LogOutActivity;
import com.norbedex.answer.activity.mine.VipActivity;
import com.norbedex.answer.activity.mine.YinSiActivity;
import com.norbedex.answer.utils.SPUtils;
import com.norbedex.answer.wxapi.WXEntryActivity;
import com.norbedex.server.AppServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.norbedex.answer.TestSupport.next;
import static com.norbedex.answer.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerCase {
    private String token() {
        // An empty string means no token is stored, which these tests treat as logged out.
        return SPUtils.getParam(app, "access_token", "").toString();
    }

    /**
     * WeChat's answer, sent to WXEntryActivity through the SDK's own channel.
     */
    private WXEntryActivity weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        // The reply is serialised into the bundle and marked with the SDK's token key and value,
        // then addressed to this app's package.
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + MApplication.WX_APP_ID;
        MMessageActV2.send(app, args);
        // The SDK's send starts an activity from the application context, so the intent is taken
        // from the application's shadow and driven into WXEntryActivity.
        return Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private MainActivity login(String code) {
        WXEntryActivity entry = weChatAnswers(code);
        // The code is exchanged for a token off the main thread, so this polls until a token is
        // stored; next then checks that the entry screen went on to MainActivity.
        waitFor(() -> !token().isEmpty());
        return next(entry, MainActivity.class);
    }

    private View minePage(MainActivity main) {
        main.findViewById(R.id.tv_mine).performClick();
        // Index 1 is the mine fragment, which the first tap on the mine tab adds.
        return main.getSupportFragmentManager().getFragments().get(1).requireView();
    }

    private <T extends Activity> T openFromMine(MainActivity main, int row, Class<T> type) {
        minePage(main).findViewById(row).performClick();
        return next(main, type);
    }

    @Test
    public void weChatLoginStoresTheTokenAndOpensMain() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.iv_head).performClick();
        next(main, LoginActivity.class).findViewById(R.id.tv_login).performClick();
        // No WeChat client exists under Robolectric, so the login button only shows the
        // not-installed toast.
        assertEquals("您还未安装微信客户端", getTextOfLatestToast());
        // An empty code leads to the retry toast and stores no token.
        weChatAnswers("");
        waitFor(() -> "请稍后重试".equals(getTextOfLatestToast()));
        assertEquals("", token());
        login("wx-code-1");
        // The server's user for the stored token carries the code that WeChat sent.
        assertEquals("wx-code-1", server.users.get(token()).code);
        // The home page the user came from comes to the front, closing the login page above it.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(new ComponentName(app, MainActivity.class), 0).launchMode);
        assertEquals("NONE", SPUtils.getParam(app, "vipType", ""));
    }

    /**
     * The centre pixel of what the image view shows, or 0 while it shows nothing.
     */
    private static int centre(ImageView view) {
        Drawable d = view.getDrawable();
        // A missing drawable gives 0, which never equals an opaque colour such as the logo below,
        // so a waitFor keeps polling.
        if (d == null) return 0;
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        d.draw(new Canvas(bitmap));
        // For a 100x100 drawable this samples pixel (50, 50).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headersShowTheServersNicknameAndPicture() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = minePage(first.get());
        TextView name = mine.findViewById(R.id.tv_name);
        ImageView head = mine.findViewById(R.id.iv_head);
        // Opaque ARGB colour expected at the centre of the head picture before login.
        int logo = 0xFF07C160;
        waitFor(() -> centre(head) == logo);
        MainActivity main = login("wx-code-2");
        AppServer.User user = server.users.get(token());
        // Nickname and picture arrive asynchronously after login, so both are polled.
        waitFor(() -> user.nickname.equals(main.<TextView>findViewById(R.id.tv_name).getText().toString()));
        waitFor(() -> centre(main.findViewById(R.id.iv_head)) == AppServer.avatarColor(user.id));
        // Back on the first screen, whose mine page was opened logged out.
        first.pause().resume();
        // These views were captured while logged out, so the first screen must refresh them when
        // it resumes.
        waitFor(() -> user.nickname.equals(name.getText().toString()));
        waitFor(() -> centre(head) == AppServer.avatarColor(user.id));
        name.performClick();
        // Once logged in, tapping the name starts no activity.
        assertNull(shadowOf(first.get()).getNextStartedActivity());
        mine.findViewById(R.id.rl_vip).performClick();
        VipActivity vip = next(first.get(), VipActivity.class);
        waitFor(() -> centre(vip.findViewById(R.id.iv_head)) == AppServer.avatarColor(user.id));

        MainActivity second = login("wx-code-2b");
        int other = AppServer.avatarColor(server.users.get(token()).id);
        // A second code creates a different user with a different colour, checked first so the
        // wait below proves the head changed rather than matching a stale picture.
        assertNotEquals(AppServer.avatarColor(user.id), other);
        waitFor(() -> centre(second.findViewById(R.id.iv_head)) == other);
    }

    private void assertLoggedOut(Activity from) {
        // Logged out means: token and vipType read back empty, no UserRefreshBean rows remain, and
        // `from` went on to LoginActivity.
        assertEquals("", token());
        assertEquals("", SPUtils.getParam(app, "vipType", ""));
        assertEquals(0, MApplication.getInstances().getDaoSession().getUserRefreshBeanDao().count());
        next(from, LoginActivity.class);
    }

    @Test
    public void logoutLeavesTheAppLoggedOut() {
        AboutActivity about = openFromMine(login("wx-code-3"), R.id.ll_about, AboutActivity.class);
        // Waits until the user row is stored, so the count of 0 in assertLoggedOut shows that
        // logout removed it.
        waitFor(() -> MApplication.getInstances().getDaoSession().getUserRefreshBeanDao().count() == 1);
        about.findViewById(R.id.tv_quit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertLoggedOut(about);
    }

    @Test
    public void cancellationDeletesTheAccountAndLogsOut() {
        AboutActivity about = openFromMine(login("wx-code-4"), R.id.ll_about, AboutActivity.class);
        about.findViewById(R.id.tv_logout).performClick();
        LogOutActivity logOut = next(about, LogOutActivity.class);
        logOut.<EditText>findViewById(R.id.et_out).setText("不再使用");
        logOut.findViewById(R.id.tv_out).performClick();
        // Cancellation goes through the server asynchronously; the token is cleared once it
        // answers.
        waitFor(() -> token().isEmpty());
        assertLoggedOut(logOut);
        // The server deleted the account, and the about page is closing as well.
        assertTrue(server.users.isEmpty());
        assertTrue(about.isFinishing());
    }

    @Test
    public void settingSwitchSurvivesReopening() {
        MainActivity main = start();
        openFromMine(main, R.id.ll_she_zhi, YinSiActivity.class).findViewById(R.id.switchButton).performClick();
        // The switch stores "1" under kaiguan; the reopened screen reads it back, so the next tap
        // clears it.
        assertEquals("1", SPUtils.getParam(app, "kaiguan", ""));
        // Shown on when reopened, so a tap turns it off.
        openFromMine(main, R.id.ll_she_zhi, YinSiActivity.class).findViewById(R.id.switchButton).performClick();
        assertEquals("", SPUtils.getParam(app, "kaiguan", ""));
    }

    @Test
    public void serviceContactIsCopied() {
        minePage(start()).findViewById(R.id.rl_help).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the contact dialog copies the service_wx string and dismisses the dialog.
        dialog.findViewById(R.id.tv_confirm).performClick();
        ClipboardManager clip = app.getSystemService(ClipboardManager.class);
        assertEquals(app.getString(R.string.service_wx), clip.getPrimaryClip().getItemAt(0).getText());
        assertFalse(dialog.isShowing());
    }
}
