package com.norbedex.answer.voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.norbedex.answer.voice.constant.VoiceConstants;
import com.norbedex.answer.voice.util.FileUtils;
import com.norbedex.answer.voice.util.StringUtils;

import java.io.IOException;
import java.util.List;

/**
 * Reads an arrival aloud: the app's start clip, the amount, then the unit, one asset clip after
 * another.
 */
public class SoundPoolPlay {
    private static SoundPoolPlay instance;
    private Context context;
    private MediaPlayer player;
    private List<String> clips;

    public static SoundPoolPlay with(Context context) {
        if (instance == null) {
            instance = new SoundPoolPlay();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * type is "wx" or "zfb"; checkNum reads the amount digit by digit; noUnit leaves out 元.
     * A new play replaces the one still running.
     */
    public void play(String type, String amount, boolean checkNum, boolean noUnit) {
        stop();
        String start = "zfb".equals(type) ? VoiceConstants.ZFB_SUCCESS : VoiceConstants.SUCCESS;
        clips = VoiceTextTemplate.genVoiceList(new VoiceBuilder(start, StringUtils.getMoney(amount),
                noUnit ? null : VoiceConstants.YUAN, checkNum));
        if (clips.isEmpty()) {
            return;
        }
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> playNext());
        playNext();
    }

    private void playNext() {
        if (clips.isEmpty()) {
            stop();
            return;
        }
        String file = String.format(VoiceConstants.FILE_PATH, clips.remove(0));
        try (AssetFileDescriptor fd = FileUtils.getAssetFileDescription(context, file)) {
            player.reset();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
            player.start();
        } catch (IOException e) {
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            // release() also stops a clip that is playing
            player.release();
            player = null;
        }
    }
}
