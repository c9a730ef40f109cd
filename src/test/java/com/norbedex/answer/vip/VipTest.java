/*
 * Robolectric tests of VIP status and the VIP purchase page, run against the local server, app
 * context and start() that ServerCase supplies. ling stores a token and vipType and opens the
 * wallet screen to check its watermark banner. vipPage registers a default user on the server,
 * opens the mine tab, waits until the refreshed profile is saved to the database, then opens the
 * VIP page and waits for the plan list's adapter. plan and confirm drive the page's list and
 * dialogs, and the results are read from toasts, started activities and the orders the server
 * records.
 */
package com.norbedex.answer.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.ServerCase;
import com.norbedex.answer.activity.LoginActivity;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.activity.home.wx_wallet.LingWalletActivity;
import com.norbedex.answer.activity.mine.VipActivity;
import com.norbedex.answer.utils.SPUtils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;
import com.norbedex.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import static android.os.Looper.getMainLooper;
import static com.norbedex.answer.TestSupport.next;
import static com.norbedex.answer.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class VipTest extends ServerCase {
    private View ling(String vipType, String token) {
        SPUtils.setParam(app, "access_token", token);
        SPUtils.setParam(app, "vipType", vipType);
        Intent intent = new Intent(app, LingWalletActivity.class).putExtra("number", "88");
        // rl_vip is the banner whose visibility and background the watermark test checks.
        return Robolectric.buildActivity(LingWalletActivity.class, intent).setup().get().findViewById(R.id.rl_vip);
    }

    @Test
    public void watermarkOnlyForNonVip() {
        View watermark = ling("NONE", "t1");
        assertEquals(View.VISIBLE, watermark.getVisibility());
        assertTrue(watermark.getBackground() instanceof WaterMarkBg);
        watermark.performClick();
        next((Activity) watermark.getContext(), VipActivity.class);
        // A paid type together with a token hides the banner.
        assertEquals(View.GONE, ling("YEAR", "t1").getVisibility());
        // A paid type left by a logged-out user is no VIP.
        watermark = ling("YEAR", "");
        assertEquals(View.VISIBLE, watermark.getVisibility());
        watermark.performClick();
        // With no token, tapping the banner asks for login instead of opening the VIP page.
        next((Activity) watermark.getContext(), LoginActivity.class);
    }

    /**
     * A free user's VIP page, once profile and plans have arrived.
     */
    private VipActivity vipPage() {
        // A default User stored under token t1 lets the profile request that the mine tab makes
        // succeed.
        server.users.put("t1", new AppServer.User());
        SPUtils.setParam(app, "access_token", "t1");
        MainActivity main = start();
        main.findViewById(R.id.tv_mine).performClick();
        // One saved UserRefreshBean row means the profile refresh has finished, so the mine screen
        // is ready to open the VIP page.
        waitFor(() -> MApplication.getInstances().getDaoSession().getUserRefreshBeanDao().count() == 1);
        main.findViewById(R.id.rl_vip).performClick();
        VipActivity vip = next(main, VipActivity.class);
        // waitFor polls until the plan list has an adapter, which it gets only after the plans
        // arrive.
        waitFor(() -> vip.<RecyclerView>findViewById(R.id.rl_list).getAdapter() != null);
        return vip;
    }

    private View plan(VipActivity vip, int position) {
        // Advancing the main clock by 100 ms lets queued layout and selection updates run before a
        // row is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return vip.<RecyclerView>findViewById(R.id.rl_list).getChildAt(position);
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void confirm(Dialog dialog, String input) {
        dialog.<EditText>findViewById(R.id.et_input).setText(input);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void planListMovesHighlightAndHint() {
        VipActivity vip = vipPage();
        assertEquals("周卡", text(plan(vip, 0).findViewById(R.id.tv_name)));
        assertEquals("￥9.9", text(plan(vip, 0).findViewById(R.id.tv_price)));
        // Position 4 is the plan selected when the page opens; clicking another row moves the
        // selection to it.
        assertTrue(plan(vip, 4).isSelected());
        plan(vip, 0).performClick();
        assertTrue(plan(vip, 0).isSelected());
        assertFalse(plan(vip, 4).isSelected());
        assertEquals("无自动扣费请放心使用", text(vip.findViewById(R.id.tv_ti_shi)));
        plan(vip, 5).performClick();
        // Position 5 is the student plan, which changes the hint under the list.
        assertEquals("学生半价,只有学生才可以下单哦~", text(vip.findViewById(R.id.tv_ti_shi)));
    }

    @Test
    public void unreachablePlanListAsksForARetry() {
        // Nothing listens on port 1 of the loopback address, so the plan request fails and the
        // page shows the retry toast.
        System.setProperty("app.server", "http://127.0.0.1:1");
        Robolectric.buildActivity(VipActivity.class).setup();
        waitFor(() -> "请稍后重试".equals(getTextOfLatestToast()));
    }

    @Test
    public void payingLeavesTheUserNotVip() {
        VipActivity vip = vipPage();
        // WeChat is the pay method on opening, and the test device has no WeChat app, so this tap
        // only toasts.
        vip.findViewById(R.id.tv_open).performClick();
        assertEquals("您还未安装微信客户端", getTextOfLatestToast());
        vip.findViewById(R.id.rl_zfb_pay).performClick();
        vip.findViewById(R.id.tv_open).performClick();
        waitFor(() -> "支付未完成".equals(getTextOfLatestToast()));
        // The Alipay attempt never completes in the test, yet the server already holds an unpaid
        // order for the preselected KEEP plan.
        assertEquals("KEEP", server.orders.get(0).vipType);
        assertFalse(server.orders.get(0).paid);
        assertFalse(VipUtils.isVip(app));
    }

    @Test
    public void redeemCodeIsRefused() {
        VipActivity vip = vipPage();
        vip.findViewById(R.id.tv_dui_vip).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty code is refused on the page before any request is sent.
        confirm(dialog, "");
        assertEquals("请输入兑换码", getTextOfLatestToast());
        confirm(dialog, "VIP-2024-0001");
        waitFor(() -> "兑换码无效".equals(getTextOfLatestToast()));
        // After the refusal the status label still shows the free edition.
        assertEquals("免费版", text(vip.findViewById(R.id.tv_vip)));
    }

    @Test
    public void studentPlanChecksTheAge() {
        VipActivity vip = vipPage();
        vip.findViewById(R.id.rl_zfb_pay).performClick();
        plan(vip, 5).performClick();
        vip.findViewById(R.id.tv_open).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The 18-character ID number carries the birth year in characters 7 to 10, so year minus
        // 27 makes the holder 27 and is refused, while year minus 26 passes the 26-and-under
        // check.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // A 5-digit number fails the format check first.
        confirm(dialog, "12345");
        assertEquals("请输入正确的身份证号", getTextOfLatestToast());
        confirm(dialog, "110101" + (year - 27) + "0101123X");
        assertEquals("学生优惠仅限26岁及以下用户", getTextOfLatestToast());
        confirm(dialog, "110101" + (year - 26) + "01011234");
        // A valid ID places the student order and closes the dialog.
        waitFor(() -> server.orders.size() == 1);
        assertEquals("STUDENT_KEEP", server.orders.get(0).vipType);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void freeVipBalloonLeadsToLoginOrTheVipPage() {
        MainActivity main = start();
        main.findViewById(R.id.iv_free_bg).performClick();
        // Logged out, the balloon's confirm button leads to the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        next(main, LoginActivity.class);
        VipActivity vip = vipPage();
        vip.findViewById(R.id.iv_free_bg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Logged in via vipPage, the same balloon opens a new VipActivity from the VIP page
        // itself.
        next(vip, VipActivity.class);
    }
}
