/*
 * Item click callback that also receives the clicked data; does nothing by default.
 */
package banner;

import android.view.View;

public interface ItemClickListener {
  default void onItemClick(View view, int position, Object data) {
  }

}
