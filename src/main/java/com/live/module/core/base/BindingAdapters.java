/*
 * Static data-binding adapters for image loading, RecyclerView and Spinner adapters, backgrounds,
 * text, visibility and listeners. Data binding picks the adapter whose attribute set and value
 * types match the layout expression, so several methods share "setAdapter" or "android:src". Each
 * method returns without action when the view is null, and the adapter setters also do so when the
 * adapter is null.
 */
package com.live.module.core.base;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.live.module.core.R;



import app.image.GlideImageLoader;

/**
 * 布局库扩展，适用于dataBinding 写代码方式： java ： 里面的方法 需要 写  @BindingAdapter(value = {"设置的属性key"}) 属性方法 布局文件 ： 在需要使用的 dataBinding 标签中写入 xml命名空间 ：::xmlns:app="http://schemas.android.com/apk/res-auto" 直接使用即可
 * 直接使用即可。
 * <p>
 * 如： <TextView android:layout_width="40dp" android:layout_height="40dp" app:loadImage="@{mImg}"
 * app:round="@{20}" />
 */
public class BindingAdapters {

    @BindingAdapter(value = "loadImage")
    public static void loadImage(ImageView view, Object object) {
        if (view == null || object == null) {
            return;
        }
        // Strings load with a placeholder and Integers load as resource ids. Any other type is
        // ignored.
        if (object instanceof String) {
            GlideImageLoader.loadUrlWithPlaceholder(view, (String) object, R.drawable.bg_loading_16px);
        } else if (object instanceof Integer) {
            GlideImageLoader.loadResId(view, (Integer) object);
        }
    }

    @BindingAdapter(value = "setAdapter")
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        if (view == null || adapter == null) {
            return;
        }
        view.setAdapter(adapter);
        // An existing layout manager is kept; a vertical LinearLayoutManager is added only when
        // none is set.
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }

    @BindingAdapter({"setAdapter", "orientation"})
    public static void setAdapterWithOrientation(RecyclerView view, RecyclerView.Adapter<?> adapter, int orientation) {
        if (view == null || adapter == null) {
            return;
        }
        view.setAdapter(adapter);
        // Unlike the single-attribute form, this always replaces the layout manager.
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), orientation, false));
    }

    /**
     * Receives an int that is either a resource id or a color value; an int that names no
     * resource is applied as a background color.
     */
    @BindingAdapter("android:background")
    public static void setBackgroundResource(View view, @DrawableRes int resId) {
        if (view == null) {
            return;
        }
        // The type-name lookup only tests whether resId names a resource. For example, an opaque
        // color int names none, so it is applied as a color. Zero skips the test and goes to
        // setBackgroundResource(0).
        if (resId != 0) {
            try {
                view.getResources().getResourceTypeName(resId);
            } catch (Resources.NotFoundException e) {
                view.setBackgroundColor(resId);
                return;
            }
        }
        view.setBackgroundResource(resId);
    }

    @BindingAdapter("android:enabled")
    public static void setEnabled(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
    }

    @BindingAdapter({"setAdapter", "spanCount"})
    public static void setGridAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter, int spanCount) {
        if (view == null || adapter == null) {
            return;
        }
        view.setAdapter(adapter);
        view.setLayoutManager(new GridLayoutManager(view.getContext(), spanCount));
    }

    @BindingAdapter("android:src")
    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        if (view == null || bitmap == null) {
            return;
        }
        view.setImageBitmap(bitmap);
    }

    /**
     * Overload chosen when the src expression is an int. The Bitmap version above skips null
     * values.
     */
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView view, @DrawableRes int resId) {
        if (view == null) {
            return;
        }
        view.setImageResource(resId);
    }

    @BindingAdapter("android:onClick")
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(listener);
    }

    @BindingAdapter("android:onLongClick")
    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        if (view == null) {
            return;
        }
        view.setOnLongClickListener(listener);
    }

    @BindingAdapter("android:selected")
    public static void setSelected(View view, boolean selected) {
        if (view == null) {
            return;
        }
        view.setSelected(selected);
    }

    @BindingAdapter("setAdapter")
    public static void setSpinnerAdapter(Spinner view, SpinnerAdapter adapter) {
        if (view == null || adapter == null) {
            return;
        }
        view.setAdapter(adapter);
    }

    @BindingAdapter({"setAdapter", "spanCount", "orientation"})
    public static void setStaggeredGridAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter, int spanCount, int orientation) {
        if (view == null || adapter == null) {
            return;
        }
        view.setAdapter(adapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(spanCount, orientation);
        // The gap strategy lets the manager move items between spans to fill gaps left when item
        // sizes change.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        view.setLayoutManager(manager);
    }

    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        view.setText(text);
    }

    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView view, @ColorInt int color) {
        if (view == null) {
            return;
        }
        view.setTextColor(color);
    }

    @BindingAdapter("visibility")
    public static void setVisibility(View view, Boolean visible) {
        if (view == null) {
            return;
        }
        // A null value hides the view with GONE, the same as false.
        if (visible == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibleGone")
    public static void setVisibleGone(View view, boolean visible) {
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibleInvisible")
    public static void setVisibleInvisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("textNumber")
    public static void textNumber(TextView view, int num) {
        if (view == null) {
            return;
        }
        // Example: 12345 / 10000 = 1 by integer division, shown as "1万+". 9999 shows as "9999".
        if (num > 9999) {
            view.setText(num / 10000 + "万+");
        } else {
            view.setText(num + "");
        }
    }

    @BindingAdapter("android:text")
    public static void setText(TextView view, int text) {
        if (view == null) {
            return;
        }
        // The int is converted to a String, so TextView's resource-id overload of setText is not
        // used. For example, 5 shows as "5".
        view.setText(text + "");
    }

    @BindingAdapter(value = {"setAdapter", "orientation", "reverseLayout"})
    public static void setAdapterWithOrientation(RecyclerView view, RecyclerView.Adapter<?> adapter, int orientation, boolean reverseLayout) {
        if (view == null || adapter == null) {
            return;
        }
        view.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), orientation, reverseLayout);
        view.setLayoutManager(layoutManager);
    }

    /**
     * ImageView 通过$url加载图片
     *
     * @param imageView 是ImageView
     * @param url       图片的url
     * @param round     圆角半径
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"loadImage", "round"})
    public static void loadImage(ImageView imageView, Object url, int round) {
        if (imageView == null) return;
        BaseRequestOptions<?> options = new RequestOptions().transform(new RoundedCorners(round));
        // The transforms call applies center-crop first and then corner rounding by round pixels,
        // so the image fills the view before its corners are cut.
        options.transforms(new CenterCrop(), new RoundedCorners(round));
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options).into(imageView);
    }
}
