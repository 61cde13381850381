/*
 * Static helpers that the bindings call for product and media rows. Every image method forwards to
 * loadImage, which builds one Glide request with a placeholder and an optional circle or
 * rounded-corner transform. The price setters forward to setPrice, and tag rows are rebuilt from
 * item_tag_new on every bind. Each alias only forwards to one shared method, so a change to the
 * shared method affects every alias.
 */
package bindingadapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductTagItemBean;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import java.util.List;

/**
 * The binding adapters the layouts' binding classes call: images (placeholder, corner radius in
 * dp or a circle), prices, the self-operated title tag, tag rows, tints and the title bar's back.
 */
public final class ImageAndPriceBindingAdapter {

    /**
     * Private, so the class holds static methods only.
     */
    private ImageAndPriceBindingAdapter() {
    }

    public static void loadImage(ImageView view, Object url, Drawable placeholder, float radiusDp, boolean circle) {
        // A null view returns without starting a load.
        if (view == null) return;
        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        if (placeholder != null) {
            // The same drawable serves as placeholder and error image, so a failed load leaves the
            // placeholder showing. When none is given, bg_loading_16px is used for both.
            request = request.placeholder(placeholder).error(placeholder);
        } else {
            request = request.placeholder(R.drawable.bg_loading_16px).error(R.drawable.bg_loading_16px);
        }
        // circle takes precedence and ignores the radius. With circle false, a radius of 0 or less
        // loads the image with no transform.
        if (circle) {
            request = request.circleCrop();
        } else if (radiusDp > 0) {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image,
            // e.g. radiusDp 8 at density 3.0 gives 24px corners.
            request = request.transform(new CenterCrop(), new RoundedCorners(dp(view, radiusDp)));
        }
        // Glide ties the request to the view, so a new load on a recycled view replaces the
        // earlier one.
        request.into(view);
    }

    public static void load(ImageView view, Object url, Drawable placeholder, float radiusDp, boolean circle) {
        loadImage(view, url, placeholder, radiusDp, circle);
    }

    public static void loadUrl(ImageView view, Object url, Drawable placeholder, float radiusDp, boolean circle) {
        loadImage(view, url, placeholder, radiusDp, circle);
    }

    public static void setImageUrl(ImageView view, Object url, Drawable placeholder, float radiusDp, boolean circle) {
        loadImage(view, url, placeholder, radiusDp, circle);
    }

    public static void loadRoundImage(ImageView view, Object url, Drawable placeholder, float radiusDp, boolean circle) {
        loadImage(view, url, placeholder, radiusDp, circle);
    }

    /** The price, and the crossed-out old price when one is given. */
    public static void setPrice(AppCompatPriceView view, String price, String oldPrice) {
        if (view == null) return;
        // The price is always set. An empty oldPrice skips setOldPrice, leaving the view's
        // old-price state as it was.
        view.setPrice(price);
        if (!TextUtils.isEmpty(oldPrice)) {
            try {
                // For example, "99.00" parses to 99.0, while text such as "¥99" throws and is
                // dropped.
                view.setOldPrice(Double.parseDouble(oldPrice));
            } catch (NumberFormatException ignored) {
                // An old price that is not a number is not shown.
            }
        }
    }

    public static void setPriceText(AppCompatPriceView view, String price, String oldPrice) {
        setPrice(view, price, oldPrice);
    }

    /** The discount price, with the regular price as the old one. */
    public static void setPrices(AppCompatPriceView view, String discountPrice, String price) {
        // For example, discount 79 with price 99 shows 79 with 99 as the old price; an empty
        // discount shows 99 alone with no old price.
        setPrice(view, TextUtils.isEmpty(discountPrice) ? price : discountPrice, TextUtils.isEmpty(discountPrice) ? null : price);
    }

    /**
     * A self-operated product's title starts with its tag: the label picture when there is one,
     * else the official (selfType 2) or self-operated mark.
     */
    public static void setSelfTag(TagTextView view, boolean isSelf, String labelImage, int selfType) {
        // Non-self products return early and leave the view unchanged.
        if (view == null || !isSelf) return;
        // The tag is built around the view's current text, so it wraps whatever text is bound at
        // this moment; null text counts as empty.
        String title = view.getText() == null ? "" : view.getText().toString();
        // The tag's size comes from the qb_px_15 and qb_px_6 dimensions, truncated to whole
        // pixels.
        int width = (int) view.getResources().getDimension(R.dimen.qb_px_15);
        int height = (int) view.getResources().getDimension(R.dimen.qb_px_6);
        if (!TextUtils.isEmpty(labelImage)) {
            view.setTagImageFromNetwork(view.getContext(), labelImage, title, width, height);
        } else {
            view.setTagImageStart(view.getContext(), selfType == 2 ? R.mipmap.ic_official_tag_new : R.mipmap.ic_self_operat_new,
                    title, width, height);
        }
    }

    public static void k(TagTextView view, boolean isSelf, String labelImage, int selfType) {
        setSelfTag(view, isSelf, labelImage, selfType);
    }

    /** One tag view per tag name; an empty list leaves the row empty. */
    public static void setTags(ViewGroup root, List<ProductTagItemBean> tags) {
        if (root == null) return;
        // Clearing first stops a rebind from adding tags twice; a null list then leaves the row
        // empty, the same as an empty list.
        root.removeAllViews();
        if (tags == null) return;
        for (ProductTagItemBean tag : tags) {
            addTag(root, tag.getTagName());
        }
    }

    public static void l(ViewGroup root, List<ProductTagItemBean> tags) {
        setTags(root, tags);
    }

    public static void bindLocationUnderTitle(ViewGroup root, List<ProductTagItemBean> tags) {
        setTags(root, tags);
    }

    public static void setGuaranteeTags(ViewGroup root, List<ProductDetails.GuaranteeListBean> tags) {
        if (root == null) return;
        root.removeAllViews();
        if (tags == null) return;
        for (ProductDetails.GuaranteeListBean tag : tags) {
            // Falls back to the guarantee's name when its tag name is empty or null.
            addTag(root, TextUtils.isEmpty(tag.getTagName()) ? tag.getName() : tag.getTagName());
        }
    }

    private static void addTag(ViewGroup root, String name) {
        // Inflated with a null parent, so the layout_ attributes on item_tag_new's root are
        // ignored and addView applies the parent's default layout params.
        View itemView = View.inflate(root.getContext(), R.layout.item_tag_new, null);
        TextView tagName = itemView.findViewById(R.id.tv_tag);
        tagName.setText(name);
        root.addView(itemView);
    }

    public static void setImageTint(ImageView view, int color) {
        // ColorStateList.valueOf builds a single-colour list, so the tint is the same in every
        // state.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /** The title bar's back button runs the listener. */
    public static void setClickListener(TitleBarView view, View.OnClickListener listener) {
        view.setBackListener(listener);
    }

    public static void setTitleBarClick(TitleBarView view, View.OnClickListener listener) {
        view.setBackListener(listener);
    }

    public static void setTitleBarClickListener(TitleBarView view, View.OnClickListener listener) {
        view.setBackListener(listener);
    }

    /** The list's one scroll listener: a rebind replaces the previous one. */
    public static void bindScrollListener(RecyclerView view, RecyclerView.OnScrollListener listener) {
        // Removes every scroll listener on the list, including ones added elsewhere, before adding
        // this one.
        view.clearOnScrollListeners();
        if (listener != null) {
            view.addOnScrollListener(listener);
        }
    }

    private static int dp(View view, float dp) {
        // Converts dp to pixels and truncates, e.g. 2.5dp at density 1.5 gives 3.75 and returns 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
    }
}
