/*
 * Robolectric tests for the Pyq screens: publishing a post into the home feed, building a
 * liked-post detail with pictures and likes, validating the editor, and keeping photos taken while
 * a screen is recreated. The screens share state through the static AppConst fields and sticky
 * RefreshEvents on the default EventBus. reset clears both after every test, so no test sees
 * another's posts. The helpers drive the editor's member popup and its date and time dialogs with
 * their default values.
 */
package com.norbedex.answer.pyq;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.AppConst;
import com.norbedex.answer.R;
import com.norbedex.answer.TestSupport;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.activity.home.pyq.PyqActivity;
import com.norbedex.answer.activity.home.pyq.detail.PyqDetailActivity;
import com.norbedex.answer.activity.home.pyq.detail.PyqDetailZanActivity;
import com.norbedex.answer.activity.home.pyq.pyq.home.BianJiPyqActivity;
import com.norbedex.answer.activity.home.pyq.pyq.home.PyqHomeActivity;
import com.norbedex.answer.activity.home.pyq.pyq.home.PyqHomeShowActivity;
import com.norbedex.answer.bean.home.DianZanBean;
import com.norbedex.answer.event.RefreshEvent;
import com.norbedex.answer.utils.InitDataUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PyqTest {
    @After
    public void reset() {
        // These static fields and sticky events outlive a single test in the same JVM, so each one
        // is cleared here.
        AppConst.pyqShouYeBeans = new ArrayList<>();
        AppConst.dianZanBean = new DianZanBean();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void publishesATextPostIntoTheFeed() {
        PyqActivity pyq = openPyq();
        pyq.findViewById(R.id.tv_shou_ye).performClick();
        PyqHomeActivity home = TestSupport.next(pyq, PyqHomeActivity.class);
        home.findViewById(R.id.tv_create).performClick();
        PyqHomeShowActivity feed = TestSupport.next(home, PyqHomeShowActivity.class);
        RecyclerView posts = feed.findViewById(R.id.rl_list);
        assertEquals("我", text(feed, R.id.tv_name));
        // The feed starts with three posts and the profile name "我".
        assertEquals(3, posts.getAdapter().getItemCount());

        feed.findViewById(R.id.iv_fa_bu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        BianJiPyqActivity edit = TestSupport.next(feed, BianJiPyqActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText("今天好开心");
        // Position 1 of the member popup is "小明", who becomes the author of the new post.
        pickMember(edit, 1);
        pickTime(edit);
        edit.findViewById(R.id.tv_fa_bu).performClick();
        assertTrue(edit.isFinishing());
        // Idling lets the feed receive the post published by the finishing editor before it is
        // counted.
        shadowOf(getMainLooper()).idle();
        assertEquals(4, posts.getAdapter().getItemCount());
        // The new post is shown first, at adapter position 0.
        View row = posts.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小明", text(row, R.id.tv_name));
        assertEquals("今天好开心", text(row, R.id.tv_content));
    }

    @Test
    public void showsTheLikedPostWithItsPicturesAndLikes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PyqActivity pyq = openPyq();
        pyq.findViewById(R.id.tv_detail).performClick();
        PyqDetailActivity detail = TestSupport.next(pyq, PyqDetailActivity.class);
        ((EditText) detail.findViewById(R.id.et_number)).setText("小红");
        ((EditText) detail.findViewById(R.id.et_text)).setText("晚霞真美");
        ((EditText) detail.findViewById(R.id.et_zan)).setText("3");
        ((EditText) detail.findViewById(R.id.et_address)).setText("上海");
        // Idling lays out the picture list, so its first slot has a view holder to click.
        shadowOf(getMainLooper()).idle();
        ((RecyclerView) detail.findViewById(R.id.rl_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_album).performClick();
        // The for-result record is needed because receiveResult matches the returned result to the
        // started intent.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/sea.jpg"))));
        detail.findViewById(R.id.tv_create).performClick();

        PyqDetailZanActivity zan = TestSupport.next(detail, PyqDetailZanActivity.class);
        assertEquals("小红", text(zan, R.id.tv_name));
        assertEquals("晚霞真美", text(zan, R.id.tv_content));
        assertEquals("上海", text(zan, R.id.tv_address));
        assertEquals(1, ((RecyclerView) zan.findViewById(R.id.rl_pic)).getAdapter().getItemCount());
        // The likes count "3" becomes three rows in the likes list.
        assertEquals(3, ((RecyclerView) zan.findViewById(R.id.rl_list)).getAdapter().getItemCount());
    }

    @Test
    public void publishingNeedsAMemberAndATime() {
        // The editor's member popup lists these stored posts, so they must be set before it opens.
        AppConst.pyqShouYeBeans = InitDataUtils.getPyqShouYeList();
        BianJiPyqActivity edit = openEditor();
        edit.findViewById(R.id.tv_fa_bu).performClick();
        assertEquals("必填项为空", ShadowToast.getTextOfLatestToast());
        pickMember(edit, 0);
        // Clearing the earlier toast makes sure this assertion sees a new toast from the second
        // click.
        ShadowToast.reset();
        edit.findViewById(R.id.tv_fa_bu).performClick();
        assertEquals("必填项为空", ShadowToast.getTextOfLatestToast());

        BianJiPyqActivity timeOnly = openEditor();
        pickTime(timeOnly);
        ShadowToast.reset();
        timeOnly.findViewById(R.id.tv_fa_bu).performClick();
        assertEquals("必填项为空", ShadowToast.getTextOfLatestToast());
        // Neither editor closed, so no post was published without both a member and a time.
        assertFalse(edit.isFinishing() || timeOnly.isFinishing());
    }

    @Test
    public void noLikesAndNoPicturesShowNone() {
        // "0" and an empty field must both produce no likes.
        for (String likes : new String[]{"0", ""}) {
            PyqDetailActivity detail = Robolectric.buildActivity(PyqDetailActivity.class).setup().get();
            ((EditText) detail.findViewById(R.id.et_zan)).setText(likes);
            detail.findViewById(R.id.tv_create).performClick();
            PyqDetailZanActivity zan = TestSupport.next(detail, PyqDetailZanActivity.class);
            assertEquals(0, ((RecyclerView) zan.findViewById(R.id.rl_pic)).getAdapter().getItemCount());
            assertEquals(0, ((RecyclerView) zan.findViewById(R.id.rl_list)).getAdapter().getItemCount());
        }
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedStillArrives() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<PyqDetailActivity> detail = Robolectric.buildActivity(PyqDetailActivity.class).setup();
        String head = TestSupport.takePhotoAcrossRecreation(detail, detail.get().findViewById(R.id.rl_head));
        detail.get().findViewById(R.id.tv_create).performClick();
        // The head photo taken across recreation ends up in the shared AppConst.dianZanBean.
        assertEquals(head, AppConst.dianZanBean.getHead());

        ActivityController<PyqHomeActivity> home = Robolectric.buildActivity(PyqHomeActivity.class).setup();
        String background = TestSupport.takePhotoAcrossRecreation(home, home.get().findViewById(R.id.rl_bg));
        home.get().findViewById(R.id.tv_create).performClick();
        // The background photo is handed to the next screen as the "imageBg" extra.
        assertEquals(background, shadowOf(home.get()).getNextStartedActivity().getStringExtra("imageBg"));

        AppConst.pyqShouYeBeans = InitDataUtils.getPyqShouYeList();
        ActivityController<BianJiPyqActivity> edit = Robolectric.buildActivity(BianJiPyqActivity.class, new Intent().putExtra("type", "3")).setup();
        shadowOf(getMainLooper()).idle();
        // The first slot of the editor's picture list opens the photo dialog.
        View slot = ((RecyclerView) edit.get().findViewById(R.id.rl_list)).findViewHolderForAdapterPosition(0).itemView;
        String picture = TestSupport.takePhotoAcrossRecreation(edit, slot);
        pickMember(edit.get(), 1);
        pickTime(edit.get());
        edit.get().findViewById(R.id.tv_fa_bu).performClick();
        // The sticky RefreshEvent carries the updated post list, and the test reads the entry at
        // index 1.
        String images = EventBus.getDefault().getStickyEvent(RefreshEvent.class).getPyqShouYeBeans().get(1).getImage();
        // A post's images are joined with ";", so its first path must be the photo that was taken.
        assertEquals(images, picture, images.split(";")[0]);
    }

    @Test
    public void publishingWithNoStoredMembersKeepsThePost() {
        BianJiPyqActivity edit = openEditor();
        // No stored members are set here, so this click opens a popup with nothing to pick. The
        // post is still published and becomes the event list's only entry.
        edit.findViewById(R.id.rl_come_type).performClick();
        pickTime(edit);
        edit.findViewById(R.id.tv_fa_bu).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(1, EventBus.getDefault().getStickyEvent(RefreshEvent.class).getPyqShouYeBeans().size());
    }

    private static PyqActivity openPyq() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_pyq).performClick();
        return TestSupport.next(main, PyqActivity.class);
    }

    private static BianJiPyqActivity openEditor() {
        // The "type" of "3" is the value every test here passes to open the editor.
        return Robolectric.buildActivity(BianJiPyqActivity.class, new Intent().putExtra("type", "3")).setup().get();
    }

    private static void pickMember(BianJiPyqActivity edit, int position) {
        edit.findViewById(R.id.rl_come_type).performClick();
        // The click opens the member list as a PopupWindow, not as a dialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Idling lays out the popup's list so the holder at position exists.
        shadowOf(getMainLooper()).idle();
        ((RecyclerView) popup.getContentView().findViewById(R.id.rl_list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void pickTime(BianJiPyqActivity edit) {
        // Opens the date dialog first. Confirming it opens the time dialog, and both keep their
        // default values.
        edit.findViewById(R.id.rl_time).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling is needed for the time dialog to appear after the date is confirmed.
        shadowOf(getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Object parent, int id) {
        // Accepts either an Activity or a View, and looks up the id under whichever was given.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
