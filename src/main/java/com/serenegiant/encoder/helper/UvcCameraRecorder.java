/*
 * Records a UVC camera and the microphone into one output file, with the camera writing straight
 * to the VideoEncoder's input surface. startRecording creates the muxer and both encoders on the
 * handler thread and stores them under lock before prepare and start. When the video session
 * starts, its listener begins camera capture into the encoder surface. When the session ends, the
 * listener stops capture and queues a media scan of the file. Pause and resume stop and restart
 * capture around pausing the muxer. The camera is held weakly, and every camera step is skipped
 * once it has been collected.
 */
package com.serenegiant.encoder.helper;

import android.app.Application;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.serenegiant.usb.Size;
import com.serenegiant.usb.UVCCamera;

import java.io.IOException;
import java.lang.ref.WeakReference;

import media.AudioRecorder;
import media.MediaMuxerWrapper;
import media.RecordingSession;
import media.VideoEncoder;

import com.live.module.core.utils.UtilsBlackJ;
import util.HandlerFactory;
import util.MediaStoreUtils;

public class UvcCameraRecorder {
    private static final String logTag = "c";
    private final Object lock = new Object();
    private Handler handler = HandlerFactory.createHandler(logTag);

    private MediaMuxerWrapper mediaMuxer;
    private VideoEncoder videoEncoder;

    private WeakReference<UVCCamera> cameraRef;
    private Size previewSize;
    /**
     * True from the video session's onStarted until its onStopped, as set by recordingListener.
     */
    private boolean paused;

    public UvcCameraRecorder(UVCCamera camera) {
        setCamera(camera);
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Call only during an active recording, since mediaMuxer is used without a null check. The
     * muxer pauses before capture stops.
     */
    public void pauseRecording() {
        synchronized (lock) {
            mediaMuxer.pause();
            if (cameraRef.get() != null) {
                cameraRef.get().stopCapture();
            }
        }
    }

    public void resumeRecording() {
        synchronized (lock) {
            if (cameraRef.get() != null) {
                // Capture restarts into the current encoder's surface before the muxer resumes.
                cameraRef.get().startCapture(videoEncoder.getSurface());
            }
            mediaMuxer.resume();
        }
    }

    public void setCamera(UVCCamera camera) {
        this.cameraRef = new WeakReference<>(camera);
        // The preview size is read here and used by the next startRecording, so call setCamera
        // again after switching cameras.
        previewSize = camera.getPreviewSize();
    }

    public void startRecording(Uri uri) {
        handler.post(() -> {
            try {
                if (mediaMuxer == null) {
                    MediaMuxerWrapper muxer;
                    synchronized (lock) {
                        // The fields are assigned before prepare(). If prepare or start throws,
                        // they stay set, and later startRecording calls do nothing until
                        // stopRecording clears them.
                        muxer = mediaMuxer = new MediaMuxerWrapper(uri);
                        videoEncoder = new VideoEncoder(mediaMuxer, previewSize.width, previewSize.height, recordingListener);
                        new AudioRecorder(mediaMuxer, emptyListener);
                    }
                    muxer.prepare();
                    muxer.startRecording();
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
        // The muxer shuts down outside the lock, which the listener callbacks also take.
        if (muxer != null) {
            muxer.stopRecording();
        }
    }

    private final RecordingSession.RecordingStateListener recordingListener = new RecordingSession.RecordingStateListener() {
        @Override
        public void onStopped(RecordingSession session) {
            try {
                paused = false;
                synchronized (lock) {
                    if (cameraRef.get() != null) {
                        cameraRef.get().stopCapture();
                    }
                }
                Uri uri = session.getOutputUri();
                if (uri != null) {
                    // let the media scanner pick up the finished file
                    handler.postDelayed(() -> {
                        Application application = UtilsBlackJ.getApp();
                        String[] path = new String[]{MediaStoreUtils.getPath(application, uri)};
                        try {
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
            synchronized (lock) {
                if (cameraRef.get() != null) {
                    cameraRef.get().startCapture(videoEncoder.getSurface());
                }
            }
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
}
