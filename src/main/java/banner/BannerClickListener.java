package banner;

import android.view.View;

/**
 * The defaults do nothing, so implementers override it only when they need banner clicks. The
 * pages name the click clickBanner, onBannerClick or onItemClick; a click reaches whichever one
 * the implementer overrides.
 */
public interface BannerClickListener {
  default void clickBanner(View view, int position) {
    onBannerClick(view, position);
  }

  default void onBannerClick(View view, int position) {
    onItemClick(view, position);
  }

  default void onItemClick(View view, int position) {
  }

}
