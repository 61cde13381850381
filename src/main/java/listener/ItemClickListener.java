package listener;

import android.view.View;

/**
 * Taps on a row of an editable list: the row itself, and its delete button.
 */
public interface ItemClickListener {

    void clickItem(View view, int position);

    void onDelete(View view, int position);
}
