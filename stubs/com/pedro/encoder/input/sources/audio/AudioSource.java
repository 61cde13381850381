// Stand-in for RootEncoder (com.pedro), not served here: the base of the audio sources a stream can take.
package com.pedro.encoder.input.sources.audio;

public abstract class AudioSource {

    public final boolean init(int sampleRate, boolean isStereo) {
        return create(sampleRate, isStereo);
    }

    protected abstract boolean create(int sampleRate, boolean isStereo);

    public abstract void release();
}
