package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;

import callback.ClickListenerAdapter;

/**
 * Binds the product details layout. Its 29 clickable views each get a ClickDispatcher, and the
 * source id inside that dispatcher picks the case in handleClick that calls the handler.
 */
public class ActivityProductDetailsNBindingImpl extends ActivityProductDetailsNBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views that have an id but no binding expression. Each value is the slot that view takes
        // in the array mapBindings fills. Slots 30 to 59 are used here; slots 0 to 29 are the
        // bound views, which mapBindings finds by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_placeholder, 30);
        sViewsWithIds.put(R.id.fragment_host, 31);
        sViewsWithIds.put(R.id.cl_title_bar, 32);
        sViewsWithIds.put(R.id.rel_tran_bar, 33);
        sViewsWithIds.put(R.id.ll_recommended, 34);
        sViewsWithIds.put(R.id.tv_detail_product, 35);
        sViewsWithIds.put(R.id.v_product_indicator, 36);
        sViewsWithIds.put(R.id.tv_detail_comment, 37);
        sViewsWithIds.put(R.id.v_comment_indicator, 38);
        sViewsWithIds.put(R.id.tv_detail_detail, 39);
        sViewsWithIds.put(R.id.v_detail_indicator, 40);
        sViewsWithIds.put(R.id.tv_detail_recomm, 41);
        sViewsWithIds.put(R.id.v_recomm_indicator, 42);
        sViewsWithIds.put(R.id.lin_gallery, 43);
        sViewsWithIds.put(R.id.tab_layout, 44);
        sViewsWithIds.put(R.id.rel_red_bar, 45);
        sViewsWithIds.put(R.id.ll_recommended_r, 46);
        sViewsWithIds.put(R.id.tv_detail_product_r, 47);
        sViewsWithIds.put(R.id.v_product_indicator_r, 48);
        sViewsWithIds.put(R.id.tv_detail_comment_r, 49);
        sViewsWithIds.put(R.id.v_comment_indicator_r, 50);
        sViewsWithIds.put(R.id.tv_detail_detail_r, 51);
        sViewsWithIds.put(R.id.v_detail_indicator_r, 52);
        sViewsWithIds.put(R.id.tv_detail_recomm_r, 53);
        sViewsWithIds.put(R.id.v_recomm_indicator_r, 54);
        sViewsWithIds.put(R.id.v_shop_cart_bg, 55);
        sViewsWithIds.put(R.id.rel_img, 56);
        sViewsWithIds.put(R.id.rv_img, 57);
        sViewsWithIds.put(R.id.tv_numbers, 58);
        sViewsWithIds.put(R.id.iv_close_img, 59);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;

    public ActivityProductDetailsNBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 60 is the size of the bindings array and must stay above the largest slot in use,
        // 59. A view placed at slot 60 or higher would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type of the matching parameter of the parent constructor, in
     * the parent's order. If a view's type changes in the layout and its cast does not, this
     * throws ClassCastException. The 0 is the count of observed local fields, which fits
     * onFieldChange never reporting a change.
     */
    public ActivityProductDetailsNBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.fragment.app.FragmentContainerView) bindings[31]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (com.google.android.material.tabs.TabLayout) bindings[44]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[55]
            );
        // The layout tags were only needed for mapBindings to locate these views. Clearing them
        // leaves each view's tag free for other use.
        this.shopLayout.setTag(null);
        this.commentLayout.setTag(null);
        this.commentRLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.detailRLayout.setTag(null);
        this.productLayout.setTag(null);
        this.productRLayout.setTag(null);
        this.recommLayout.setTag(null);
        this.recommRLayout.setTag(null);
        this.addCartText.setTag(null);
        this.buyNowText.setTag(null);
        this.collectText.setTag(null);
        this.customerServiceText.setTag(null);
        this.commentMoreText.setTag(null);
        this.paramsText.setTag(null);
        this.productMoreText.setTag(null);
        this.shopText.setTag(null);
        this.shopCartText.setTag(null);
        this.backView.setTag(null);
        this.backRView.setTag(null);
        this.collectView.setTag(null);
        this.titleCartView.setTag(null);
        this.titleCartRView.setTag(null);
        this.customerServiceView.setTag(null);
        this.moreView.setTag(null);
        this.moreRView.setTag(null);
        this.shareView.setTag(null);
        this.shareRView.setTag(null);
        this.shopCartView.setTag(null);
        this.parentLayout.setTag(null);
        // Tags the root with this binding so a lookup from the root view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 3);
        this.mCallback2 = new ClickListenerAdapter(this, 15);
        this.mCallback3 = new ClickListenerAdapter(this, 23);
        this.mCallback4 = new ClickListenerAdapter(this, 10);
        this.mCallback5 = new ClickListenerAdapter(this, 22);
        this.mCallback6 = new ClickListenerAdapter(this, 6);
        this.mCallback7 = new ClickListenerAdapter(this, 18);
        this.mCallback8 = new ClickListenerAdapter(this, 26);
        this.mCallback9 = new ClickListenerAdapter(this, 4);
        this.mCallback10 = new ClickListenerAdapter(this, 12);
        this.mCallback11 = new ClickListenerAdapter(this, 24);
        this.mCallback12 = new ClickListenerAdapter(this, 11);
        this.mCallback13 = new ClickListenerAdapter(this, 19);
        this.mCallback14 = new ClickListenerAdapter(this, 7);
        this.mCallback15 = new ClickListenerAdapter(this, 27);
        this.mCallback16 = new ClickListenerAdapter(this, 5);
        this.mCallback17 = new ClickListenerAdapter(this, 25);
        this.mCallback18 = new ClickListenerAdapter(this, 1);
        this.mCallback19 = new ClickListenerAdapter(this, 13);
        this.mCallback20 = new ClickListenerAdapter(this, 8);
        this.mCallback21 = new ClickListenerAdapter(this, 20);
        this.mCallback22 = new ClickListenerAdapter(this, 28);
        this.mCallback23 = new ClickListenerAdapter(this, 16);
        this.mCallback24 = new ClickListenerAdapter(this, 14);
        this.mCallback25 = new ClickListenerAdapter(this, 2);
        this.mCallback26 = new ClickListenerAdapter(this, 21);
        this.mCallback27 = new ClickListenerAdapter(this, 9);
        this.mCallback28 = new ClickListenerAdapter(this, 17);
        this.mCallback29 = new ClickListenerAdapter(this, 29);
        // Overwrites the all-ones start value of mDirtyFlags with just 0x4 and schedules a rebind.
        // That bit is the only thing that makes executeBindings attach the listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Most actions have two ids, one per title bar. Ids 1 and 12 both reach onBackClick,
            // from backView (mCallback18) and backRView (mCallback10).
            case 1: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBackClick();
                }
                break;
            }
            // productLayout sends id 2 and productRLayout sends id 13; both open the product tab.
            case 2: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onProductTabClick();
                }
                break;
            }
            case 3: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCommentTabClick();
                }
                break;
            }
            case 4: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDetailTabClick();
                }
                break;
            }
            case 5: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRecommendTabClick();
                }
                break;
            }
            // Id 6 comes from productMoreText. It opens the same tab as ids 2 and 13.
            case 6: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onProductTabClick();
                }
                break;
            }
            // Id 7, from paramsText, is the only source for onParamsClick.
            case 7: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onParamsClick();
                }
                break;
            }
            // Id 8 comes from commentMoreText. It has the same target as commentLayout (3) and
            // commentRLayout (14).
            case 8: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCommentTabClick();
                }
                break;
            }
            case 9: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTitleCartClick();
                }
                break;
            }
            case 10: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onShareClick();
                }
                break;
            }
            case 11: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onMoreClick();
                }
                break;
            }
            case 12: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBackClick();
                }
                break;
            }
            case 13: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onProductTabClick();
                }
                break;
            }
            case 14: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCommentTabClick();
                }
                break;
            }
            case 15: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDetailTabClick();
                }
                break;
            }
            case 16: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRecommendTabClick();
                }
                break;
            }
            case 17: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTitleCartClick();
                }
                break;
            }
            case 18: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onShareClick();
                }
                break;
            }
            case 19: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onMoreClick();
                }
                break;
            }
            // shopLayout sends id 20 and shopText sends id 21. Both lead to onShopClick, and so do
            // ids 22 and 23 for the cart view and cart text.
            case 20: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onShopClick();
                }
                break;
            }
            case 21: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onShopClick();
                }
                break;
            }
            case 22: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onShopCartClick();
                }
                break;
            }
            case 23: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onShopCartClick();
                }
                break;
            }
            case 24: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCustomerServiceClick();
                }
                break;
            }
            case 25: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCustomerServiceClick();
                }
                break;
            }
            case 26: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCollectClick();
                }
                break;
            }
            case 27: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCollectClick();
                }
                break;
            }
            // Ids 28 and 29 are the only sources for add-to-cart and buy-now. They come from
            // addCartText and buyNowText.
            case 28: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onAddCartClick();
                }
                break;
            }
            case 29: {
                ProductDetailsActivity.ProductDetailsHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBuyNowClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, and the views are touched outside it. A
        // bit set by another thread after the copy stays in place for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4, set by invalidateAll, attaches listeners. The 0x2 bit from setHandler is
        // ignored here. That is enough because every dispatcher reads this.handler at click time,
        // so a new handler takes effect without re-attaching anything.
        if ((dirtyFlags & 0x4L) != 0) {

            // A view's action depends on the id in its dispatcher, not the callback number. For
            // example, shopLayout gets mCallback21, which carries id 20 and leads to onShopClick.
            this.shopLayout.setOnClickListener(mCallback21);
            this.commentLayout.setOnClickListener(mCallback1);
            this.commentRLayout.setOnClickListener(mCallback24);
            this.detailLayout.setOnClickListener(mCallback9);
            this.detailRLayout.setOnClickListener(mCallback2);
            this.productLayout.setOnClickListener(mCallback25);
            this.productRLayout.setOnClickListener(mCallback19);
            this.recommLayout.setOnClickListener(mCallback16);
            this.recommRLayout.setOnClickListener(mCallback23);
            this.addCartText.setOnClickListener(mCallback22);
            this.buyNowText.setOnClickListener(mCallback29);
            this.collectText.setOnClickListener(mCallback15);
            this.customerServiceText.setOnClickListener(mCallback17);
            this.commentMoreText.setOnClickListener(mCallback20);
            this.paramsText.setOnClickListener(mCallback14);
            this.productMoreText.setOnClickListener(mCallback6);
            this.shopText.setOnClickListener(mCallback26);
            this.shopCartText.setOnClickListener(mCallback3);
            this.backView.setOnClickListener(mCallback18);
            this.backRView.setOnClickListener(mCallback10);
            this.collectView.setOnClickListener(mCallback8);
            this.titleCartView.setOnClickListener(mCallback27);
            this.titleCartRView.setOnClickListener(mCallback28);
            this.customerServiceView.setOnClickListener(mCallback11);
            this.moreView.setOnClickListener(mCallback12);
            this.moreRView.setOnClickListener(mCallback13);
            this.shareView.setOnClickListener(mCallback4);
            this.shareRView.setOnClickListener(mCallback7);
            this.shopCartView.setOnClickListener(mCallback5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setStates((ProductDetailsActivity.ProductDetailsStates) variable);
        }
        else if (2 == variableId) {
            setHandler((ProductDetailsActivity.ProductDetailsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStates(@Nullable ProductDetailsActivity.ProductDetailsStates Variable) {
        this.states = Variable;
    }
    @Override
    public void setHandler(@Nullable ProductDetailsActivity.ProductDetailsHandler Variable) {
        this.handler = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
