package defaults;

import android.view.View;

import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

/**
 * The default bodies of RecyclerViewItemClickListener's optional clicks, for implementations
 * that pass a click on to them: they do nothing.
 */
public final class ClickListenerDefaults {

    private ClickListenerDefaults() {
    }

    public static void clickItem(RecyclerViewItemClickListener<?> listener, View view, int position, Object source) {
    }

    public static void longClickItem(RecyclerViewItemClickListener<?> listener, View view, int position) {
    }

    public static void clickChildItem(RecyclerViewItemClickListener<?> listener, View view, int groupPosition, int childPosition) {
    }
}
