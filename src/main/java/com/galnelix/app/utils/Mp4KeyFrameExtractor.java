/*
 * Scans a video file's samples in order and, for each sync sample before the end margin, grabs a
 * frame image at that timestamp, keeping only frames whose average brightness passes a dark-frame
 * check. One MediaExtractor walks the samples and supplies timestamps and sync flags, while one
 * MediaMetadataRetriever on the same file decodes the images; both are released in the finally
 * block. A rejected frame goes through retrieveValidFrame's fallbacks, accepted frames are
 * optionally shrunk by scaleToFit, and each is paired with its timestamp in a KeyFrameResult. The
 * cancelled flag is polled once per sample so another thread can stop a scan early.
 */
package com.galnelix.app.utils;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.util.Size;

import com.galnelix.app.data.bean.KeyFrameResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Mp4KeyFrameExtractor {

    public static final String TAG = "Mp4KeyFrameExtractor";

    /**
     * Side lengths of the grid averageBrightness samples, so brightness is averaged over 8 × 8 =
     * 64 pixels.
     */
    public static final int   HASH_WIDTH        = 8;
    public static final int   HASH_HEIGHT       = 8;

    /**
     * 末尾排除窗口（微秒）
     */
    public static final long  LAST_FRAME_MARGIN_US = 200_000L;

    /**
     * How far before a key-frame timestamp the second fallback in retrieveValidFrame looks; the
     * result is clamped at 0.
     */
    public static final long  SEEK_BACK_US      = 200_000L;


    /**
     * Never reset by extractKeyFrames, so once set to true every later call returns an empty list
     * until setCancelled(false) is called.
     */
    public volatile boolean cancelled = false;

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * 遍历视频所有关键帧并获取对应的帧图像
     */
    public List<KeyFrameResult> extractKeyFrames(String videoPath, Size targetSize) {
        // Returned on every path, so a missing file, a file with no video track or a thrown
        // exception yields an empty or partial list rather than null.
        List<KeyFrameResult> frames = new ArrayList<>();

        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            return frames;
        }

        MediaExtractor        extractor = new MediaExtractor();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            extractor.setDataSource(videoPath);
            retriever.setDataSource(videoPath);

            int videoTrack = findVideoTrack(extractor);
            if (videoTrack < 0) {
                return frames;
            }
            extractor.selectTrack(videoTrack);

            long durationUs = readDurationUs(retriever);
            // For a 10,000 ms video, durationUs is 10,000,000 and maxTimeUs is 9,800,000. An
            // unknown duration (0) removes the cutoff. A video shorter than 200 ms gives a
            // negative limit, so no key frame qualifies.
            long maxTimeUs  = (durationUs > 0)
                    ? durationUs - LAST_FRAME_MARGIN_US
                    : Long.MAX_VALUE;

            // getSampleTime returns -1 when no sample is current, and one advance is tried before
            // giving up.
            long  currentTimestamp = extractor.getSampleTime();
            if (currentTimestamp < 0) {
                if (extractor.advance()) {
                    currentTimestamp = extractor.getSampleTime();
                }
            }

            int sampleCount       = 0;   // 扫描到的逻辑帧总数
            int keyFrameCount     = 0;   // 关键帧数
            int skippedBlackCount = 0;   // 因黑帧/取帧失败跳过的关键帧数

            // Stops on cancellation, on a negative timestamp, or when advance reports no more
            // samples. Frames collected so far are still returned.
            while (!cancelled && currentTimestamp >= 0) {
                sampleCount++;

                // 只处理关键帧，并跳过末尾排除窗口中的帧
                if ((extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        && currentTimestamp <= maxTimeUs) {
                    keyFrameCount++;

                    Bitmap frameAtStart = retrieveValidFrame(retriever, currentTimestamp);
                    if (frameAtStart != null) {
                        if (targetSize != null) {
                            Bitmap scaledFrame = scaleToFit(frameAtStart, targetSize);
                            // The identity check stops a bitmap from being recycled while it is
                            // still the one being kept, which happens when scaling hands back the
                            // same object.
                            if (scaledFrame != frameAtStart) frameAtStart.recycle();
                            frameAtStart = scaledFrame;
                        }
                        // Bitmaps placed in the results are owned by the caller, which must
                        // recycle them.
                        frames.add(new KeyFrameResult(frameAtStart, currentTimestamp));
                    } else {
                        skippedBlackCount++;
                        Log.w(TAG, "关键帧取帧失败（null / 黑帧），已跳过 ts=" + currentTimestamp);
                    }
                }

                if (!extractor.advance()) break;
                currentTimestamp = extractor.getSampleTime();
            }

            Log.d(TAG, "提取完成：sample=" + sampleCount
                    + " 关键帧=" + keyFrameCount
                    + " 有效帧=" + frames.size()
                    + " 跳过=" + skippedBlackCount
                    + " durationUs=" + durationUs
                    + (cancelled ? "（已取消）" : ""));

        } catch (Exception e) {
            Log.e(TAG, "Extract all frames failed", e);
        } finally {
            try {
                extractor.release();
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return frames;
    }


    /**
     * 取帧 → 黑帧校验（采样亮度 >= 8）
     * 不合规自动 fallback；全部 fallback 均失败返回 null（由调用方跳过）。
     * <p>
     * fallback 顺序：
     * 1) 时间戳往前 ≤200ms，走 OPTION_CLOSEST
     * 2) 直接拿 0s 帧
     */
    public final Bitmap retrieveValidFrame(MediaMetadataRetriever retriever, long timestampUs) {
        // 1) 优先取该时间戳的最近关键帧
        Bitmap bitmap = retriever.getFrameAtTime(timestampUs,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        // Each rejected bitmap is recycled before the next attempt, so only the returned bitmap
        // stays alive.
        if (isValidFrame(bitmap)) {
            return bitmap;
        }
        recycleQuietly(bitmap);

        // 2) 往前 ≤200ms，走 CLOSEST
        long fallbackTs = Math.max(0, timestampUs - SEEK_BACK_US);
        Bitmap fb = retriever.getFrameAtTime(fallbackTs,
                MediaMetadataRetriever.OPTION_CLOSEST);
        if (isValidFrame(fb)) {
            return fb;
        }
        recycleQuietly(fb);

        // 3) 取 0s 处的关键帧
        Bitmap last = retriever.getFrameAtTime(0,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (isValidFrame(last)) {
            return last;
        }
        recycleQuietly(last);

        return null;
    }

    public final boolean isValidFrame(Bitmap bitmap) {
        if (bitmap == null) return false;
        if (bitmap.isRecycled()) return false;
        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) return false;
        int brightness = averageBrightness(bitmap);
        // Accepts only an average of at least 8 on the 0–255 scale produced by averageBrightness.
        return brightness >= 8;
    }

    /**
     * 读取视频时长（微秒）
     * Android MMR.extractMetadata(METADATA_KEY_DURATION) 返回 毫秒 Long
     */
    public final long readDurationUs(MediaMetadataRetriever retriever) {
        try {
            String durationStr = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration returns 0, which makes extractKeyFrames apply no end cutoff. A
            // parse failure also ends up as 0 through the catch.
            if (durationStr == null) return 0;
            long durationMs = Long.parseLong(durationStr);
            // Metadata "12345" (ms) becomes 12,345,000 µs.
            return durationMs * 1000L;
        } catch (Exception e) {
            Log.w(TAG, "读取视频时长失败: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Returns the index of the first track whose MIME type starts with "video/", or -1 if there is
     * none.
     */
    public final int findVideoTrack(MediaExtractor extractor) {
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 取帧亮度：缩放到 8×8 后的像素亮度均值。
     */
    public final int averageBrightness(Bitmap bitmap) {
        Bitmap small = null;
        try {
            // Scaling without filtering samples pixels instead of blending them, which is enough
            // for a rough mean.
            small = Bitmap.createScaledBitmap(bitmap, HASH_WIDTH, HASH_HEIGHT, false);
            long sum = 0;
            for (int y = 0; y < HASH_HEIGHT; y++) {
                for (int x = 0; x < HASH_WIDTH; x++) {
                    int pixel = small.getPixel(x, y);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    // Integer mean of the three colour channels, ignoring alpha. A pixel with
                    // r=30, g=0, b=0 contributes 10.
                    sum += (r + g + b) / 3;
                }
            }
            return (int) (sum / (HASH_WIDTH * HASH_HEIGHT));
        } catch (Exception e) {
            // 采样失败：跳过黑帧检测，按非黑帧处理
            Log.w(TAG, "黑帧采样失败，跳过硬判定: " + e.getMessage());
            // Returning 255 always passes the brightness threshold, so a sampling error never
            // rejects a frame.
            return 255;
        } finally {
            // 仅清临时副本，不碰调用方的原始帧位图
            if (small != null && small != bitmap) {
                recycleQuietly(small);
            }
        }
    }

    public final void recycleQuietly(Bitmap b) {
        try {
            if (b != null && !b.isRecycled()) b.recycle();
        } catch (Exception ignored) {
            // 忽略回收异常
        }
    }

    public final Bitmap scaleToFit(Bitmap source, Size targetSize) {
        int srcWidth  = source.getWidth();
        int srcHeight = source.getHeight();
        // Fits inside the target while keeping the aspect ratio, and can also enlarge. For
        // 1920×1080 into 640×640, scale = min(0.333, 0.593) = 0.333, which gives 640×360.
        float scale = Math.min(
                (float)targetSize.getWidth() / srcWidth,
                (float)targetSize.getHeight() / srcHeight
        );
        int dstWidth  = Math.round(srcWidth * scale);
        int dstHeight = Math.round(srcHeight * scale);
        // Each side is clamped to at least 1 pixel, because createScaledBitmap rejects a size of
        // zero.
        return Bitmap.createScaledBitmap(source, dstWidth > 0 ? dstWidth : 1, dstHeight > 0 ? dstHeight : 1, true);
    }
}
