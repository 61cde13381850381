/*
 * Connects the product details layout to a ProductDetailsHandler, so that taps on 29 views call
 * handler methods. The constructor takes view references from the array built by mapBindings and
 * clears their binding tags. It then creates 29 ClickListenerAdapter dispatchers, each carrying a
 * fixed id from 1 to 29, and ends with invalidateAll to ask for the first binding pass.
 * executeBindings attaches the dispatchers to their views. A tap comes back through
 * _internalCallbackOnClick, which switches on the id and calls the matching handler method. The
 * setters and the binding pass touch mDirtyFlags only inside synchronized(this), while mHandler is
 * read at tap time, so the handler can be set before or after the listeners are attached.
 */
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
 * Implementing ClickCallback lets each ClickListenerAdapter built with this as its callback hand
 * its id and the tapped view back to _internalCallbackOnClick.
 */
public class ActivityProductDetailsNBindingImpl extends ActivityProductDetailsNBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are reached only by android:id to fixed slots 30 to 59 of the bindings
     * array, while slots 0 to 29 are found through binding tags. Each index here must agree with
     * the cast the constructor applies to that slot; for example, R.id.tab_layout goes to slot 44,
     * which is cast to TabLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_placeholder, 30);
        // fragment_host lands in slot 31 and is cast to FragmentContainerView, and cl_title_bar
        // lands in slot 32 and is cast to ConstraintLayout.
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
        // Slots 46 to 54 hold the _r copies of the tab labels and indicators in slots 34 to 42, in
        // the same order, for example tv_detail_product in 35 and tv_detail_product_r in 47.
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
    /**
     * The number in each mCallback name is not the id it dispatches: mCallback1 carries id 3 and
     * mCallback2 carries id 15, as set in the constructor.
     */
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

    /**
     * Builds the view array with mapBindings and passes it on; 60 is the array length, one more
     * than slot 59, the highest index that sViewsWithIds uses.
     */
    public ActivityProductDetailsNBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings; every cast below must match the type of the view
     * actually stored in its slot, or it throws ClassCastException when the binding is created.
     */
    public ActivityProductDetailsNBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which fits onFieldChange
        // always returning false. Slot 0 is the root ConstraintLayout that the body later refers
        // to as clParent.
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
        // Clears the binding tag that mapBindings used to locate each of the 30 tagged views in
        // slots 0 to 29, root clParent included, so their tag is free for other uses.
        this.linArea.setTag(null);
        this.linComment.setTag(null);
        this.linCommentR.setTag(null);
        this.linDetail.setTag(null);
        this.linDetailR.setTag(null);
        this.linProduct.setTag(null);
        this.linProductR.setTag(null);
        this.linRecomm.setTag(null);
        this.linRecommR.setTag(null);
        this.tvAddToCart.setTag(null);
        this.tvBuyNow.setTag(null);
        this.tvCart.setTag(null);
        this.tvCustomerService.setTag(null);
        this.tvDetailCommentImg.setTag(null);
        this.tvDetailImg.setTag(null);
        this.tvDetailVideo.setTag(null);
        this.tvSellArea.setTag(null);
        this.tvShop.setTag(null);
        this.vBack.setTag(null);
        this.vBackR.setTag(null);
        this.vCart.setTag(null);
        this.vCollect.setTag(null);
        this.vCollectR.setTag(null);
        this.vCustomerService.setTag(null);
        this.vMenu.setTag(null);
        this.vMenuR.setTag(null);
        this.vShare.setTag(null);
        this.vShareR.setTag(null);
        this.vShop.setTag(null);
        this.clParent.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 3);
        // Each adapter keeps the id passed here and reports it on every tap; the switch in
        // _internalCallbackOnClick picks the action by that id alone. Every id from 1 to 29 is
        // used exactly once across the 29 adapters.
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
        // Runs last, so every mCallback field is set before a binding pass can read it. It
        // overwrites the all-ones starting value of mDirtyFlags with 0x4, the bit that attaches
        // listeners.
        invalidateAll();
    }

    /**
     * The view argument is not used, and only sourceId decides the action. Each case copies
     * mHandler into a local before testing it, so the null check and the call see the same
     * reference even if setHandler runs on another thread meanwhile. With no handler set, a tap
     * does nothing, and an id outside 1 to 29 matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Most actions have two ids, one per title bar. Ids 1 and 12 both reach close,
            // from vBack (mCallback18) and vBackR (mCallback10).
            case 1: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.close();
                }
                break;
            }
            // linProduct sends id 2 and linProductR sends id 13; both open the product tab.
            case 2: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showProductTab();
                }
                break;
            }
            case 3: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showCommentTab();
                }
                break;
            }
            // Ids 4 and 5 come from linDetail and linRecomm; their counterparts linDetailR and
            // linRecommR send 15 and 16 and reach the same two calls.
            case 4: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showDetailTab();
                }
                break;
            }
            case 5: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showRecommTab();
                }
                break;
            }
            // Id 6 comes from tvDetailVideo, id 7 from tvDetailImg: the video and image tabs.
            case 6: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.hideImageTab();
                }
                break;
            }
            case 7: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showImageTab();
                }
                break;
            }
            // Id 8 comes from tvDetailCommentImg. It has the same target as linComment (3) and
            // linCommentR (14).
            case 8: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showCommentTab();
                }
                break;
            }
            // vCollect sends 9 and vCollectR sends 17, and both call toggleCollect.
            case 9: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.toggleCollect();
                }
                break;
            }
            // vShare sends 10 and vShareR sends 18, both ending in showShare; vMenu sends 11 and
            // vMenuR sends 19, both ending in showMenu.
            case 10: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showShare();
                }
                break;
            }
            case 11: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showMenu();
                }
                break;
            }
            case 12: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.close();
                }
                break;
            }
            case 13: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showProductTab();
                }
                break;
            }
            case 14: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showCommentTab();
                }
                break;
            }
            case 15: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showDetailTab();
                }
                break;
            }
            case 16: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showRecommTab();
                }
                break;
            }
            case 17: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.toggleCollect();
                }
                break;
            }
            case 18: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showShare();
                }
                break;
            }
            case 19: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showMenu();
                }
                break;
            }
            // linArea sends id 20 and tvSellArea sends id 21. Both lead to showSellArea; ids 22 and 23
            // (vShop, tvShop) open the merchant.
            case 20: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showSellArea();
                }
                break;
            }
            case 21: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showSellArea();
                }
                break;
            }
            case 22: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openMerchant();
                }
                break;
            }
            case 23: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openMerchant();
                }
                break;
            }
            // vCustomerService sends 24 and tvCustomerService sends 25, and both call
            // requestLocation.
            case 24: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.requestLocation();
                }
                break;
            }
            case 25: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.requestLocation();
                }
                break;
            }
            // vCart sends 26 and tvCart sends 27, and both call backToMain.
            case 26: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.backToMain();
                }
                break;
            }
            case 27: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.backToMain();
                }
                break;
            }
            // Ids 28 and 29 are the only sources for add-to-cart and buy-now. They come from
            // tvAddToCart and tvBuyNow.
            case 28: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onAddCartClick();
                }
                break;
            }
            case 29: {
                ProductDetailsActivity.ProductDetailsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.buyNow();
                }
                break;
            }
        }
    }

    /**
     * Works on a snapshot of mDirtyFlags that is taken and zeroed under the lock, so a bit set by
     * setHandler after the swap stays in mDirtyFlags for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // This is the same lock that hasPendingBindings, invalidateAll and setHandler use, so no
        // bit can be set between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4, set by invalidateAll, attaches listeners. The 0x2 bit from setHandler is
        // ignored here. That is enough because every dispatcher reads mHandler at click time,
        // so a new handler takes effect without re-attaching anything.
        if ((dirtyFlags & 0x4L) != 0) {

            // A view's action depends on the id in its dispatcher, not the callback number. For
            // example, linArea gets mCallback21, which carries id 20 and leads to showSellArea.
            this.linArea.setOnClickListener(mCallback21);
            // Worked pair: linComment gets mCallback1 (id 3) and linCommentR gets mCallback24 (id
            // 14), and both end in showCommentTab.
            this.linComment.setOnClickListener(mCallback1);
            this.linCommentR.setOnClickListener(mCallback24);
            this.linDetail.setOnClickListener(mCallback9);
            this.linDetailR.setOnClickListener(mCallback2);
            this.linProduct.setOnClickListener(mCallback25);
            this.linProductR.setOnClickListener(mCallback19);
            this.linRecomm.setOnClickListener(mCallback16);
            this.linRecommR.setOnClickListener(mCallback23);
            this.tvAddToCart.setOnClickListener(mCallback22);
            this.tvBuyNow.setOnClickListener(mCallback29);
            this.tvCart.setOnClickListener(mCallback15);
            this.tvCustomerService.setOnClickListener(mCallback17);
            this.tvDetailCommentImg.setOnClickListener(mCallback20);
            this.tvDetailImg.setOnClickListener(mCallback14);
            // tvDetailVideo gets mCallback6 (id 6, hideImageTab) and tvDetailImg gets mCallback14
            // (id 7, showImageTab).
            this.tvDetailVideo.setOnClickListener(mCallback6);
            this.tvSellArea.setOnClickListener(mCallback26);
            this.tvShop.setOnClickListener(mCallback3);
            this.vBack.setOnClickListener(mCallback18);
            this.vBackR.setOnClickListener(mCallback10);
            this.vCart.setOnClickListener(mCallback8);
            this.vCollect.setOnClickListener(mCallback27);
            this.vCollectR.setOnClickListener(mCallback28);
            this.vCustomerService.setOnClickListener(mCallback11);
            this.vMenu.setOnClickListener(mCallback12);
            this.vMenuR.setOnClickListener(mCallback13);
            this.vShare.setOnClickListener(mCallback4);
            this.vShareR.setOnClickListener(mCallback7);
            this.vShop.setOnClickListener(mCallback5);
        }
    }

    /**
     * Reports true while any bit is set, so a 0x2 left by setHandler counts as pending even though
     * executeBindings acts only on 0x4.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, which drops a pending 0x2; executeBindings never tests
     * 0x2, so no work is lost. requestRebind then asks for the pass that attaches every listener
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, because the constructor passes 0 to the base class, so
     * there is never a field change to act on and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 9 routes to setStates and id 2 to setHandler; any other id returns false and changes
     * nothing. A non-null value of the wrong class throws ClassCastException at the cast, while
     * null is accepted and clears the field.
     */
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

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from mStates.
     */
    @Override
    public void setStates(@Nullable ProductDetailsActivity.ProductDetailsStates Variable) {
        this.mStates = Variable;
    }
    /**
     * The field is assigned before the dirty bit and the rebind request, so a tap arriving at any
     * point afterwards already reaches the new handler. notifyPropertyChanged uses 2, the same id
     * that setVariable maps to this setter.
     */
    @Override
    public void setHandler(@Nullable ProductDetailsActivity.ProductDetailsHandler Variable) {
        this.mHandler = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
