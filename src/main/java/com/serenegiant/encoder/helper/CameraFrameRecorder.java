/*
 * Records camera frames and microphone audio into one output file. startRecording builds the
 * muxer, a FrameEncoder and an AudioRecorder on the handler thread, and publishes them under lock
 * only after the muxer has started. Frames from getFrameCallback() then go to whichever encoder is
 * published. stopRecording clears both fields under the same lock, so frames that arrive
 * afterwards are dropped, and then stops the muxer outside the lock. When the video session stops,
 * the finished file is passed to the media scanner.
 */
package com.serenegiant.encoder.helper;

import android.app.Application;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.serenegiant.usb.IFrameCallback;
import com.serenegiant.usb.Size;

import java.io.IOException;
import java.nio.ByteBuffer;

import media.AudioRecorder;
import media.FrameEncoder;
import media.MediaMuxerWrapper;
import media.RecordingSession;

import com.live.module.core.utils.UtilsBlackJ;
import util.HandlerFactory;
import util.MediaStoreUtils;

public class CameraFrameRecorder {
    private static final String logTag = "e";
    public static final int pendingLimit = 2;
    /**
     * Guards mediaMuxer and videoEncoder, which are written on the handler thread and read by the
     * public methods and the frame callback.
     */
    private final Object lock = new Object();

    private MediaMuxerWrapper mediaMuxer;
    private FrameEncoder videoEncoder;

    private Size previewSize;
    /**
     * Set to true by recordingListener when the video session starts and to false when it stops.
     * isPaused reports this flag.
     */
    private boolean paused;
    private Handler handler = HandlerFactory.createHandler(logTag);

    public CameraFrameRecorder(Size previewSize) {
        this.previewSize = previewSize;
    }

    public IFrameCallback getFrameCallback() {
        return frameCallback;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Call only while a recording is active, because mediaMuxer is used without a null check.
     */
    public void pauseRecording() {
        synchronized (lock) {
            mediaMuxer.pause();
        }
    }

    public void resumeRecording() {
        synchronized (lock) {
            mediaMuxer.resume();
        }
    }

    public void startRecording(Uri uri) {
        handler.post(() -> {
            try {
                // Posts run one at a time on the handler's looper, so a second call made while
                // recording sees the muxer already set and does nothing.
                if (mediaMuxer == null) {
                    MediaMuxerWrapper muxer = new MediaMuxerWrapper(uri);
                    FrameEncoder frameEncoder = new FrameEncoder(muxer, previewSize.width, previewSize.height, recordingListener);
                    // Audio events go to emptyListener. Only the video listener updates paused and
                    // triggers the scan.
                    new AudioRecorder(muxer, emptyListener);
                    muxer.prepare();
                    muxer.startRecording();
                    // The fields are published only after prepare and start succeed. On
                    // IOException both fields stay null.
                    synchronized (lock) {
                        mediaMuxer = muxer;
                        videoEncoder = frameEncoder;
                    }
                }
            } catch (IOException e) {
                Log.e(logTag, "startRecording:", e);
            }
        });
    }

    public void stopRecording() {
        MediaMuxerWrapper muxer;
        synchronized (lock) {
            muxer = mediaMuxer;
            mediaMuxer = null;
            videoEncoder = null;
        }
        // The muxer shuts down outside the lock, so the frame callback is not blocked while it
        // stops.
        if (muxer != null) {
            muxer.stopRecording();
        }
    }

    private final RecordingSession.RecordingStateListener recordingListener = new RecordingSession.RecordingStateListener() {
        @Override
        public void onStopped(RecordingSession session) {
            try {
                paused = false;
                Uri uri = session.getOutputUri();
                if (uri != null) {
                    // let the media scanner pick up the finished file
                    handler.postDelayed(() -> {
                        Application application = UtilsBlackJ.getApp();
                        String[] path = new String[]{MediaStoreUtils.getPath(application, uri)};
                        try {
                            // A scan failure is logged here and is not rethrown.
                            MediaScannerConnection.scanFile(application, path, null, null);
                        } catch (Exception exception) {
                            Log.e(logTag, "MediaScannerConnection:", exception);
                        }
                    }, 500);
                }
            } catch (Exception e) {
                Log.e(logTag, "onStopped:", e);
            }
        }

        @Override
        public void onStarted(RecordingSession session) {
            paused = true;
        }
    };

    private final RecordingSession.RecordingStateListener emptyListener = new RecordingSession.RecordingStateListener() {
        @Override
        public void onStopped(RecordingSession session) {
        }

        @Override
        public void onStarted(RecordingSession session) {
        }
    };

    private final IFrameCallback frameCallback = new IFrameCallback() {

        @Override
        public void onFrame(ByteBuffer byteBuffer) {
            FrameEncoder frameEncoder;
            synchronized (lock) {
                // The encoder is snapshotted under the lock and used outside it, so a concurrent
                // stopRecording cannot null it mid-call.
                frameEncoder = videoEncoder;
            }
            if (frameEncoder != null) {
                frameEncoder.signalFrameAvailable();
                frameEncoder.encode(byteBuffer);
            }
        }
    };
}
