/*
 * Robolectric tests that MainActivity opens on its home page with the tiles shown, and that the
 * bottom tabs switch pages by hiding and showing fragment instances rather than replacing them.
 */
package com.norbedex.answer;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.fragment.home.HomeFragment;
import com.norbedex.answer.fragment.mine.MineFragment;
import com.norbedex.answer.fragment.tool.ToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheHomePageWithItsTiles() {
        // setup() runs the activity through create, start and resume, so the views are attached
        // and visible, which isShown requires.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.rl_wallet).isShown());
        assertTrue(activity.findViewById(R.id.rl_wx).isShown());
        assertTrue(activity.findViewById(R.id.rl_pyq).isShown());
    }

    @Test
    public void tabsShowAndHideTheSamePages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 is the home fragment because it is the only one added at start.
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        activity.findViewById(R.id.tv_mine).performClick();
        assertTrue(home.isHidden());
        // The mine fragment is added on the first tap of its tab and lands at index 1.
        Fragment mine = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(mine instanceof MineFragment);
        activity.findViewById(R.id.tv_tool).performClick();
        activity.findViewById(R.id.tv_home).performClick();
        // Three fragments after visiting each tab once, and going back home adds none, which shows
        // that each tab keeps its instance.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertSame(home, activity.getSupportFragmentManager().getFragments().get(0));
        assertTrue(home instanceof HomeFragment && !home.isHidden() && mine.isHidden());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(2) instanceof ToolFragment);
        // Showing the fragment again also leaves its view visible.
        assertEquals(View.VISIBLE, home.requireView().getVisibility());
    }
}
