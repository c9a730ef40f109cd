/*
 * Robolectric tests for the wallet screens. Most tests open the wallet list from the home screen,
 * pick a row on a ViewPager2 tab, fill and submit the detail form, and check that the screen it
 * starts shows the amount. Other tests call the InitDataUtils bill generators directly and check
 * their sums, check that the form refuses bad input, and rename a bill entry through its dialog.
 * The shared helpers are openWallet, items, detail, fill and shows, and each test builds its own
 * activities.
 */
package com.norbedex.answer.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norbedex.answer.R;
import com.norbedex.answer.TestSupport;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.activity.home.WalletActivity;
import com.norbedex.answer.activity.home.WalletDetailActivity;
import com.norbedex.answer.activity.home.wx_wallet.*;
import com.norbedex.answer.activity.home.zfb_wallet.*;
import com.norbedex.answer.bean.home.WxDanBean;
import com.norbedex.answer.bean.home.ZfbDanBean;
import com.norbedex.answer.utils.InitDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    // The wallet list of the given tab, from the home page.
    private static RecyclerView items(WalletActivity wallet, int tab) {
        ((ViewPager2) wallet.findViewById(R.id.vp_page)).setCurrentItem(tab, false);
        // Idling the main looper lets ViewPager2 create and attach the fragment for the new page.
        // Without this, the tag lookup below can find no fragment.
        shadowOf(getMainLooper()).idle();
        // FragmentStateAdapter tags each fragment "f" followed by its item id, and by default the
        // item id is the position. This makes "f" + tab the fragment of that page.
        return wallet.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.rl_list);
    }

    /**
     * MainActivity goes through its full setup lifecycle, so the wallet tile's click handler is
     * live when it is clicked.
     */
    private static WalletActivity openWallet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_wallet).performClick();
        return TestSupport.next(main, WalletActivity.class);
    }

    /**
     * Builds the detail screen directly, without the list. The "type" extra is the only thing that
     * sets what the form does on submit.
     */
    private static WalletDetailActivity detail(String type) {
        // "image" carries a drawable resource id, not a path. "walletName" is an arbitrary label
        // here.
        Intent intent = new Intent().putExtra("walletName", "x").putExtra("image", R.mipmap.wx_lingqian).putExtra("type", type);
        return Robolectric.buildActivity(WalletDetailActivity.class, intent).setup().get();
    }

    /**
     * The checkbox must be set before create is clicked, because the click reads the form as it
     * stands. ltNumber is the second amount field, and most callers leave it empty.
     */
    private static void fill(WalletDetailActivity detail, String number, String ltNumber, boolean agree) {
        ((EditText) detail.findViewById(R.id.ed_num)).setText(number);
        ((EditText) detail.findViewById(R.id.ed_num1)).setText(ltNumber);
        ((CheckBox) detail.findViewById(R.id.ft_cb)).setChecked(agree);
        detail.findViewById(R.id.tv_create).performClick();
    }

    /**
     * Searches depth first for any shown TextView under view whose text contains the given text.
     * isShown is false if the view or any ancestor is not visible.
     */
    private static boolean shows(View view, String text) {
        boolean found = view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text);
        // The loop runs only for ViewGroups, and |= keeps the search going through every child
        // even after a match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found |= shows(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    @Test
    public void lingQianShowsTheAmountEntered() {
        WalletActivity wallet = openWallet();
        // Tab 0, row 0 is the entry whose screen is LingWalletActivity.
        items(wallet, 0).getChildAt(0).performClick();
        WalletDetailActivity detail = TestSupport.next(wallet, WalletDetailActivity.class);
        fill(detail, "100", "", true);
        // The screen formats the amount with two decimals, so "100" becomes "100.00".
        assertEquals("100.00", ((TextView) TestSupport.next(detail, LingWalletActivity.class).findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void everyItemReachesItsScreenWithTheAmount() {
        // The screens are listed in tab order, four rows per tab, so the list index maps to a tab
        // and a row.
        List<Class<? extends Activity>> screens = List.of(LingWalletActivity.class, WxWalletActivity.class,
                DanWalletActivity.class, ShowWalletActivity.class, ZdbYueWalletActivity.class,
                ZdbLiCaiWalletActivity.class, ZdbZiChanWalletActivity.class, HBWalletActivity.class);
        WalletActivity wallet = openWallet();
        for (int k = 0; k < screens.size(); k++) {
            // k/4 picks the tab and k%4 picks the row. For example, k = 5 gives tab 1, row 1,
            // which must open ZdbLiCaiWalletActivity.
            items(wallet, k / 4).getChildAt(k % 4).performClick();
            WalletDetailActivity detail = TestSupport.next(wallet, WalletDetailActivity.class);
            fill(detail, "345", "67", true);
            Activity screen = TestSupport.next(detail, screens.get(k));
            // Checks only that some visible text contains "345", so any formatting that keeps
            // those digits passes. The class name is the failure message.
            assertTrue(screens.get(k).getSimpleName(), shows(screen.getWindow().getDecorView(), "345"));
        }
    }

    @Test
    public void billEntriesAddUp() {
        // Each pair is {income, spending}, and the pairs include a zero on either side.
        for (int[] amounts : new int[][]{{100, 37}, {2, 0}, {0, 5}}) {
            int income = 0;
            int spending = 0;
            for (WxDanBean bean : InitDataUtils.getWxDan(amounts[0], amounts[1])) {
                // No entry may be zero, because the sign alone decides whether an entry is income
                // or spending.
                assertTrue(bean.getNum() != 0);
                // An entry of -12 adds 0 to income and 12 to spending, and an entry of 30 adds 30
                // to income only.
                income += Math.max(bean.getNum(), 0);
                spending -= Math.min(bean.getNum(), 0);
            }
            assertEquals(amounts[0], income);
            assertEquals(amounts[1], spending);
        }
        // The statement is checked as a running balance: its first row's balance is the argument,
        // 50.
        List<ZfbDanBean> statement = InitDataUtils.getZfbDan(50);
        assertEquals("50", statement.get(0).getNum());
        for (int i = 1; i < statement.size(); i++) {
            // outNum is stored as a negative string, so negating it gives the positive amount
            // between two rows.
            int out = -Integer.parseInt(statement.get(i - 1).getOutNum());
            assertTrue(out > 0);
            // If row 0 has num "50" and outNum "-20", row 1 must have num "70".
            assertEquals(Integer.parseInt(statement.get(i - 1).getNum()) + out, Integer.parseInt(statement.get(i).getNum()));
        }
    }

    @Test
    public void anEmptyAmountOrNoAgreementIsRefused() {
        // The type "wx_ling_qian" makes the form lead to the LingWallet screen once accepted.
        WalletDetailActivity detail = detail("wx_ling_qian");
        fill(detail, "100", "", false);
        // With the box unchecked, the click starts nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
        fill(detail, "", "", true);
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Only the empty-amount case's toast is asserted. The unchecked case is judged only by no
        // activity being started.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billWithoutSpendingShowsZeroAndEntriesCanBeRenamed() {
        WalletDetailActivity detail = detail("wx_zhang_dan");
        fill(detail, "100", "", true);
        Activity dan = TestSupport.next(detail, DanWalletActivity.class);
        // With the second field empty, the header still shows spending as ¥0 next to the income of
        // 100.
        assertEquals("支出￥0  收入￥100", ((TextView) dan.findViewById(R.id.tv_shou)).getText().toString());
        // Idling lays out the RecyclerView, so getChildAt(0) returns a bound row.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = dan.findViewById(R.id.rl_list);
        // Clicking a row opens an AlertDialog whose custom panel holds an EditText as its first
        // child.
        list.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("房租");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the adapter rebind the row after the positive button changes its entry.
        shadowOf(getMainLooper()).idle();
        assertEquals("房租", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
