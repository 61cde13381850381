package listener;

import android.view.View;

/**
 * Taps on a row of the favourites list: the row, its action (select) button, and a long press.
 */
public interface ItemActionListener {

    void clickItem(View view, int position);

    void onItemAction(View view, int position);

    default void longClickItem(View view, int position) {
    }
}
