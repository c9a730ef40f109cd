package com.norbedex.answer.voice;

import android.content.Context;

// TODO skeleton
public class SoundPoolPlay {
    public static SoundPoolPlay with(Context context) {
        return new SoundPoolPlay();
    }

    public void play(String type, String amount, boolean a, boolean b) {
    }

    public void stop() {
    }
}
