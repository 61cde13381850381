/*
 * Plays an SVGA animation from each item's dynamic URL into an image view, one loop at a time.
 * After each play it waits iconIntervalDuration seconds, then replays until iconCycleTimes runs
 * out. startSvg tracks the view in svgList and sets a callback whose onFinished arms a
 * HandlerTimerUtils; when the timer fires, it decrements the count and restarts playback. Parsing
 * starts on a new thread and results are posted back to the view. If the animation fails, the
 * static iconUrl image is shown instead. clearAllImageView, also called when the activity is
 * destroyed, stops every tracked view and empties the list, which blocks any pending replay.
 */
package com.galnelix.app.ui.main.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.galnelix.app.utils.ImageLoader2;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class LoadingSvgUtils implements DefaultLifecycleObserver {
    private final List<SVGAImageView> svgList = new ArrayList<>();

    public LoadingSvgUtils(Context mContext) {
        if (mContext instanceof AppCompatActivity)
            ((AppCompatActivity) mContext).getLifecycle().addObserver(this);
    }

    public void clearAllImageView() {
        for (SVGAImageView k : svgList) {
            k.stopAnimation();
            k.clearAnimation();
        }
        svgList.clear();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        clearAllImageView();
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    public void startSvg(SVGAImageView ivImage, ModuleItemBean data) {
        // Each start has its own timer with its own item's interval, so a view that finishes does
        // not cancel the wait of another view started here.
        HandlerTimerUtils utils = new HandlerTimerUtils(ivImage.getContext(), data.getIconIntervalDuration());
        // Removing before adding keeps one entry per view, since each replay calls startSvg again
        // with the same view.
        svgList.remove(ivImage);
        svgList.add(ivImage);
        SVGAParser mParser = new SVGAParser(ivImage.getContext());
        // A single loop makes onFinished fire after every play, and keeping the drawable after
        // stop leaves the last frame visible during the wait.
        ivImage.setLoops(1);
        ivImage.setClearsAfterStop(false);
        mParser.init(ivImage.getContext());
        SVGACallback svgCallback = new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // The remaining count is written back into the bean. For example, iconCycleTimes 3
                // drops to 2 and 1, replaying each time, then to 0, where it stops after three
                // plays in total.
                utils.setItemCall(((b, position) -> {
                    int remaining = data.getIconCycleTimes() - 1;
                    data.setIconCycleTimes(remaining);
                    // A view that clearAllImageView has removed is no longer in the list, so a
                    // timer firing later does not restart it.
                    if (remaining > 0 && svgList.contains(ivImage))
                        startSvg(ivImage, data);
                }));
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        };
        ivImage.setCallback(svgCallback);
        Runnable runnable = () -> {
            try {
                // new URL throws for a malformed address; that case, like a parse error, falls
                // back to loading the static iconUrl.
                mParser.parse(new URL(data.getIconDynamicUrl()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity mSVGAVideoEntity) {
                        SVGADrawable dd = new SVGADrawable(mSVGAVideoEntity);
                        // The completion may run off the UI thread, so the drawable is set and
                        // started through the view's post.
                        ivImage.post(() -> {
                            ivImage.setImageDrawable(dd);
                            ivImage.startAnimation();
                        });
                    }

                    @Override
                    public void onError() {
                        //svg 出错 尝试使用图片
                        ivImage.post(() -> ImageLoader2.loadUrl(ivImage, data.iconUrl));
                    }
                });
            } catch (Exception e) {
                ivImage.post(() -> ImageLoader2.loadUrl(ivImage, data.iconUrl));
            }
        };
        // Each startSvg call, including every replay, starts its own thread for the download and
        // parse.
        new Thread(runnable).start();
    }

}
