// Stand-in for XPopup (com.lxj:xpopup), not served here: a popup shown as a full-size layer over the activity's content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * The popup is this view itself: on show it is added, full size, to the activity's content frame,
 * with its content container inside it. Outside touches and the back key dismiss it when the
 * builder allows. Its lifecycle is STARTED/RESUMED while shown, CREATED while hidden, and
 * DESTROYED once the host goes away (or on dismiss when isDestroyOnDismiss is set).
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final String TAG = "BasePopupView";

    public PopupInfo popupInfo;
    private final LifecycleRegistry lifecycleRegistry;
    private boolean created;
    private boolean showing;
    /** show() was called and its posted attach has not run yet. */
    private boolean pending;
    private Runnable dismissWithRunnable;
    private PopupAnimator popupAnimator;
    private OnBackPressedCallback backCallback;
    private LifecycleEventObserver hostObserver;
    private Lifecycle observedHost;

    public BasePopupView(@NonNull Context context) {
        super(context);
        lifecycleRegistry = new LifecycleRegistry(this);
        setFocusableInTouchMode(true);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout inflated into the content container; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Width cap of the content in pixels; 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Height cap of the content in pixels; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Called once, after the content has been added and before the first show. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Return true to consume the back key yourself; otherwise the popup dismisses if allowed. */
    protected boolean onBackPressed() {
        return false;
    }

    /** The animator run on the content when it shows; null for none. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Adds the content container and the content. Each popup kind lays out its own. */
    protected abstract void initPopupContent();

    /** Places the content container before showing (attached popups follow their anchor). */
    protected void placeContent(ViewGroup host) {
    }

    public int getAnimationDuration() {
        return info().animationDuration;
    }

    /** The container that holds the content. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The content itself: the first view in the container. */
    public View getPopupImplView() {
        View container = getPopupContentView();
        if (container instanceof ViewGroup && ((ViewGroup) container).getChildCount() > 0) {
            return ((ViewGroup) container).getChildAt(0);
        }
        return container;
    }

    public Activity getActivity() {
        return XPopupUtils.context2Activity(getContext());
    }

    public boolean isShow() {
        return showing || pending;
    }

    PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "no live activity to show the popup in");
            return this;
        }
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            Log.w(TAG, "popup was destroyed and cannot show again");
            return this;
        }
        if (pending) {
            return this;
        }
        // As XPopup does, the content is built and attached in a task posted to the main loop, so the caller's
        // statements after show() (setting the popup's data) run before onCreate.
        pending = true;
        ViewGroup host = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pending) {
                pending = false;
                attach(activity, host);
            }
        });
        return this;
    }

    private void attach(Activity activity, ViewGroup host) {
        if (activity.isFinishing() || activity.isDestroyed() || lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        PopupInfo info = info();
        if (!created) {
            created = true;
            initPopupContent();
            // The app's own content that has no background of its own is drawn on a light one, not over the page.
            if (getImplLayoutId() != 0 && getPopupImplView() != null && getPopupImplView().getBackground() == null) {
                getPopupImplView().setBackgroundColor(Color.WHITE);
            }
            applyBorderRadius(info);
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            watchHost(activity, info);
        }
        setBackgroundColor(info.hasShadowBg ? XPopup.getShadowBgColor() : Color.TRANSPARENT);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        placeContent(host);
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        requestFocus();
        popupAnimator = getPopupAnimator();
        if (popupAnimator != null) {
            popupAnimator.initAnimator();
            popupAnimator.animateShow();
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (info.autoOpenSoftInput) {
            EditText editText = findFirstEditText(this);
            if (editText != null && info.autoFocusEditText) {
                KeyboardUtils.showSoftInput(editText);
            }
        }
    }

    public void dismiss() {
        if (pending) {
            pending = false;
            Runnable after = dismissWithRunnable;
            dismissWithRunnable = null;
            if (after != null) {
                after.run();
            }
            return;
        }
        if (!showing) {
            return;
        }
        showing = false;
        if (popupAnimator != null) {
            popupAnimator.animateDismiss();
        }
        KeyboardUtils.hideSoftInput(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        PopupInfo info = info();
        if (info.xPopupCallback != null) {
            info.xPopupCallback.onDismiss(this);
        }
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) {
            after.run();
        }
        if (info.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Dismisses, then runs the given action. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    private void destroy() {
        if (observedHost != null && hostObserver != null) {
            observedHost.removeObserver(hostObserver);
        }
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED
                && lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    private void watchHost(Activity activity, PopupInfo info) {
        Lifecycle host = info.hostLifecycle;
        if (host == null && activity instanceof LifecycleOwner) {
            host = ((LifecycleOwner) activity).getLifecycle();
        }
        if (host == null) {
            return;
        }
        observedHost = host;
        hostObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
                destroy();
            }
        };
        host.addObserver(hostObserver);
    }

    void handleBack() {
        if (onBackPressed()) {
            return;
        }
        if (info().dismissOnBackPressed) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Reached only where no OnBackPressedDispatcher took the key (a plain Activity host).
        if (backCallback == null && event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                handleBack();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the popup itself missed the content: they are outside it.
        if (event.getAction() == MotionEvent.ACTION_UP && info().dismissOnTouchOutside) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) {
                content.getHitRect(rect);
            }
            if (content == null || !rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    private void applyBorderRadius(PopupInfo info) {
        View content = getPopupContentView();
        if (info.borderRadius > 0 && content != null) {
            final float radius = info.borderRadius;
            content.setOutlineProvider(new android.view.ViewOutlineProvider() {
                @Override
                public void getOutline(View view, android.graphics.Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            content.setClipToOutline(true);
        }
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A FrameLayout that keeps its size within the popup's max width and height. */
    class MaxSizeFrameLayout extends FrameLayout {
        MaxSizeFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = BasePopupView.this.getMaxWidth();
            int maxHeight = BasePopupView.this.getMaxHeight();
            if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : MeasureSpec.getMode(widthMeasureSpec));
            }
            if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightMeasureSpec) > maxHeight)) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
