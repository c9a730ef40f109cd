/*
 * Robolectric tests of MainActivity's tool tab: each test opens the tab, taps rows of the category
 * list and checks what a tool row does. openTools builds the activity, clicks the tab button,
 * drains the main looper and takes the category list from the second attached fragment. tap and
 * tools then reach the nested tool list that each category row holds. AppConst.isHW is a static
 * that picks which tool list is loaded, so one test sets it before the activity is built and the
 * @After method puts it back for later tests.
 */
package com.norbedex.answer.tool;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.AppConst;
import com.norbedex.answer.R;
import com.norbedex.answer.TestSupport;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.activity.tool.x5.X5WebViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolFragmentTest {
    /**
     * Set by openTools and read afterwards for the clipboard, toasts and started activities, so
     * every test must call openTools before using it.
     */
    private MainActivity main;

    @After
    public void resetChannel() {
        AppConst.isHW = "normal";
    }

    private RecyclerView openTools() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tool).performClick();
        // Until the looper is drained the tab's fragment transaction is still queued, so
        // getFragments would not hold the tool fragment yet.
        shadowOf(getMainLooper()).idle();
        // Index 1 is the tool fragment once the tab has switched; requireView throws if that
        // fragment has no view.
        return main.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rl_list);
    }

    /** Taps a category row and returns its inner tool list. */
    private RecyclerView tap(RecyclerView categories, int position) {
        // findViewHolderForAdapterPosition gives null for a row that was never laid out, so the
        // position must be a row on screen.
        categories.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        return tools(categories, position);
    }

    private RecyclerView tools(RecyclerView categories, int position) {
        // Reads the nested list without clicking, so its visibility shows the row's current state.
        return categories.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_list);
    }

    @Test
    public void opensAToolInTheWebView() {
        RecyclerView tools = tap(openTools(), 0);
        assertEquals("天气预报", ((TextView) tools.getChildAt(0)).getText().toString());
        tools.getChildAt(0).performClick();
        X5WebViewActivity web = TestSupport.next(main, X5WebViewActivity.class);
        assertEquals("天气预报", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://www.weather.com.cn/", ((WebView) web.findViewById(R.id.web_view)).getUrl());
    }

    @Test
    public void expandingACategoryCollapsesTheOther() {
        RecyclerView categories = openTools();
        assertEquals(View.VISIBLE, tap(categories, 0).getVisibility());
        assertEquals(View.VISIBLE, tap(categories, 1).getVisibility());
        // Opening category 1 has hidden category 0's tool list.
        assertEquals(View.GONE, tools(categories, 0).getVisibility());
        // A second tap on the open category 1 toggles its list shut.
        assertEquals(View.GONE, tap(categories, 1).getVisibility());
    }

    @Test
    public void mediaToolsAreCopiedNotOpened() {
        // The first tool of category 2 is copied to the clipboard with a toast, and no activity is
        // started.
        RecyclerView tools = tap(openTools(), 2);
        tools.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://v.qq.com/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功,请从浏览器打开链接", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void processChannelReadsTheOtherList() {
        // Set before openTools, because the tool list is read when the activity and its fragment
        // are built.
        AppConst.isHW = "process";
        RecyclerView categories = openTools();
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals("学习", ((TextView) categories.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.tv_title)).getText().toString());
    }
}
