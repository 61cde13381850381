/*
 * Lets one ClickCallback serve many views. Each adapter carries a fixed sourceId and passes it,
 * with the clicked view, on every click.
 */
package callback;

import android.view.View;

/**
 * 将点击事件连同来源 ID 一起转发给 {@link ClickCallback}。
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public interface ClickCallback {
        void _internalCallbackOnClick(int viewId, View view);
    }

    public final ClickCallback listener;
    public final int sourceId;

    public ClickListenerAdapter(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // sourceId is the value given at construction, not view.getId().
        listener._internalCallbackOnClick(sourceId, view);
    }
}
