package compress;

import top.zibin.luban.OnNewCompressListener;

/**
 * Luban's compress listener for pages that have nothing to do when compression starts.
 */
public interface CompressCallback extends OnNewCompressListener {

    @Override
    default void onStart() {
    }
}
