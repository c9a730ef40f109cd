package com.norbedex.answer.event;

import com.norbedex.answer.bean.home.VoiceBean;

/**
 * Carries the ringtone picked in the ringtone list.
 */
public class VoiceEvent {
    private VoiceBean voiceBean;

    public VoiceEvent(VoiceBean voiceBean) {
        this.voiceBean = voiceBean;
    }

    public VoiceBean getVoiceBean() {
        return voiceBean;
    }
}
