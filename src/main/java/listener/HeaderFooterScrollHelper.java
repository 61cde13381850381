package listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

/** Reports how far the refresh header is pulled, so a page can swap its top bar. */
public final class HeaderFooterScrollHelper {

    public interface Callback {
        void onScroll(boolean isDragging, int offset);
    }

    private HeaderFooterScrollHelper() {
    }

    public static void attach(SmartRefreshLayout refreshLayout, Callback callback) {
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                callback.onScroll(isDragging, offset);
            }
        });
    }
}
