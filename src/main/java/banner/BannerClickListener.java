package banner;

import android.view.View;

/**
 * The default does nothing, so implementers override it only when they need banner clicks.
 */
public interface BannerClickListener {
  default void clickBanner(View view, int position) {
  }

}
