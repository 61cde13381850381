// Stand-in for RootEncoder (com.pedro), not served here: the microphone audio source; no audio is captured here, only its settings and mute state are kept.
package com.pedro.encoder.input.sources.audio;

public class MicrophoneSource extends AudioSource {

    private boolean muted;

    @Override
    protected boolean create(int sampleRate, boolean isStereo) {
        return sampleRate > 0;
    }

    public void mute() {
        muted = true;
    }

    public void unMute() {
        muted = false;
    }

    @Override
    public void release() {
    }
}
