// Stand-in for libcommon's EGL helper (com.serenegiant.opengl.EGLBase), not served here: no GL context is made (there is no GPU here); window surfaces are accepted and made current/swapped as no-ops.
package com.serenegiant.opengl;

public abstract class EGLBase {

    /** A shared rendering context handle. */
    public abstract static class IContext {
    }

    /** A window surface bound to this context. */
    public interface IEglSurface {
        void makeCurrent();

        void swap();

        void release();
    }

    public static EGLBase createFrom(IContext sharedContext, int maxClientVersion,
                                     boolean withDepthBuffer, int stencilBits, boolean isRecordable) {
        return new NoGpuEGLBase();
    }

    public abstract IEglSurface createFromSurface(Object surface);

    public abstract void release();

    private static final class NoGpuEGLBase extends EGLBase {
        @Override
        public IEglSurface createFromSurface(Object surface) {
            if (surface == null) {
                throw new IllegalArgumentException("unsupported surface");
            }
            return new IEglSurface() {
                @Override
                public void makeCurrent() {
                }

                @Override
                public void swap() {
                }

                @Override
                public void release() {
                }
            };
        }

        @Override
        public void release() {
        }
    }
}
