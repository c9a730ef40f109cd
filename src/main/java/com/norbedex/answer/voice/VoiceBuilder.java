package com.norbedex.answer.voice;

// TODO skeleton
public class VoiceBuilder {
    public String getStart() {
        return null;
    }

    public String getMoney() {
        return null;
    }

    public String getUnit() {
        return null;
    }

    public boolean isCheckNum() {
        return false;
    }
}
