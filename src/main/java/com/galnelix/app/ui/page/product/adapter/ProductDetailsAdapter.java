/*
 * Renders a product detail page as one RecyclerView list of mixed rows and routes the rows' taps
 * out to a host through ClickProxy, a ProductItemClickListener, or PageMessenger messages.
 * getItemViewType maps each ProductItem subclass to a layout id, getLayoutResId uses that id as
 * the layout, and onBindItem sends each row to its bind method. The header row couples the image
 * banner to the sku tag row both ways. Scrolling the banner clicks the matching tag, and checking
 * a tag calls setSkuKey; a skuField callback then scrolls the banner to the matching image. The
 * banner position (currentPosition), the banner list and the listeners added on each header bind
 * are kept as adapter state.
 */
package com.galnelix.app.ui.page.product.adapter;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.shinichi.library.ImagePreview;

import cn.jzvd.Jzvd;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.DisplayUtils;
import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductCoupon;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductInfo;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductStore;
import com.galnelix.app.data.bean.ProductTagItemBean;
import com.galnelix.app.databinding.ItemDetailRecommBinding;
import com.galnelix.app.databinding.ItemDetailRecommNBinding;
import com.galnelix.app.databinding.ItemProductCommentViewBinding;
import com.galnelix.app.databinding.ItemProductConfigSkuViewBinding;
import com.galnelix.app.databinding.ItemProductConfigViewBinding;
import com.galnelix.app.databinding.ItemProductDetailRecomBinding;
import com.galnelix.app.databinding.ItemProductDetailRecomHeaderBinding;
import com.galnelix.app.databinding.ItemProductImgDetailBinding;
import com.galnelix.app.databinding.ItemProductInfoViewBinding;
import com.galnelix.app.databinding.ItemProductIntroductionViewBinding;
import com.galnelix.app.databinding.ItemProductStoreViewBinding;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.page.product.dialog.ParameterDialog;
import com.galnelix.app.ui.page.product.fragment.ProductDetailsFragment;
import com.galnelix.app.widget.ExHorizontalScrollView;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.smallmarker.tagflowlayout.TagFlowAdapter;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import message.PageMessage;

import recommend.BaseRecommAdapter;
import ui.diff.DiffCallbacks;
import callback.ProductItemClickListener;
import recommend.RecommAdapter;

import productitem.CommentItem;
import productitem.ConfigItem;
import productitem.ImgDetailItem;
import productitem.InfoItem;
import productitem.IntroductionItem;
import productitem.ProductDataHolder;
import productitem.ProductItem;
import productitem.RecommHeaderItem;
import productitem.RecommItem;
import productitem.RecommProductItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.galnelix.app.utils.ClipboardUtils;
import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

/**
 * Uses the DiffCallbacks singleton to compare items. Each row's view type is its layout resource
 * id, so one id serves as both the view type and the layout to inflate.
 */
public class ProductDetailsAdapter extends BaseDataBindingAdapter<ProductItem, ViewDataBinding> {

    /**
     * The row actions the fragment hosting this list handles.
     */
    public interface ClickProxy {
        void openMerchant(long merId);

        void openComments();

        void chooseAddress();

        void showFreightDescription();

        void showGuarantee(List<ProductDetails.GuaranteeListBean> guaranteeList);

        void showOrderDetails();

        void scrollToPosition(int position);
    }

    /**
     * Host screen, taken from the constructor context; it is used to inflate views, read
     * dimensions and colors, and open dialogs and previews.
     */
    public Activity activity;
    public final ClickProxy clickProxy;
    public int currentPosition = 0;// 轮播图当前位置

    /**
     * Images the header banner pages through: the item's banner values plus every product value
     * after the first. Replaced on each header bind.
     */
    public List<ProductDetails.ProductValueBean> bannerItems = new ArrayList<>();
    /**
     * Size of bannerItems as of the last header bind; returned by getBannerCount.
     */
    public int itemCount;
    /**
     * Sku string of the last tag reported as checked in the header's tag row.
     */
    public String selectedSku;
    public ProductItemClickListener listener;
    /**
     * Listeners from the previous header bind, kept so the next bind can remove them before adding
     * new ones.
     */
    private RecyclerView.OnScrollListener bannerScrollListener;
    private RecyclerView.OnScrollListener bannerPauseListener;
    /**
     * The skuField observable and callback registered by the last header bind, kept so the next
     * bind can unregister them.
     */
    private Observable skuObservable;
    private Observable.OnPropertyChangedCallback skuCallback;

    public List<ProductDetails.ProductValueBean> getBannerItems() {
        return bannerItems;
    }

    public int getBannerCount() {
        return itemCount;
    }

    /**
     * The context is cast to Activity, so passing any other Context type throws
     * ClassCastException.
     */
    public ProductDetailsAdapter(Context context, ClickProxy clickProxy) {
        super(context, DiffCallbacks.getInstance().getDiffCallback());
        this.clickProxy = clickProxy;
        activity = (Activity) context;
    }

    /**
     * Header banner RecyclerView, set on each header bind or through setBanner.
     */
    public View banner;

    public View getBanner() {
        return banner;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, ProductItem item, RecyclerView.ViewHolder holder) {
        if (item instanceof InfoItem) {
            ItemProductInfoViewBinding viewBinding = (ItemProductInfoViewBinding) binding;
            bindInfoItem(viewBinding, (InfoItem) item);
        } else if (item instanceof ConfigItem) {
            ItemProductConfigViewBinding viewBinding = (ItemProductConfigViewBinding) binding;
            bindConfigItem(viewBinding, (ConfigItem) item);
        } else if (item instanceof CommentItem) {
            ItemProductCommentViewBinding viewBinding = (ItemProductCommentViewBinding) binding;
            bindCommentItem(viewBinding, (CommentItem) item);
        } else if (item instanceof ProductDataHolder) {
            ItemProductStoreViewBinding viewBinding = (ItemProductStoreViewBinding) binding;
            bindStoreItem(viewBinding, (ProductDataHolder) item);
        } else if (item instanceof IntroductionItem) {
            ItemProductIntroductionViewBinding viewBinding = (ItemProductIntroductionViewBinding) binding;
            bindIntroductionItem(viewBinding, (IntroductionItem) item);
        } else if (item instanceof RecommItem) {
            ItemDetailRecommBinding viewBinding = (ItemDetailRecommBinding) binding;
            bindRecommListItem(viewBinding, (RecommItem) item);
        } else if (item instanceof ImgDetailItem) {
            ItemProductImgDetailBinding viewBinding = (ItemProductImgDetailBinding) binding;
            bindImgDetailItem(viewBinding, (ImgDetailItem) item);
        } else if (item instanceof RecommProductItem) {
            ItemProductDetailRecomBinding viewBinding = (ItemProductDetailRecomBinding) binding;
            bindRecommItem(viewBinding, (RecommProductItem) item);
        }
    }


    /**
     * Shows at most the first five comment images but gives the adapter the full count. For
     * example, 8 images show 5 thumbnails with a total of 8 passed in. Tapping a thumbnail opens
     * the preview over the full list at the tapped index.
     */
    public final void bindCommentItem(ItemProductCommentViewBinding binding, CommentItem item) {
        binding.setCommentItem(item);
        List<String> images = item.getImages();
        int size = images != null ? images.size() : 0;
        List<String> imagesList = images != null && images.size() > 5 ? images.subList(0, 5) : images;
        ProductCommentPicsAdapter adapter = new ProductCommentPicsAdapter(activity, size);
        adapter.submitList(imagesList);
        binding.rvPics.setAdapter(adapter);
        binding.tvFavorableRate.setOnClickListener(this::onCommentMoreClick);

        adapter.setOnItemClickListener((viewId, data, position) -> {
            showImagePreview(item, viewId, data, position);
        });
    }

    @SuppressLint("SetTextI18n")
    public final void bindConfigItem(ItemProductConfigViewBinding binding, ConfigItem item) {
        binding.setData(item);
        // A missing address or an empty street shows the hint. Otherwise the five address parts
        // are joined, with two spaces between each pair.
        if (item.getProductDetails().getUserAddress() == null || TextUtils.isEmpty(item.getProductDetails().getUserAddress().getStreet())) {
            binding.tvAddress.setText(R.string.address_selected_hint);
        } else {
            binding.tvAddress.setText(item.getProductDetails().getUserAddress().getProvince() + "  "
                    + item.getProductDetails().getUserAddress().getCity() + "  "
                    + item.getProductDetails().getUserAddress().getDistrict() + "  "
                    + item.getProductDetails().getUserAddress().getStreet() + "  "
                    + item.getProductDetails().getUserAddress().getDetail());
        }

        // Service views from a previous bind are removed before new ones are added, so
        // rebinding does not duplicate or keep them.
        if (binding.flService.getChildCount() > 0) {
            binding.flService.removeAllViews();
        }
        // Each guarantee inflates its own label view, with no parent attached, into flService. The
        // list arrives empty here because of the removal above.
        if (item.getProductDetails().getGuaranteeList() != null && item.getProductDetails().getGuaranteeList().size() > 0) {
            for (int i = 0; i < item.getProductDetails().getGuaranteeList().size(); i++) {
                View view = activity.getLayoutInflater().inflate(R.layout.view_detail_service, null, false);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setText(item.getProductDetails().getGuaranteeList().get(i).getName());
                binding.flService.addView(view);
            }
        }

        // vFreight opens the freight description and vDistribution calls chooseAddress; the names
        // of the private handlers do not match the actions they trigger.
        binding.vFreight.setOnClickListener(this::onAddressClick);
        binding.vDistribution.setOnClickListener(this::onServiceClick);
        binding.vService.setOnClickListener(view -> {
            onGuaranteeClick(item, view);
        });
        // All four parameter views are hidden or shown together. The click listener is attached
        // only when there is something to show.
        if (item.getProductDetails().getParameterList() == null || item.getProductDetails().getParameterList().isEmpty()) {
            binding.tvParameter.setVisibility(View.GONE);
            binding.tvParameterMore.setVisibility(View.GONE);
            binding.tvParameterValue.setVisibility(View.GONE);
            binding.vParameter.setVisibility(View.GONE);
        } else {
            binding.tvParameter.setVisibility(View.VISIBLE);
            binding.tvParameterMore.setVisibility(View.VISIBLE);
            binding.tvParameterValue.setVisibility(View.VISIBLE);
            binding.vParameter.setVisibility(View.VISIBLE);
            binding.vParameter.setOnClickListener(view -> {
                showParameterDialog(item, view);
            });
        }
    }


    /**
     * Sizes a detail image to the screen width minus qb_px_40, with the height scaled by the
     * image's wide/length ratio. A null image leaves the row unbound.
     */
    public final void bindImgDetailItem(ItemProductImgDetailBinding binding, ImgDetailItem data) {
        if (data.getImage() == null) {
            return;
        }
        RoundImageView imageView = binding.ivImage;
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // A length of 0 makes the image square and avoids a division by zero. Otherwise height =
        // available width × wide ÷ length; for example, 1040 px available, wide 750 and length
        // 1500 give 520 px.
        if (data.getImage().getLength() == 0) {
            layoutParams.height = (int) (ScreenUtils.getScreenWidth() - activity.getResources().getDimension(R.dimen.qb_px_40));
        } else {
            float v = (float) data.getImage().getWide() / (float) data.getImage().getLength();
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - activity.getResources().getDimension(R.dimen.qb_px_40)) * v);
        }
        ImageLoader2.loadImage(imageView, data.getImage().getImageUrl());
    }

    /**
     * Binds the header: banner, sku tags, subsidy images, coupons, tabs and price. Each bind
     * replaces the scroll listeners and skuField callback added by the previous bind.
     */
    public final void bindInfoItem(ItemProductInfoViewBinding binding, InfoItem item) {
        if (item.getProductDetails().isSquare()) {
            // A square product gets a banner exactly as tall as the screen is wide.
            binding.bannerList.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, KeyboardUtils.getScreenWidth(activity)));
        }
        // With every animator duration set to zero, the jumps made by scrollToPosition and list
        // swaps show no animation.
        binding.bannerList.getItemAnimator().setAddDuration(0);
        binding.bannerList.getItemAnimator().setChangeDuration(0);
        binding.bannerList.getItemAnimator().setMoveDuration(0);
        binding.bannerList.getItemAnimator().setRemoveDuration(0);
        // The banner field is set and the old banner list emptied before the early return below,
        // so an item with no product values still leaves a cleared banner.
        banner = binding.bannerList;
        binding.setData(item);
        if (bannerItems != null && !bannerItems.isEmpty()) {
            bannerItems.clear();
        }
        List<ProductDetails.ProductValueBean> productValueList = item.getProductValues();
        // With no product values, the bind stops here. No snap helper, scroll listeners, sku
        // callback, subsidy images, coupons, tabs or prices are set up for this bind.
        if (productValueList.size() == 0) {
            return;
        }
        SnapHelper helper = new PagerSnapHelper();
        // attachToRecyclerView throws if a different OnFlingListener is already set. Clearing it
        // first lets a rebind attach a new PagerSnapHelper to the same RecyclerView.
        binding.bannerList.setOnFlingListener(null);
        helper.attachToRecyclerView(binding.bannerList);
        ProductBannerAdapter bannerAdapter = new ProductBannerAdapter(activity);
        bannerAdapter.setOnItemClickListener(new OnItemClickListener<ProductDetails.ProductValueBean>() {
            @Override
            public void onItemClick(int viewId, ProductDetails.ProductValueBean data, int position) {
                // A banner tap posts message 111 with the tapped position to the
                // application-scoped PageMessenger.
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(111, position));
            }
        });
        // The first product value is left out of the banner. For example, 2 banner values and 4
        // product values give 2 + 3 = 5 banner images.
        bannerItems = item.getBannerValues();
        if (productValueList.size() > 1) {
            bannerItems.addAll(productValueList.subList(1, productValueList.size()));
        }
        itemCount = bannerItems.size();
        // The page counter starts at "1 / total"; the scroll listener and the sku callback update
        // the left number later.
        binding.bannerNumLeft.setText(String.valueOf(1));
        binding.bannerNumRight.setText(String.valueOf(bannerItems.size()));
        bannerAdapter.submitList(bannerItems);
        binding.bannerList.setAdapter(bannerAdapter);
        if (bannerScrollListener != null) {
            binding.bannerList.removeOnScrollListener(bannerScrollListener);
        }
        if (bannerPauseListener != null) {
            binding.bannerList.removeOnScrollListener(bannerPauseListener);
        }
        bannerScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once the snap has settled. At that point the first visible item is the
                // centred page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.bannerList.getLayoutManager();
                    if (layoutManager != null) {
                        currentPosition = layoutManager.findFirstVisibleItemPosition();
                        // map the banner position to the matching sku tag
                        int index = currentPosition - bannerItems.size() + productValueList.size();
                        binding.bannerNumLeft.setText(String.valueOf(currentPosition + 1));
                        // A programmatic click on the tag view routes through the tag adapter's
                        // checked-changed handling, which can call setSkuKey and fire the skuField
                        // callback.
                        if (binding.productList.getChildCount() > index && index >= 0) {
                            binding.productList.getChildAt(index).performClick();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        binding.bannerList.addOnScrollListener(bannerScrollListener);

        bannerPauseListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When a fling starts settling, any Jzvd video on the banner pages is paused.
                // Exceptions from the player are ignored so a scroll never crashes the page.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    try {
                        Jzvd.goOnPlayOnPause();
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        binding.bannerList.addOnScrollListener(bannerPauseListener);


        // Tags are built from the full product value list, including the first value that the
        // banner skips. Tag index i therefore lines up with product value i.
        binding.productList.setAdapter(TagFlowAdapter.Companion.create(productValueList, adapter -> bindSkuAdapter(item, adapter)));

        // The style count excludes the first product value, matching the banner, which also leaves
        // it out.
        binding.totalTypeText.setText("共" + (productValueList.size() - 1) + "个款式");
        if (skuObservable != null && skuCallback != null) {
            skuObservable.removeOnPropertyChangedCallback(skuCallback);
        }
        skuObservable = item.getProductDetails().skuField;
        skuCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A null sku sends the banner back to the first page. Otherwise, only the part
                // before the first comma is compared with each banner image's sku.
                final String sku = item.getProductDetails().skuField.get();

                if (sku == null) {
                    binding.bannerList.scrollToPosition(0);
                    binding.bannerNumLeft.setText(String.valueOf(1));
                    return;
                }

                List<String> skuList = Arrays.asList(sku.split(","));

                // Every match scrolls the banner, so the last matching image wins. For example,
                // sku "red,L" matches images with skus "red,S" and "red,M" and ends on the later
                // one. Images without a sku are skipped.
                for (int j = 0; j < bannerItems.size(); j++) {
                    String mSku = bannerItems.get(j).getSku();
                    if (mSku == null) {
                        continue;
                    }

                    List<String> goodSkuList = Arrays.asList(mSku.split(","));

                    if (goodSkuList.get(0).equals(skuList.get(0))) {
                        binding.bannerList.scrollToPosition(j);
                        binding.bannerNumLeft.setText(String.valueOf(j + 1));
                    }
                }
            }
        };
        item.getProductDetails().skuField.addOnPropertyChangedCallback(skuCallback);

        if (item.getProductDetails().getProductSubsidyImageResponse() != null) {
            ((ConstraintLayout.LayoutParams) binding.subsidyTopImage.getLayoutParams()).height = (int) (ScreenUtils.getScreenWidth() / 8.19f);
            ImageLoader2.loadSubsidyImage(binding.subsidyTopImage, item.getProductDetails().getProductSubsidyImageResponse().getTextImageUrl());
            ImageLoader2.loadSubsidyImage(binding.subsidyBgImage, item.getProductDetails().getProductSubsidyImageResponse().getBgImageUrl());
        } else {
            binding.subsidyTopImage.setImageResource(R.drawable.bg_tran_r8);
            binding.subsidyBgImage.setImageResource(R.drawable.bg_tran_r8);
        }
        List<ProductCoupon> productCoupons = item.getCoupons();
        // Only this branch sets the coupon row visible. With no coupons, the row is squeezed to 1
        // dp high rather than hidden.
        if (productCoupons != null && productCoupons.size() > 0) {
            binding.subsidyLayout.setAdapter(TagFlowAdapter.Companion.create(productCoupons, adapter -> bindCouponAdapter(adapter)));
            binding.subsidyLayout.setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout.LayoutParams) binding.subsidyLayout.getLayoutParams()).height = DisplayUtils.dp2px(1);
        }

        // Tabs are all handled by onTabClick, which highlights the tapped one and asks the host to
        // scroll the outer list.
        List<TextView> textViewList = new ArrayList();
        textViewList.add(binding.videoText);
        textViewList.add(binding.detailText);
        textViewList.add(binding.commentText);

        for (TextView textView : textViewList) {
            textView.setOnClickListener(view -> {
                onTabClick(textViewList, textView, binding, view);
            });
        }

        binding.totalTypeText.setOnClickListener(this::onOrderDetailsClick);
        // Long-pressing the name copies the product name. Returning false leaves the event
        // unconsumed.
        binding.nameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardUtils.copyToClipboard(item.getProductInfo().getName(), activity);
                return false;
            }
        });

        List<ProductTagItemBean> locationUnderTitleList = item.getProductDetails().getLocationUnderTitle();
        if (locationUnderTitleList != null && locationUnderTitleList.size() > 0) {
            // At most three tags are shown under the title. Whether that row is visible is decided
            // later in the price branches.
            if (locationUnderTitleList.size() > 3) {
                locationUnderTitleList = locationUnderTitleList.subList(0, 3);
            }
            binding.procurementLayout.setAdapter(TagFlowAdapter.Companion.create(locationUnderTitleList, adapter -> bindTagAdapter(adapter)));

        }

        AppCompatPriceView price = binding.priceView;
        // The price has three cases, checked in order: a non-empty flash price, then procurement,
        // then the regular price. Every price string used must parse as a double, or parseDouble
        // throws NumberFormatException.
        if (!TextUtils.isEmpty(item.getProductDetails().getFlashPrice())) { // 秒杀
            double flashPrice = Double.parseDouble(item.getProductDetails().getFlashPrice());
            price.setPrice(flashPrice);
            binding.priceTagText.setText("国补价");

            // The procure price row appears only for a credit-attribute product inside the flash
            // case; the other two cases always hide it.
            if (item.getProductDetails().isCreditAttr()) {
                binding.procureLayout.setVisibility(View.VISIBLE);
                double procurePrice = Double.parseDouble(item.getProductDetails().getProcurePrice());
                binding.procurePriceView.setPrice(procurePrice);
            } else {
                binding.procureLayout.setVisibility(View.GONE);
            }

            binding.finalLayout.setVisibility(View.VISIBLE);
            // An empty discount or the literal "0" counts as no discount, so the secondary price
            // falls back to the product's list price.
            if (TextUtils.isEmpty(item.getProductDetails().getDiscountPrice()) || TextUtils.equals("0", item.getProductDetails().getDiscountPrice())) {
                binding.otPriceText.setText("市场价");
                binding.otPriceView.setPrice(Double.parseDouble(item.getProductDetails().getProductInfo().getPrice()));
            } else {
                binding.otPriceText.setText("到手价");
                double otPrice = Double.parseDouble(item.getProductDetails().getDiscountPrice());
                binding.otPriceView.setPrice(otPrice);
            }

            if (item.getProductDetails().getLocationUnderTitle() != null && !item.getProductDetails().getLocationUnderTitle().isEmpty()) {
                binding.procurementLayout.setVisibility(View.VISIBLE);
            } else {
                binding.procurementLayout.setVisibility(View.GONE);
            }

        } else if (item.isProcurement()) {
            double shPrice = Double.parseDouble(item.getProductDetails().getProcurePrice());
            price.setPrice(shPrice);
            binding.priceTagText.setText("集采价");
            binding.procureLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getProductDetails().getDiscountPrice()) || TextUtils.equals("0", item.getProductDetails().getDiscountPrice())) {
                binding.otPriceText.setText("市场价");
                binding.otPriceView.setPrice(Double.parseDouble(item.getProductDetails().getProductInfo().getPrice()));
            } else {
                binding.otPriceText.setText("到手价");
                double otPrice = Double.parseDouble(item.getProductDetails().getDiscountPrice());
                binding.otPriceView.setPrice(otPrice);
            }

            if (item.getProductDetails().getLocationUnderTitle() != null && !item.getProductDetails().getLocationUnderTitle().isEmpty()) {
                binding.procurementLayout.setVisibility(View.VISIBLE);
            } else {
                binding.procurementLayout.setVisibility(View.GONE);
            }
        } else {
            // Regular case: the main price is the discount when there is one, otherwise the list
            // price. The list price is shown again as a secondary figure only when
            // isShowOriginalPrice is true.
            if (!TextUtils.isEmpty(item.getProductDetails().getDiscountPrice()) && !TextUtils.equals("0", item.getProductDetails().getDiscountPrice())) {
                price.setPrice(Double.parseDouble(item.getProductDetails().getDiscountPrice()));
            } else {
                price.setPrice(Double.parseDouble(item.getProductDetails().getProductInfo().getPrice()));
            }

            binding.priceTagText.setText("到手价");
            binding.procureLayout.setVisibility(View.GONE);
            binding.procurementLayout.setVisibility(View.GONE);

            if (item.isShowOriginalPrice()) {
                binding.finalLayout.setVisibility(View.VISIBLE);
                binding.otPriceView.setPrice(Double.parseDouble(item.getProductDetails().getProductInfo().getPrice()));
            } else {
                binding.finalLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The content is loaded only when both the product info and its content are non-null. The
     * prepended style scales every image to the WebView's width, keeping its aspect ratio.
     */
    public final void bindIntroductionItem(ItemProductIntroductionViewBinding binding, IntroductionItem item) {
        binding.setData(item);
        ProductInfo productInfo = item.getProductDetails().getProductInfo();
        if (productInfo != null) {
            String productContent = productInfo.getContent();
            if (productContent != null) {
                productContent = "<style>img{width:100%;height:auto;}</style>" + productContent;
                binding.webView.loadDataWithBaseURL(null, productContent, "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * Receives product taps from the recommendation rows and grids. Set it before those rows are
     * bound, because bindRecommListItem passes the current value to each new grid adapter.
     */
    public void setListener(ProductItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Binds one recommendation card: sales, image, name tag, price, subsidy badge and corner or
     * flash logo. Every view's visibility is set on each bind, so recycled cards carry nothing
     * over.
     */
    public final void bindRecommItem(ItemProductDetailRecomBinding binding, RecommProductItem item) {
        ProductItemBean data = item.getProduct();
        TextView saleNum = binding.saleNum;
        View saleLayout = binding.saleLayout;
        RoundImageView image = binding.image;
        TagTextView tagText = binding.tagText;
        AppCompatPriceView priceView = binding.priceView;
        AppCompatImageView subsidyIcon = binding.subsidyIcon;
        View subsidyLayout = binding.subsidyLayout;
        AppCompatTextView subsidyText = binding.subsidyText;
        ImageView tagIcon = binding.tagIcon;
        RoundImageView cover = binding.cover;


        // Sales are shown only when enabled and non-zero.
        if (data.isShowSales() && data.getSales() != 0) {
            saleLayout.setVisibility(View.VISIBLE);
            saleNum.setText(KeyboardUtils.formatSales(data.getSales()));
        } else {
            saleLayout.setVisibility(View.GONE);
        }

        String imageUrl = data.getImage();
        // An empty image URL loads the placeholder directly. A URL that fails to load falls back
        // to the same placeholder.
        if (!imageUrl.isEmpty()) {
            Glide.with(image.getContext())
                    .load(data.getImage())
                    .error(R.mipmap.ic_main_menu_recycling)
                    .into(image);
        } else {
            Glide.with(image.getContext())
                    .load(R.mipmap.ic_main_menu_recycling)
                    .into(image);
        }

        if (data.isSelf()) {
            int mResId;

            // Only self type 2 gets the official tag; every other self-operated type gets the
            // self-operated tag.
            if (data.getSelfType() == 2) {
                mResId = R.mipmap.ic_official_tag;
            } else {
                mResId = R.mipmap.ic_self_operat;
            }

            tagText.setTagImageStart(activity,
                    mResId, data.getName(),
                    (int) activity.getResources().getDimension(R.dimen.qb_px_20),
                    (int) activity.getResources().getDimension(R.dimen.qb_px_11));
        } else {
            tagText.setText(data.getName());
        }

        BigDecimal discountPrice = data.getDiscountPrice();
        // A discount of exactly zero, compared by value so 0 and 0.00 both match, falls back to
        // the regular price.
        if (discountPrice != null && BigDecimal.ZERO.compareTo(discountPrice) == 0) {
            discountPrice = data.getPrice();
        }

        priceView.setPrice(discountPrice);
        RelativeLayout.LayoutParams ss = (RelativeLayout.LayoutParams) priceView.getLayoutParams();

        // Status above 1 shows the badge layout. The badge comes from the remote subsidy image
        // when one is present, and otherwise from a built-in icon for status 2 or 3. Status 1 can
        // instead show the subsidy amount as text.
        if (data.getSubsidyStatus() > 1) {
            subsidyLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getSubsidyImage())) {
                RelativeLayout.LayoutParams subsidyImg = (RelativeLayout.LayoutParams) subsidyIcon.getLayoutParams();
                // Width = length × (int) qb_px_56 ÷ wide, using int arithmetic. For example,
                // length 200, wide 100 and a 56 px dimension give 112 px. A wide of 0 leaves
                // the width as it is.
                if (data.getWide() != 0) {
                    subsidyImg.width = data.getLength() * (int) (subsidyIcon.getContext().getResources().getDimension(R.dimen.qb_px_56)) / data.getWide();
                }
                ImageLoader2.loadIcon(subsidyIcon, data.getSubsidyImage());
            } else if (data.getSubsidyStatus() == 2) {
                subsidyIcon.setImageResource(R.mipmap.ic_main_subsudy_2);
            } else if (data.getSubsidyStatus() == 3) {
                subsidyIcon.setImageResource(R.mipmap.ic_main_subsudy_3);
            }

            subsidyText.setVisibility(View.GONE);
            // The JI_CAI category overrides the subsidy text in both branches, since it is applied
            // last.
            if (TextUtils.equals(data.getProductCategory(), "JI_CAI")) {
                subsidyText.setText("集采价");
                subsidyText.setVisibility(View.VISIBLE);
            }

            // With the badge shown, the price moves right by qb_px_12 and down by qb_px_4; without
            // it, the margins reset to zero.
            ss.setMargins(
                    (int) activity.getResources().getDimension(R.dimen.qb_px_12),
                    (int) activity.getResources().getDimension(R.dimen.qb_px_4),
                    0, 0);
        } else {
            if (data.getSubsidyStatus() == 1 && !TextUtils.isEmpty(data.getSubsidyPrice()) && !TextUtils.equals("0", data.getSubsidyPrice())) {
                subsidyText.setText("补¥" + data.getSubsidyPrice());
                subsidyText.setVisibility(View.VISIBLE);
            } else {
                subsidyText.setVisibility(View.GONE);
            }

            if (TextUtils.equals(data.getProductCategory(), "JI_CAI")) {
                subsidyText.setText("集采价");
                subsidyText.setVisibility(View.VISIBLE);
            }

            subsidyLayout.setVisibility(View.GONE);
            ss.setMargins(0, 0, 0, 0);
        }
        priceView.setLayoutParams(ss);

        // A flash logo takes priority and hides the corner image. The corner image is shown only
        // when there is no flash logo and its URL is non-empty.
        if (!TextUtils.isEmpty(data.getFlashProductLogo())) {
            tagIcon.setVisibility(View.VISIBLE);
            cover.setVisibility(View.GONE);
            ImageLoader2.loadImage(tagIcon, data.getFlashProductLogo());
        } else {
            tagIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getProduct().getCornerImg())) {
                cover.setVisibility(View.GONE);
            } else {
                ImageLoader2.loadIcon(cover, item.getProduct().getCornerImg());
                cover.setVisibility(View.VISIBLE);
            }
        }

        binding.productLayout.setOnClickListener(view -> onRecommendItemClick(item, view));
    }

    public final void bindRecommNItem(ItemDetailRecommNBinding binding, RecommItem item) {
        new InnerAdapter(item.getProducts(), listener);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The order of these checks must match onBindItem, since each type's binding is cast to
        // the class generated for the layout returned here.
        ProductItem item = getItem(position);
        if (item instanceof InfoItem) {
            return R.layout.item_product_info_view;
        } else if (item instanceof ConfigItem) {
            return R.layout.item_product_config_view;
        } else if (item instanceof CommentItem) {
            return R.layout.item_product_comment_view;
        } else if (item instanceof ProductDataHolder) {
            return R.layout.item_product_store_view;
        } else if (item instanceof IntroductionItem) {
            return R.layout.item_product_introduction_view;
        } else if (item instanceof RecommItem) {
            return R.layout.item_detail_recomm;
        } else if (item instanceof RecommHeaderItem) {
            return R.layout.item_product_detail_recom_header;
        } else if (item instanceof ImgDetailItem) {
            return R.layout.item_product_img_detail;
        } else if (item instanceof RecommProductItem) {
            return R.layout.item_product_detail_recom;
        }
        return super.getItemViewType(position);
    }


    public final void onCleared() {

    }

    @Override
    public int getLayoutResId(int i) {
        // The view type is already a layout id, so it is returned as is.
        return i;
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // In a staggered grid every row except recommendation cards spans all columns, so only the
        // cards sit side by side.
        if (holder.getItemViewType() != R.layout.item_product_detail_recom) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                params.setFullSpan(true);
            }
        }
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Lays the recommendations out in two rows inside a horizontal scroller. The column count is
     * the item count halved and rounded up, with a minimum of 3.
     */
    public final void bindRecommListItem(ItemDetailRecommBinding binding, RecommItem item) {
        BaseRecommAdapter<ProductItemBean> adapter = new RecommAdapter(item.getProducts(), listener);
        int count = adapter.getCount();
        // For example, 7 items give 7 / 2 + 1 = 4 columns, while 4 items give 2 columns, which is
        // then raised to 3.
        int numColumns = count % 2 == 0 ? count / 2 : (count / 2) + 1;

        numColumns = numColumns < 3 ? 3 : numColumns;

        // Three columns fit on screen: each column is a third of the screen width minus qb_px_100.
        // The grid's width adds qb_px_10 per column, so it grows past the screen when there are
        // more columns.
        int itemWidth = (int) ((ScreenUtils.getScreenWidth() - activity.getResources().getDimension(R.dimen.qb_px_100)) / 3);
        ViewGroup.LayoutParams layoutParams = binding.gridView.getLayoutParams();
        layoutParams.width = ((int) activity.getResources().getDimension(R.dimen.qb_px_10) + itemWidth) * numColumns;
        binding.gridView.setLayoutParams(layoutParams);
        binding.gridView.setColumnWidth(itemWidth);
        binding.gridView.setNumColumns(numColumns);
        binding.gridView.setStretchMode(GridView.STRETCH_SPACING);
        binding.gridView.setAdapter(adapter);
        // The scroll range beyond the three visible columns sets the indicator's maximum; for
        // example, 4 columns with 300 px columns give a maximum of 300.
        int maxIndicate = (numColumns - 3) * itemWidth;

        // More than six items always means at least 4 columns, so the indicator only appears when
        // there is something to scroll.
        if (count > 6) {
            binding.indicator.setVisibility(View.VISIBLE);
        } else {
            binding.indicator.setVisibility(View.GONE);
        }

        binding.indicator.setMax(maxIndicate);
        final int columns = numColumns;
        binding.horizontalScroll.setOnScrollStateListener(new ExHorizontalScrollView.OnScrollStateListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The horizontal scroll offset becomes the indicator progress, and only when more
                // than three columns exist.
                if (columns > 3) {
                    binding.indicator.setProgress(l);
                }
            }

            @Override
            public void onScrollStopped(int scrollDistance) {

            }
        });
    }

    /**
     * The enter-store and service buttons both use the store; each does nothing when the holder
     * has no store.
     */
    public final void bindStoreItem(ItemProductStoreViewBinding binding, ProductDataHolder item) {
        binding.setData(item);
        binding.tvIntoStore.setOnClickListener(view -> {
            onStoreClick(item, view);
        });
        binding.tvIntoService.setOnClickListener(view -> {
            onStoreMessageClick(item, view);
        });
    }

    public final void bindRecommHeaderItem(ItemProductDetailRecomHeaderBinding binding, RecommItem item) {


    }

    /**
     * Gives the selected tab a bold face and rounded background. Every other tab is reset to the
     * plain face with no background.
     */
    public final void highlightTab(List<TextView> tabs, TextView selectedTab) {
        for (TextView tab : tabs) {
            if (tab == selectedTab) {
                tab.setTypeface(Typeface.DEFAULT_BOLD);
                tab.setBackgroundResource(R.drawable.bg_rect_fff_r30);
            } else {
                tab.setTypeface(Typeface.DEFAULT);
                tab.setBackgroundResource(0);
            }
        }
    }

    public void setBanner(View banner) {
        this.banner = banner;
    }

    /**
     * Opens the full-screen preview at the tapped position, over all of the comment's images
     * rather than just the thumbnails shown.
     */
    private void showImagePreview(CommentItem data, int viewId, String dataItem, int position) {
        ImagePreview.getInstance()
                .setContext(activity)
                .setIndex(position)
                .setImageList(data.getImages())
                .start();
    }

    private void showParameterDialog(ConfigItem data, View view) {
        ParameterDialog.show(activity, data.getProductDetails().getParameterList());
    }

    private void onGuaranteeClick(ConfigItem data, View view) {
        clickProxy.showGuarantee(data.getProductDetails().getGuaranteeList());
    }

    private void onOrderDetailsClick(View view) {
        clickProxy.showOrderDetails();
    }

    private void onCommentMoreClick(View view) {
        clickProxy.openComments();
    }

    private void onServiceClick(View view) {
        clickProxy.chooseAddress();
    }

    private void onAddressClick(View view) {
        clickProxy.showFreightDescription();
    }

    /**
     * Each sku tag is a data-bound view holding its product value, and it is created without being
     * attached to the tag layout.
     */
    private View createSkuView(TagFlowLayout parent, Integer index, ProductDetails.ProductValueBean data) {
        ItemProductConfigSkuViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_product_config_sku_view, parent, false);
        binding.setProductValue(data);
        return binding.getRoot();
    }

    /**
     * A tag is checked when its index equals the banner's current page. Because the tags include
     * the first product value while the banner does not, the two indexes count different lists.
     */
    private Boolean isSkuChecked(Integer index, ProductDetails.ProductValueBean data) {
        return index == currentPosition;
    }

    /**
     * When a tag becomes checked, its sku is recorded and pushed through setSkuKey, but only if it
     * differs from the current skuField value, so rechecking the shown sku makes no call. The tag
     * image's selected state always follows the checked flag.
     */
    private Unit onSkuCheckedChanged(TagFlowAdapter adapter, InfoItem item, Boolean checked, Integer index, View view) {
        ItemProductConfigSkuViewBinding viewBinding = DataBindingUtil.bind(view);
        if (viewBinding != null) {
            if (checked) {
                selectedSku = ((ProductDetails.ProductValueBean) adapter.getItem(index)).getSku();
                if (!Objects.equals(selectedSku, item.getProductDetails().skuField.get())) {
                    item.getProductDetails().setSkuKey(selectedSku);
                }
            }
            viewBinding.ivImage.setSelected(checked);
        }
        return null;
    }

    /**
     * The label is the coupon name followed by its amount. Subsidy type 3 uses the filled style,
     * and every other type uses the outlined style.
     */
    private View createCouponView(TagFlowLayout parent, Integer index, ProductCoupon data) {
        TextView couponView = new TextView(parent.getContext());
        couponView.setText(data.getName() + " ￥" + data.getAmount());
        couponView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (data.getSubsidyType() == 3) {
            couponView.setTextColor(activity.getColor(R.color.color_ffd2d4));
            couponView.setBackgroundResource(R.drawable.bg_ff1d29_r2);
        } else {
            couponView.setTextColor(activity.getColor(R.color.color_E20113));
            couponView.setBackgroundResource(R.drawable.bg_rect_w1_ff1d29_sffecec_r2);
        }
        int paddingLeft = DisplayUtils.dp2px(4);
        int paddingTop = 0;
        int paddingRight = DisplayUtils.dp2px(4);
        int paddingBottom = DisplayUtils.dp2px(1);
        couponView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return couponView;
    }

    private Unit bindCouponAdapter(TagFlowAdapter adapter) {
        adapter.setView((Function3<TagFlowLayout, Integer, ProductCoupon, View>) (layout, index, data) -> createCouponView(layout, index, data));
        return null;
    }

    /**
     * Supplies the tag adapter's three callbacks: view creation, the initial checked state, and
     * checked-change handling.
     */
    private Unit bindSkuAdapter(InfoItem item, TagFlowAdapter adapter) {
        adapter.setView((Function3<TagFlowLayout, Integer, ProductDetails.ProductValueBean, View>) (layout, index, data) -> createSkuView(layout, index, data));
        adapter.setChecked((Function2<Integer, ProductDetails.ProductValueBean, Boolean>) (index, data) -> isSkuChecked(index, data));
        adapter.setCheckedChanged((Function3<Boolean, Integer, View, Unit>) (checked, index, view) -> onSkuCheckedChanged(adapter, item, checked, index, view));
        return null;
    }

    private View createTagView(TagFlowLayout parent, Integer index, ProductTagItemBean data) {
        TextView tagView = new TextView(parent.getContext());
        tagView.setText(data.getTagName());
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tagView.setTextColor(activity.getColor(R.color.color_E20113));
        tagView.setBackgroundResource(R.drawable.bg_procurement);
        int paddingLeft = DisplayUtils.dp2px(4);
        int paddingTop = 0;
        int paddingRight = DisplayUtils.dp2px(4);
        int paddingBottom = DisplayUtils.dp2px(1);
        tagView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return tagView;
    }

    private Unit bindTagAdapter(TagFlowAdapter adapter) {
        adapter.setView((Function3<TagFlowLayout, Integer, ProductTagItemBean, View>) (layout, index, data) -> createTagView(layout, index, data));
        return null;
    }

    /**
     * Each tab scrolls the outer list to a fixed adapter position: 0 for video, 4 for details, and
     * 2 for any other tab, which is the comment tab.
     */
    private void onTabClick(List<TextView> textTabList, TextView textView, ItemProductInfoViewBinding binding, View view) {
        highlightTab(textTabList, textView);
        if (textView == binding.videoText) {
            clickProxy.scrollToPosition(0);
        } else if (textView == binding.detailText) {
            clickProxy.scrollToPosition(4);
        } else {
            clickProxy.scrollToPosition(2);
        }
    }


    private void onStoreClick(ProductDataHolder data, View view) {
        ProductStore store = data.getProductStore();
        if (store != null) {
            clickProxy.openMerchant(store.getId());
        }
    }


    private void onRecommendItemClick(RecommProductItem item, View view) {
        if (listener != null) {
            listener.onProductClick(item.getProduct());
        }
    }

    /**
     * Static, and it reads nothing but the store; when a store exists it posts message 110 to the
     * application-scoped PageMessenger.
     */
    public static void onStoreMessageClick(ProductDataHolder data, View view) {
        ProductStore store = data.getProductStore();
        if (store != null) {
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                    .input(new PageMessage(110));
        }
    }
}
