/*
 * Static data binding adapters that layouts invoke through custom XML attributes. They toggle
 * visibility, load images through GlideImageLoader or Glide with placeholders and rounded corners,
 * and render product subsidy, label, title and tag views from a ProductItemBean. They also attach
 * RecyclerView and Spinner adapters with a matching layout manager, and format counts, phone
 * numbers and nicknames. The data binding library picks an adapter by the set of attributes
 * present, so "loadImage" alone and "loadImage" plus "round" reach different methods. Most
 * adapters return early on a null view. Several fall back to the logged-in user held in
 * Configs.userInfoNew when the bound value is empty.
 */
package com.galnelix.app.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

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
import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductTagItemBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.widget.TagTextView;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import app.image.GlideImageLoader;


public class BindingAdapters2 {

    /**
     * A null Boolean leaves the current visibility untouched. False uses INVISIBLE, so the view
     * keeps its layout space, unlike "visibleNew", which uses GONE.
     */
    @BindingAdapter("invisibleNew")
    public static void setInvisible(View view, Boolean b) {
        if (view == null) {
            return;
        }
        if (b == null) {
            return;
        }
        if (b) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * imgUrl is cast to String, so a bound value of any other non-null type throws
     * ClassCastException. radius is passed through as the corner radius, and the default logo is
     * the placeholder.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"loadCircleHeadImage", "round"})
    public static void loadCircleHeadImage(ImageView imageView, Object imgUrl, int radius) {
        if (imageView == null) {
            return;
        }
        GlideImageLoader.loadUrlWithRadius(imageView, (String) imgUrl, radius, R.mipmap.ic_default_logo);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("loadHeadImage")
    public static void loadHeadImage(ImageView imageView, Object imgUrl) {
        if (imageView == null) {
            return;
        }

        // Only a null path falls back to the current user's avatar; an empty string is loaded as
        // given. With no user the path stays null and the placeholder logo is requested.
        String imgPath = (String) imgUrl;
        if (imgPath == null) {
            imgPath = Configs.userInfoNew.get() != null ? Configs.userInfoNew.get().getAvatar() : null;
        }

        GlideImageLoader.loadUrlWithPlaceholder(imageView, imgPath, R.mipmap.ic_default_logo);
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView v, Object imgUrl) {
        if (v == null) {
            return;
        }

        // Dispatches on the runtime type: a String is a URL with the loading placeholder, an
        // Integer is a drawable resource id, and a Bitmap is shown directly. Null or any other
        // type does nothing, so the view keeps its previous image.
        if (imgUrl instanceof String) {
            GlideImageLoader.loadUrlWithPlaceholder(v, (String) imgUrl, R.drawable.bg_loading_16px);
        } else if (imgUrl instanceof Integer) {
            GlideImageLoader.loadResId(v, (Integer) imgUrl);
        } else if (imgUrl instanceof Bitmap) {
            GlideImageLoader.loadBitmap(v, (Bitmap) imgUrl);
        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"loadImage", "round"})
    public static void loadImageWithRound(ImageView imageView, Object imgPath, int radius) {
        if (imageView == null) {
            return;
        }

        // The second transform call combines CenterCrop and RoundedCorners, so the image fills the
        // view before its corners are rounded by radius pixels.
        BaseRequestOptions<?> requestOptions = new RequestOptions().transform(new RoundedCorners(radius));
        requestOptions.transform(new CenterCrop(), new RoundedCorners(radius));

        // The same drawable serves as placeholder and error image, so a failed load keeps showing
        // the loading background.
        Glide.with(imageView.getContext())
                .load(imgPath)
                .apply(requestOptions)
                .placeholder(R.drawable.bg_loading_16px)
                .error(R.drawable.bg_loading_16px)
                .into(imageView);
    }

    @BindingAdapter("loadImageBgYunCai")
    public static void loadYunCaiBackground(ImageView v, String imgUrl) {
        if (v == null) {
            return;
        }

        // An empty URL or the literal "1" shows the default placeholder shape without starting a
        // network load.
        if (TextUtils.isEmpty(imgUrl) || imgUrl.equals("1")) {
            GlideImageLoader.loadResId(v, R.drawable.shape_default_placeholder);
        } else {
            GlideImageLoader.loadUrlWithPlaceholder(v, imgUrl, R.drawable.shape_default_placeholder);
        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"loadImageNoDefault", "round"})
    public static void loadImageNoDefault(ImageView imageView, Object imgPath, int radius) {
        if (imageView == null) {
            return;
        }

        BaseRequestOptions<?> requestOptions = new RequestOptions().transform(new RoundedCorners(radius));
        requestOptions.transform(new CenterCrop(), new RoundedCorners(radius));
        // Same crop and rounding as loadImageWithRound, but with no placeholder or error drawable
        // set.
        Glide.with(imageView.getContext())
                .load(imgPath)
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * which selects the layout root belongs to (0 to 4), and each branch finds its own child ids,
     * so root must contain them. Any other value leaves root untouched. Type 8 products are hidden
     * by every branch except which 2.
     */
    @BindingAdapter(value = {"productLabel", "item"})
    public static void setProductLabelAndSubsidy(View root, ProductItemBean item, int which) {
        if (root == null) {
            return;
        }

        if (item == null) {
            return;
        }
        String tagTextSubsidy = "";
        // Builds the title by concatenation, for example national plus status above 0 gives
        // "国补+平台补", and national plus government plus status 0 gives "国补+政补".
        if (which == 0) {
            TextView tvTitle = root.findViewById(R.id.tvTitle);
            if (item.isHasNationalSubsidy()) {
                tagTextSubsidy += "国补+";
            }
            if (item.isHasGovernmentSubsidy()) {
                tagTextSubsidy += item.isHasGovernmentSubsidy() ? "政补" : "";
            }
            if (item.isHasGovernmentSubsidy()) {
                tagTextSubsidy += item.getSubsidyStatus() > 0 ? "+平台补" : "";
            } else {
                tagTextSubsidy += item.getSubsidyStatus() > 0 ? "平台补" : "";
            }

            // With no platform subsidy (status 0 or less), a single national or government subsidy
            // replaces the concatenated text with the full wording. For example, national only
            // turns "国补+" into "国家补贴".
            if (item.getSubsidyStatus() <= 0) {
                if (item.isHasNationalSubsidy() && !item.isHasGovernmentSubsidy()) {
                    tagTextSubsidy = "国家补贴";
                }
                if (!item.isHasNationalSubsidy() && item.isHasGovernmentSubsidy()) {
                    tagTextSubsidy = "政府补贴";
                }

            }
            tvTitle.setText(tagTextSubsidy);

            // Visible only when at least one of national or government subsidy is set and the type
            // is not 8.
            if ((!item.isHasNationalSubsidy() && !item.isHasGovernmentSubsidy()) || item.getType() == 8) {
                root.setVisibility(View.GONE);
            } else {
                root.setVisibility(View.VISIBLE);
            }

            TextView tvSavePrice = root.findViewById(R.id.tvAboutSavePrice);
            String aboutSavePrice = item.getAboutSavePrice();
            // aboutSavePrice must parse as a number, or Double.parseDouble throws
            // NumberFormatException. Above 10000 it is shown in units of 万 with one decimal:
            // "25000" becomes 2.5 and then "・约省2.5万元". Exactly 10000 stays "10000".
            if (!TextUtils.isEmpty(aboutSavePrice)) {
                double aboutSavePrice1 = Double.parseDouble(aboutSavePrice);
                if (aboutSavePrice1 > 10000) {
                    aboutSavePrice1 = aboutSavePrice1 / 10000.0;
                    // Format the number to have one decimal place
                    aboutSavePrice = String.format("%.1f", aboutSavePrice1) + "万";
                }
            }
            tvSavePrice.setText("・约省" + aboutSavePrice + "元");
        } else if (which == 1) {
            TextView tvSubsidyTitle = root.findViewById(R.id.tvSubsidyTitle);
            TextView tvSubsidyNumber = root.findViewById(R.id.tvSubsidyNumber);
            TextView tvNumberMoney = root.findViewById(R.id.tvNumberMoney);
            TextView tvNumberMoneyUn = root.findViewById(R.id.tvNumberMoneyUn);

            // Exactly the reverse of branch 0: shown only when neither national nor government
            // subsidy is set and the type is not 8.
            if ((!item.isHasNationalSubsidy() && !item.isHasGovernmentSubsidy()) && item.getType() != 8) {
                root.setVisibility(View.VISIBLE);
            } else {
                root.setVisibility(View.GONE);
            }

            // All four children are reset to VISIBLE before the status switch, so a previous bind
            // that hid them does not carry over to this item.
            tvSubsidyTitle.setVisibility(View.VISIBLE);
            tvSubsidyNumber.setVisibility(View.VISIBLE);
            tvNumberMoney.setVisibility(View.VISIBLE);
            tvNumberMoneyUn.setVisibility(View.VISIBLE);
            // Statuses 1, 2 and 3 set the title and suffix texts. Any other status hides all four
            // children.
            if (item.getSubsidyStatus() == 1) {
                tvSubsidyTitle.setText("");
                tvSubsidyNumber.setText("补贴");
            } else if (item.getSubsidyStatus() == 2) {
                tvSubsidyTitle.setText("二重补贴");
                tvSubsidyNumber.setText("・立减");
            } else if (item.getSubsidyStatus() == 3) {
                tvSubsidyTitle.setText("三重补贴");
                tvSubsidyNumber.setText("・约省");
            } else {
                tvSubsidyTitle.setVisibility(View.GONE);
                tvSubsidyNumber.setVisibility(View.GONE);
                tvNumberMoney.setVisibility(View.GONE);
                tvNumberMoneyUn.setVisibility(View.GONE);
                // In the fallback case root is hidden only when productLabel is 0 and
                // locationUnderTitle is null or empty. Otherwise it keeps the visibility set
                // above.
                if (item.getProductLabel() == 0 && (item.locationUnderTitle() == null || item.locationUnderTitle().isEmpty())) {
                    root.setVisibility(View.GONE);
                }
            }

        } else if (which == 2) {
            // The checks run in order and each later one can only hide root. For example, a type 8
            // product with status -1 stays visible unless its military exclusive price is nonzero.
            if (item.getSubsidyStatus() < 0 && item.getType() != 8) {
                root.setVisibility(View.GONE);
            } else {
                root.setVisibility(View.VISIBLE);
            }
            if ((item.isHasNationalSubsidy() || item.isHasGovernmentSubsidy()) && item.getType() != 8) {
                root.setVisibility(View.GONE);
            }
            if (item.getMilitaryExclusivePrice() != null) {
                // The military price is parsed through its toString; a value of 0 leaves
                // visibility as decided above.
                double militaryTitle = Double.parseDouble(item.getMilitaryExclusivePrice().toString());
                if (militaryTitle != 0) {
                    root.setVisibility(View.GONE);
                }
            }
        } else if (which == 3) {
            View tvSubsidy = root.findViewById(R.id.tvSubsidy);
            tvSubsidy.setVisibility(View.VISIBLE);
            // BigDecimal.toString counts the decimal point: "123456.78" has 9 characters and hides
            // tvSubsidy, while "99999.99" has 8 and keeps it.
            BigDecimal price = item.getShowPrice();
            if (price != null && price.toString().length() >= 9) {
                tvSubsidy.setVisibility(View.GONE);
            }

            // Root needs a national or government subsidy, then is hidden again by a nonzero
            // military price or by type 8.
            if ((item.isHasNationalSubsidy() || item.isHasGovernmentSubsidy())) {
                root.setVisibility(View.VISIBLE);
            } else {
                root.setVisibility(View.GONE);
            }

            if (item.getMilitaryExclusivePrice() != null) {
                double militaryTitle = Double.parseDouble(item.getMilitaryExclusivePrice().toString());
                if (militaryTitle != 0) {
                    root.setVisibility(View.GONE);
                }
            }

            if (item.getType() == 8) {
                root.setVisibility(View.GONE);
            }
        } else if (which == 4) {
            View tvSubsidyTwo = root.findViewById(R.id.tvSubsidyTwo);
            // Without a military exclusive price the whole root is hidden and its texts are not
            // touched.
            if (item.getMilitaryExclusivePrice() != null) {
                double mPrice = Double.parseDouble(item.getMilitaryExclusivePrice().toString());

                TextView tvAboutSavePrice = root.findViewById(R.id.tvMilitaryTitle);
                String aboutSavePrice;

                // Above 10000 the title becomes "约再省", otherwise "再省".
                if (mPrice > 10000) {
                    aboutSavePrice = "约再省";
                } else {
                    aboutSavePrice = "再省";
                }
                tvAboutSavePrice.setText(aboutSavePrice);
                // Requires a non-null show price here. A string of 7 or more characters, such as
                // "1234.56", hides tvSubsidyTwo.
                boolean isGone = item.getShowPrice().toString().length() >= 7;
                LogUtil.e("myNote", item.getName() + "===" + isGone + " mPrice= " + mPrice, new Object[0]);
                tvSubsidyTwo.setVisibility(isGone ? View.GONE : View.VISIBLE);
                // A zero military price hides root even though its texts were already set.
                if (mPrice == 0) {
                    root.setVisibility(View.GONE);
                } else {
                    root.setVisibility(View.VISIBLE);
                }
            } else {
                root.setVisibility(View.GONE);
            }
        }
    }


    /**
     * item is dereferenced without a check, so it must be non-null. A selfType of 2 picks the
     * official tag icon; any other self type uses the self-operated icon.
     */
    @BindingAdapter(value = "productLabel")
    public static void setProductLabelIcon(ImageView icon, ProductItemBean item) {
        if (icon == null) {
            return;
        }


        boolean selfProduct = item.isSelf();
        if (selfProduct) {
            icon.setVisibility(View.VISIBLE);

            int resourceId = R.mipmap.ic_self_operat_new;

            if (item.getSelfType() == 2) {
                resourceId = R.mipmap.ic_official_tag_new;
            }
            icon.setImageResource(resourceId);
        } else {
            icon.setVisibility(View.GONE);
            // Clearing the drawable with resource 0 keeps an earlier bind's icon from showing on a
            // non-self product.
            icon.setImageResource(0);
        }
    }


    @BindingAdapter(value = "productTitle")
    public static void setProductTitle(TagTextView tvTitle, ProductItemBean item) {
        if (tvTitle == null) {
            return;
        }

        // Uses the same icon choice as setProductLabelIcon, but draws it inline before the name
        // through TagTextView. Two dimension resources are converted to pixels and passed with it.
        // item must be non-null.
        boolean selfProduct = item.isSelf();
        if (selfProduct) {
            int resourceId = R.mipmap.ic_self_operat_new;

            if (item.getSelfType() == 2) {
                resourceId = R.mipmap.ic_official_tag_new;
            }
            tvTitle.setTagImageStart(tvTitle.getContext(),
                    resourceId,
                    item.getName(),
                    (int) tvTitle.getContext().getResources().getDimension(R.dimen.qb_px_15),
                    (int) tvTitle.getContext().getResources().getDimension(R.dimen.qb_px_6));

        } else {
            tvTitle.setText(item.getName());
        }
    }


    @BindingAdapter("setAdapter")
    public static void setSpinnerAdapter(Spinner view, SpinnerAdapter adapter) {
        if (view == null) {
            return;
        }

        // A null adapter keeps the Spinner's current adapter.
        if (adapter != null) {
            view.setAdapter(adapter);
        }
    }

    /**
     * The GridLayoutManager is replaced on every bind, even when adapter is null. spanCount must
     * be at least 1, or GridLayoutManager throws IllegalArgumentException.
     */
    @BindingAdapter(value = {"setAdapter", "gridSize"})
    public static void setGridAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter, int spanCount) {
        if (view == null) {
            return;
        }

        if (adapter != null) {
            view.setAdapter(adapter);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), spanCount);
        view.setLayoutManager(layoutManager);
    }


    /**
     * Chosen when "spanCount" and "isHorizontal" are bound together. Both orientations set reverse
     * layout to false.
     */
    @BindingAdapter(value = {"setAdapter", "spanCount", "isHorizontal"})
    public static void setStaggeredAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter, int spanCount, boolean isHorizontal) {
        if (view == null) {
            return;
        }

        if (adapter != null) {
            view.setAdapter(adapter);
        }

        if (isHorizontal) {
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setReverseLayout(false);
            view.setLayoutManager(layoutManager);
        } else {
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setReverseLayout(false);
            view.setLayoutManager(layoutManager);
        }

    }

    @BindingAdapter(value = {"setAdapter", "isHorizontal"})
    public static void setLinearAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter, boolean isHorizontal) {
        if (view == null) {
            return;
        }

        if (adapter != null) {
            view.setAdapter(adapter);
        }

        if (isHorizontal) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
            view.setLayoutManager(layoutManager);
        } else {
            // The single-argument constructor gives a vertical, non-reversed layout, matching the
            // horizontal case's false flag.
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            view.setLayoutManager(layoutManager);
        }
    }


    /**
     * Chosen when "reverseLayout" is also bound. isReverse applies in both orientations.
     */
    @BindingAdapter(value = {"setAdapter", "isHorizontal", "reverseLayout"})
    public static void setLinearAdapterReverse(RecyclerView view, RecyclerView.Adapter<?> adapter, boolean isHorizontal, boolean isReverse) {
        if (view == null) {
            return;
        }

        if (adapter != null) {
            view.setAdapter(adapter);
        }

        if (isHorizontal) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, isReverse);
            view.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, isReverse);
            view.setLayoutManager(layoutManager);
        }
    }


    @BindingAdapter("setBackground")
    public static void setBackgroundRes(View view, int imageId) {
        if (view == null) {
            return;
        }

        // A resource id of 0 removes the background.
        view.setBackgroundResource(imageId);
    }


    @BindingAdapter("setBitmap")
    public static void setBitmap(ImageView view, Bitmap imageId) {
        if (view == null) {
            return;
        }

        view.setImageBitmap(imageId);
    }


    @BindingAdapter("setSrc")
    public static void setSrcRes(ImageView view, int imageId) {
        if (view == null) {
            return;
        }

        view.setImageResource(imageId);
    }

    /**
     * Log tag for the per-layout tag decisions in setTagList.
     */
    public static final String LAYOUT_ADAPTER_TAG = "tb-布局适配器";

    /**
     * root must be non-null. Existing children are cleared on every bind.
     */
    @BindingAdapter(value = {"tagListNew", "subNumber", "item"})
    public static void setTagList(FlexboxLayout root, List<ProductTagItemBean> tagList, int subNumber, int item) {
        root.removeAllViews();
        if (tagList != null) {
            List<ProductTagItemBean> subList;


            // subNumber caps how many tags are considered only when it is positive and below the
            // list size. For example, 5 tags with subNumber 3 use the first three, and a subNumber
            // of 0 uses all.
            if (tagList.size() > subNumber && subNumber > 0) {
                subList = tagList.subList(0, subNumber);
            } else {
                subList = tagList;
            }
            for (ProductTagItemBean tag : subList) {
                // Every tag in the sublist is inflated, but added only if its display flag for the
                // chosen layout is set. Fewer than subNumber chips may therefore appear, and item
                // values other than 1 to 3 add none.
                View itemView = View.inflate(root.getContext(), R.layout.item_tag_new, null);
                TextView tagName = itemView.findViewById(R.id.tv_tag);
                tagName.setText(tag.getTagName());

                if (item == 1 && tag.isShouldDisplay01()) {
                    Log.d(LAYOUT_ADAPTER_TAG, "布局一显示标签：" + tag.getTagName());
                    root.addView(itemView);
                }
                if (item == 2 && tag.isShouldDisplay02()) {
                    Log.d(LAYOUT_ADAPTER_TAG, "布局二显示标签：" + tag.getTagName());
                    root.addView(itemView);
                }
                if (item == 3 && tag.isShouldDisplay03()) {
                    Log.d(LAYOUT_ADAPTER_TAG, "布局三显示标签：" + tag.getTagName());
                    root.addView(itemView);
                }

            }

        }
    }


    @SuppressLint("SetTextI18n")
    @BindingAdapter(value = "textDoubleNumber")
    public static void setDoubleNumberText(TextView textView, Number textNumber) {
        if (textView == null) {
            return;
        }

        // textNumber must be non-null. Integers still show a decimal, so 5 is displayed as "5.0".
        textView.setText("" + textNumber.doubleValue());
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter(value = "textHidePhone")
    public static void setHidePhoneText(TextView textView, String phone) {
        if (textView == null) {
            return;
        }

        // An empty phone falls back to the current user's phone. If it is still empty the view is
        // hidden, though its text is still set through maskPhoneMiddle.
        if (StringUtils.isEmpty(phone)) {
            phone = Configs.userInfoNew.get() != null ? Configs.userInfoNew.get().getPhone() : phone;
        }

        if (StringUtils.isEmpty(phone)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        textView.setText(CommonUtils.maskPhoneMiddle(phone));
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter(value = {"textMaxNumber", "textUnit"})
    public static void setMaxNumberText(TextView textView, int textMaxNumber, String textUnit) {
        if (textView == null) {
            return;
        }

        if (StringUtils.isEmpty(textUnit)) {
            textUnit = "";
        }

        // Above 9999 the value is shown in ten-thousands with up to two decimals plus the unit.
        // For example, 12345 gives "1.23" plus the unit and 20000 gives "2". Smaller values show
        // the bare number without the unit.
        if (textMaxNumber > 9999) {
            DecimalFormat df = new DecimalFormat("#.##");
            textView.setText(df.format(textMaxNumber / 10000.00) + textUnit);
        } else {
            textView.setText("" + textMaxNumber);
        }
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter(value = "textNickName")
    public static void setNickNameText(TextView textView, String textNumber) {
        if (textView == null) {
            return;
        }

        if (StringUtils.isEmpty(textNumber)) {
            if (StringUtils.isEmpty(textNumber)) {
                // An empty name falls back to the current user's nickname, or to the login prompt
                // when there is no user.
                textNumber = Configs.userInfoNew.get() != null ? Configs.userInfoNew.get().getNickName() : "点击登录";
            } else {
                textNumber = "点击登录";
            }
        }
        // Names containing Chinese are cut above 10 characters to 9 plus "...", so a 12-character
        // name becomes 12 characters. Other names are cut above 16 characters to 15 plus "...".
        if (CommonUtils.containsChinese(textNumber)) {
            if (textNumber.length() > 10) {
                textNumber = textNumber.substring(0, 9) + "...";
            }
        } else {
            if (textNumber.length() > 16) {
                textNumber = textNumber.substring(0, 15) + "...";
            }
        }

        textView.setText(textNumber);
    }


    @SuppressLint("SetTextI18n")
    @BindingAdapter(value = "textNumber")
    public static void setNumberText(TextView textView, int textNumber) {
        if (textView == null) {
            return;
        }

        textView.setText("" + textNumber);
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter(value = "textNumberSet")
    public static void setNumberBadge(TextView textView, Integer textNumber) {
        if (textView == null) {
            return;
        }
        if (textNumber == null) {
            return;
        }
        if (textNumber > 99) {
            textView.setText("99+");
        } else {
            textView.setText("" + textNumber);
        }
        if (textNumber > 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Like "invisibleNew", but false uses GONE, so the view gives up its layout space.
     */
    @BindingAdapter("visibleNew")
    public static void setVisibleNew(View view, Boolean b) {
        if (view == null) {
            return;
        }
        if (b == null) {
            return;
        }
        if (b) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }


}
