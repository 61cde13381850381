/*
 * Gives the first and last items of a RecyclerView a horizontal margin of qb_px_40 on both sides
 * and every other item qb_px_0, so the list is padded only at its two ends.
 */
package com.galnelix.app.ui.search;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    // This can be RecyclerView.NO_POSITION (-1) for a view the adapter no longer tracks; that
    // matches lastPosition only when the item count is 0, and otherwise it takes the middle
    // branch.
    int position = parent.getChildAdapterPosition(view);
    int lastPosition = state.getItemCount() - 1;

    // 判断是否是第一项或最后一项

      // 设置左右边距的宽度

    if (position == 0) {
      // 第一项，设置左右边距
      outRect.left = view.getResources().getDimensionPixelSize(R.dimen.qb_px_40);
      outRect.right = view.getResources().getDimensionPixelSize(R.dimen.qb_px_40);;
    } else if (position == lastPosition) {
      // 最后一项，设置左右边距
      outRect.left = view.getResources().getDimensionPixelSize(R.dimen.qb_px_40);
      outRect.right = view.getResources().getDimensionPixelSize(R.dimen.qb_px_40);;
    } else {
      // 中间项，设置左右边距
      outRect.left = view.getResources().getDimensionPixelSize(R.dimen.qb_px_0);
      outRect.right = view.getResources().getDimensionPixelSize(R.dimen.qb_px_0);
    }
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }
}
