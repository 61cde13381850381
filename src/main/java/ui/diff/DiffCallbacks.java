/*
 * Supplies DiffUtil.ItemCallback objects for RecyclerView list diffing from one shared singleton.
 * Each getter builds its callback on first call and caches it in a public field, so later calls
 * return the same object. Every callback uses the same rule: items match when equals says so, and
 * their contents never match, so DiffUtil reports each kept item as changed. The generic getters
 * all share one untyped callback, cast to the caller's element type.
 */
package ui.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.amap.api.services.help.Tip;
import com.galnelix.app.data.bean.BalanceItemBean;
import com.galnelix.app.data.bean.PhotoItemBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.RecomKeyWordsBean;
import com.galnelix.app.data.bean.VideoProductItemBean;

public class DiffCallbacks {

    /**
     * Created eagerly when the class loads; instance, getInstance and get all give this same
     * object.
     */
    public static final DiffCallbacks instance = new DiffCallbacks();

    public static DiffCallbacks getInstance() {
        return instance;
    }

    /**
     * These cache fields start null and are filled only by their getters, so code that reads a
     * field directly before its getter has run sees null.
     */
    public DiffUtil.ItemCallback<ProductItemBean> productItemCallback;
    public DiffUtil.ItemCallback<PhotoItemBean> photoItemCallback;
    public DiffUtil.ItemCallback<VideoProductItemBean> videoProductItemCallback;
    public DiffUtil.ItemCallback<RecomKeyWordsBean> recomKeyWordsItemCallback;
    public DiffUtil.ItemCallback<BalanceItemBean> balanceItemCallback;
    public DiffUtil.ItemCallback<Tip> tipItemCallback;

    public DiffUtil.ItemCallback<Tip> getTipItemCallback() {
        // Creates the callback only on first use; the callbacks keep no state, so any instance
        // behaves the same.
        if (tipItemCallback == null) {
            tipItemCallback = new DiffUtil.ItemCallback<Tip>() {
                @Override
                public boolean areItemsTheSame(@NonNull Tip oldItem, @NonNull Tip newItem) {
                    // Identity depends on the element type's equals; if that type does not
                    // override it, only the same reference counts as the same item.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Tip oldItem, @NonNull Tip newItem) {
                    // Always false, so DiffUtil dispatches a change for every matched item and its
                    // view is rebound; detecting moves and inserts still rests on areItemsTheSame.
                    return false;
                }
            };
        }
        return tipItemCallback;
    }

    /**
     * The balance, keyword, video, photo and product getters repeat the Tip pattern exactly,
     * differing only in element type and cache field.
     */
    public DiffUtil.ItemCallback<BalanceItemBean> getBalanceItemCallback() {
        if (balanceItemCallback == null) {
            balanceItemCallback = new DiffUtil.ItemCallback<BalanceItemBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull BalanceItemBean oldItem, @NonNull BalanceItemBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull BalanceItemBean oldItem, @NonNull BalanceItemBean newItem) {
                    return false;
                }
            };
        }
        return balanceItemCallback;
    }

    public DiffUtil.ItemCallback<RecomKeyWordsBean> getRecomKeyWordsItemCallback() {
        if (recomKeyWordsItemCallback == null) {
            recomKeyWordsItemCallback = new DiffUtil.ItemCallback<RecomKeyWordsBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull RecomKeyWordsBean oldItem, @NonNull RecomKeyWordsBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull RecomKeyWordsBean oldItem, @NonNull RecomKeyWordsBean newItem) {
                    return false;
                }
            };
        }
        return recomKeyWordsItemCallback;
    }

    public DiffUtil.ItemCallback<VideoProductItemBean> getVideoProductItemCallback() {
        if (videoProductItemCallback == null) {
            videoProductItemCallback = new DiffUtil.ItemCallback<VideoProductItemBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull VideoProductItemBean oldItem, @NonNull VideoProductItemBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull VideoProductItemBean oldItem, @NonNull VideoProductItemBean newItem) {
                    return false;
                }
            };
        }
        return videoProductItemCallback;
    }


    public DiffUtil.ItemCallback<PhotoItemBean> getPhotoItemCallback() {
        if (photoItemCallback == null) {
            photoItemCallback = new DiffUtil.ItemCallback<PhotoItemBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull PhotoItemBean oldItem, @NonNull PhotoItemBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PhotoItemBean oldItem, @NonNull PhotoItemBean newItem) {
                    return false;
                }
            };
        }
        return photoItemCallback;
    }

    public DiffUtil.ItemCallback<ProductItemBean> getProductItemCallback() {
        if (productItemCallback == null) {
            productItemCallback = new DiffUtil.ItemCallback<ProductItemBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull ProductItemBean oldItem, @NonNull ProductItemBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ProductItemBean oldItem, @NonNull ProductItemBean newItem) {
                    return false;
                }
            };
        }
        return productItemCallback;
    }

    public static DiffCallbacks get() {
        return instance;
    }

    /**
     * Alias of getRecomKeyWordsItemCallback, so both names share one cached callback.
     */
    public DiffUtil.ItemCallback<RecomKeyWordsBean> getRecomKeywordItemCallback() {
        return getRecomKeyWordsItemCallback();
    }

    /** The same rules for item types that have no callback of their own. */
    public DiffUtil.ItemCallback<Object> itemCallback;

    @SuppressWarnings("unchecked")
    public <T> DiffUtil.ItemCallback<T> getItemCallback() {
        // Built once, then reused whatever T the caller asks for.
        if (itemCallback == null) {
            itemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return false;
                }
            };
        }
        // The cast passes through a wildcard so the ItemCallback<Object> can be returned as any
        // ItemCallback<T>; this works for any T because the callback only uses Object.equals.
        return (DiffUtil.ItemCallback<T>) (DiffUtil.ItemCallback<?>) itemCallback;
    }

    /**
     * These generic getters all return the single shared itemCallback, so every list that uses
     * them, whatever its element type, diffs with the same object.
     */
    public <T> DiffUtil.ItemCallback<T> getDiffCallback() {
        return getItemCallback();
    }

    public <T> DiffUtil.ItemCallback<T> getCommentPics() {
        return getItemCallback();
    }

    public <T> DiffUtil.ItemCallback<T> getCoupons() {
        return getItemCallback();
    }

    public <T> DiffUtil.ItemCallback<T> getShortVideoItemCallback() {
        return getItemCallback();
    }

    public <T> DiffUtil.ItemCallback<T> getAddressVariable() {
        return getItemCallback();
    }

    public <T> DiffUtil.ItemCallback<T> getAreaVariable() {
        return getItemCallback();
    }

    public <T> DiffUtil.ItemCallback<T> getDispatchVariable() {
        return getItemCallback();
    }
}
