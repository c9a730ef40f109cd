/*
 * Robolectric tests for reading amounts aloud. recordClips maps each sound asset's offset to a
 * clip name and hooks Robolectric's media data source, so every clip the player opens is appended
 * to played, in order. The tests compare that list, or VoiceTextTemplate's list when it is called
 * directly, with the expected clip sequence. stopPlaying ends playback after each test.
 */
package com.norbedex.answer.home;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norbedex.answer.R;
import com.norbedex.answer.TestSupport;
import com.norbedex.answer.activity.LoginActivity;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.activity.home.zhang_ling.ZhuanLingActivity;
import com.norbedex.answer.voice.SoundPoolPlay;
import com.norbedex.answer.voice.VoiceBuilder;
import com.norbedex.answer.voice.VoiceTextTemplate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZhuanLingActivityTest {
    /**
     * JUnit makes a new test instance for every test, so this list starts empty each time.
     */
    private final List<String> played = new ArrayList<>();

    @Before
    public void recordClips() throws IOException {
        // Each clip is told apart by its offset in the packaged assets.
        Map<Long, String> clipAt = new HashMap<>();
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Lists the files under the assets folder "sound".
        for (String name : assets.list("sound")) {
            try (AssetFileDescriptor fd = assets.openFd("sound/" + name)) {
                // Drops the first four and the last four characters of each file name. The middle
                // part is the clip name used in the assertions below.
                clipAt.put(fd.getStartOffset(), name.substring(4, name.length() - 4));
            }
        }
        // Runs whenever the media player takes its data from a file descriptor. An offset that is
        // not in the map adds null to played. The returned string becomes the data source's key.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            played.add(clipAt.get(offset));
            return String.valueOf(offset);
        });
        // Every clip reports a 300 ms duration with no preparation delay, so a sequence finishes
        // quickly in fake time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void stopPlaying() {
        // Stops the SoundPoolPlay playback, so clips queued by one test cannot be recorded in the
        // next.
        SoundPoolPlay.with(RuntimeEnvironment.getApplication()).stop();
    }

    private ZhuanLingActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_zhuan_ling).performClick();
        return TestSupport.next(main, ZhuanLingActivity.class);
    }

    private void play(ZhuanLingActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.et_address)).setText(amount);
        activity.findViewById(R.id.tv_play).performClick();
        // Advances fake time by 10 seconds, which is enough for every queued 300 ms clip to play
        // through.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void readsTheTypedAmountForTheChosenApp() {
        ZhuanLingActivity activity = open();
        activity.findViewById(R.id.rl_qu_dao).performClick();
        // Choosing tv_phone in the channel dialog sets the label and makes the readout start with
        // the "zhifubao" clip instead of "success".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone).performClick();
        assertEquals("吱吱", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        play(activity, "205.5");
        // "205.5" is read digit by digit around the hundred: 2, hundred, 0, 5, then dot and 5.
        assertEquals(Arrays.asList("zhifubao", "2", "hundred", "0", "5", "dot", "5", "yuan"), played);
    }

    @Test
    public void readsAmountsWithTheirUnits() {
        // Cases: 10 is "ten" alone, 15 drops the leading 1 to give "ten 5", 1000 is "1 thousand",
        // and "205.50" keeps its trailing zero after the dot.
        String[][] readings = {{"10", "ten"}, {"15", "ten 5"}, {"205", "2 hundred 0 5"}, {"1000", "1 thousand"},
                {"205.50", "2 hundred 0 5 dot 5 0"}};
        for (String[] reading : readings) {
            // The builder's first and third arguments become the first and last clips, with the
            // amount's clips between them.
            List<String> clips = VoiceTextTemplate.genVoiceList(new VoiceBuilder("success", reading[0], "yuan", false));
            assertEquals(reading[0], "success " + reading[1] + " yuan", String.join(" ", clips));
        }
    }

    @Test
    public void emptyAmountPlaysNothingAndFreePlaysRunOut() {
        ZhuanLingActivity activity = open();
        // An empty amount shows a toast and opens no clip at all.
        play(activity, "");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertTrue(played.isEmpty());
        // Four plays are attempted, but only three "success 8 yuan" sequences are recorded. The
        // fourth play starts LoginActivity instead of reading.
        for (int i = 0; i < 4; i++) {
            play(activity, "8");
        }
        assertEquals(Arrays.asList("success", "8", "yuan", "success", "8", "yuan", "success", "8", "yuan"), played);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
