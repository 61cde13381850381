/*
 * Runs OpenGL ES drawing on a dedicated looper thread that owns an EGL context, a window surface
 * and a 2D drawer. createHandler starts the thread and blocks until the thread has built its
 * RenderHandler. Callers then post messages to set the window, draw a texture, sync or quit.
 * handleMessage runs on the render thread and forwards each message to RenderThread, so all GL
 * calls happen there. A window must be set before drawing, because drawFrame does nothing while
 * windowSurface is null.
 */
package render;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.serenegiant.opengl.EGLBase;
import com.serenegiant.opengl.GLDrawer2D;

/**
 * 渲染线程的Handler
 */
public final class RenderHandler extends Handler {
    public static final String TAG = "RenderHandler";

    /**
     * drawing thread
     */
    public static final class RenderThread extends Thread {
        public static final String THREAD_NAME = "RenderThread";
        /**
         * Guards renderHandler, surface and surfaceOwned, and is the monitor for the
         * handler-creation, teardown and MSG_SYNC handshakes.
         */
        public final Object lock = new Object();
        public RenderHandler renderHandler;
        public Surface surface;
        /**
         * True only when prepare wrapped a SurfaceTexture in a new Surface; release frees that
         * Surface, but a Surface passed in directly is never released here.
         */
        private boolean surfaceOwned;
        public EGLBase glCore;
        public EGLBase.IEglSurface windowSurface;
        public GLDrawer2D drawer;

        public RenderThread(final String name) {
            super(name);
        }

        /**
         * 等待渲染线程创建RenderHandler并返回
         */
        public final RenderHandler awaitHandler() {
            synchronized (lock) {
                try {
                    // Waits once rather than in a loop; an interrupt is swallowed, and the method
                    // returns renderHandler as it then stands, which can still be null.
                    if (renderHandler == null) {
                        lock.wait();
                    }
                } catch (final InterruptedException e) {
                }
            }
            return renderHandler;
        }

        @Override
        public final void run() {
            // Looper.prepare must run before new RenderHandler, because Handler's no-argument
            // constructor binds to the calling thread's Looper.
            Looper.prepare();
            synchronized (lock) {
                renderHandler = new RenderHandler(this);
                lock.notify();
            }
            // loop returns only after MSG_QUIT quits it; release then runs on this thread, which
            // owns the EGL context, and waiters are woken with renderHandler set to null.
            Looper.loop();
            release();
            synchronized (lock) {
                renderHandler = null;
                lock.notifyAll();
            }
        }


        /**
         * 在渲染线程中使用指定纹理绘制一帧
         */
        public void drawFrame(int textureId, float[] texMatrix) {
            // A negative id (the handler's default is -1) or a missing window surface turns the
            // draw into a no-op.
            if ((textureId >= 0) && (windowSurface != null)) {
                windowSurface.makeCurrent();
                drawer.draw(textureId, texMatrix, 0);
                windowSurface.swap();
            }
        }

        /**
         * 为指定的Surface创建GL环境与绘图对象
         */
        public final void prepare(@NonNull final EGLBase.IContext config, @Nullable final Object surface, final boolean shared_context) {
            // Tears down any earlier window and context first, so each setWindow replaces the GL
            // state instead of stacking it.
            release();
            synchronized (lock) {
                // A Surface is kept as is, a SurfaceTexture is wrapped in a new Surface, and
                // anything else, including a SurfaceHolder, leaves surface null.
                this.surface = surface instanceof Surface ? (Surface) surface : surface instanceof SurfaceTexture ? new Surface((SurfaceTexture) surface) : null;
                surfaceOwned = surface instanceof SurfaceTexture;
            }
            // 配置GL环境
            glCore = EGLBase.createFrom(config, 3, false, 0, shared_context);
            try {
                // 配置绘图环境
                windowSurface = glCore.createFromSurface(surface);
                drawer = new GLDrawer2D(shared_context);
            } catch (final Exception e) {
                // After any failure windowSurface ends up null, so draws are skipped until a later
                // successful setWindow; glCore is kept until the next release.
                Log.w(TAG, e);
                if (windowSurface != null) {
                    windowSurface.release();
                    windowSurface = null;
                }
                if (drawer != null) {
                    drawer.release();
                    drawer = null;
                }
                // ignore
            }
        }

        /**
         * 释放绘图对象、Surface与GL环境
         */
        public final void release() {
            if (drawer != null) {
                drawer.release();
                drawer = null;
            }
            synchronized (lock) {
                if (surfaceOwned && (surface != null)) {
                    surface.release();
                }
                surfaceOwned = false;
                surface = null;
            }
            // The screen is cleared while the window surface and context still exist, so this must
            // come before both of the releases that follow.
            if (windowSurface != null) {
                // 清屏操作
                clearScreen();
                windowSurface.release();
                windowSurface = null;
            }
            if (glCore != null) {
                glCore.release();
                glCore = null;
            }
        }

        /**
         * 清屏，要求当前GL环境可用 -> 子线程
         */
        public final void clearScreen() {
            // 要求当前GL环境必须可用
            windowSurface.makeCurrent();
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            windowSurface.swap();
        }
    }

    public static final int MSG_SET_WINDOW = 1;
    public static final int MSG_DRAW = 2;
    public static final int MSG_SYNC = 3;
    public static final int MSG_QUIT = 9;

    public final RenderThread renderThread;
    public int textureId = -1;

    /**
     * command request for setting or changing drawing window
     */
    public static final class WindowRequest {
        public final EGLBase.IContext config;
        public final Object target;

        public WindowRequest(@NonNull final EGLBase.IContext config, @NonNull final Object target) {
            this.config = config;
            this.target = target;
        }
    }

    /**
     * 使用默认线程名创建渲染线程及其Handler
     */
    public static RenderHandler createDefaultHandler() {
        return createHandler(RenderThread.THREAD_NAME);
    }

    /**
     * 创建指定名称的渲染线程及其Handler
     */
    public static final RenderHandler createHandler(final String name) {
        final RenderThread thread = new RenderThread(name);
        thread.start();
        return thread.awaitHandler();
    }

    public RenderHandler(final RenderThread thread) {
        renderThread = thread;
    }

    /**
     * 使用当前textureId请求渲染
     */
    public final void requestDraw() {
        // Each draw variant sends MSG_DRAW with the id in arg1 and the matrix in obj; here obj is
        // null, so the drawer receives a null texture matrix.
        sendMessage(obtainMessage(MSG_DRAW, textureId, 0, null));
    }

    /**
     * 使用参数textureId渲染
     */
    public final void drawWithId(final int id) {
        sendMessage(obtainMessage(MSG_DRAW, id, 0, null));
    }

    /**
     * 使用参数textureId与纹理矩阵渲染
     */
    public final void drawFrame(final int textureId, final float[] tex_matrix) {
        sendMessage(obtainMessage(MSG_DRAW, textureId, 0, tex_matrix));
    }

    /**
     * 使用参数matrix渲染
     */
    public final void drawWithMatrix(final float[] matrix) {
        sendMessage(obtainMessage(MSG_DRAW, textureId, 0, matrix));
    }

    /**
     * set window surface to draw
     */
    public final void setWindow(@NonNull final EGLBase.IContext config, final int textureId, @NonNull final Object surface, final boolean shared_context) {
        // Only Surface, SurfaceTexture and SurfaceHolder targets are queued; anything else throws
        // on the caller's thread before a message is sent. shared_context travels as arg1, 1 or 0.
        if ((surface instanceof Surface) || (surface instanceof SurfaceTexture) || (surface instanceof SurfaceHolder)) {
            this.textureId = textureId;
            sendMessage(obtainMessage(MSG_SET_WINDOW, shared_context ? 1 : 0, 0, new WindowRequest(config, surface)));
        } else {
            throw new RuntimeException("unsupported window type:" + surface);
        }
    }

    /**
     * 检查Surface有效性
     */
    public boolean checkWindowValid() {
        synchronized (renderThread.lock) {
            // The caller holds lock from before posting until wait releases it, so the render
            // thread cannot notify too early. If the looper has quit, sending fails and this
            // returns false. Calling this on the render thread would block forever, since that
            // thread must handle MSG_SYNC.
            if (!sendEmptyMessage(MSG_SYNC)) {
                return false;
            }
            try {
                renderThread.lock.wait();
            } catch (final InterruptedException e) {
            }
            // MSG_SYNC is handled after the messages queued before it, so this read reflects any
            // setWindow sent earlier.
            return renderThread.surface != null && renderThread.surface.isValid();
        }
    }

    public final void requestQuit() {
        // Pending window and draw requests are dropped so the quit is not delayed behind them; a
        // MSG_SYNC already queued is still answered.
        removeMessages(MSG_SET_WINDOW);
        removeMessages(MSG_DRAW);
        sendEmptyMessage(MSG_QUIT);
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case MSG_DRAW:
                renderThread.drawFrame(msg.arg1, (float[]) msg.obj);
                break;
            case MSG_SET_WINDOW:
                final WindowRequest request = (WindowRequest) msg.obj;
                renderThread.prepare(request.config, request.target, msg.arg1 != 0);
                break;
            case MSG_SYNC:
                synchronized (renderThread.lock) {
                    renderThread.lock.notify();
                }
                break;
            case MSG_QUIT:
                Looper.myLooper().quit();
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

}
