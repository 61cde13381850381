/*
 * Binds live-room product rows and decides which tag labels fit in each row's three
 * FlexboxLayouts. convert fills the row from the bean, then setupTagLayouts posts three runnables
 * that run once layout has given the containers a width. Each runnable measures the bean's tags
 * through doMeasure and doCalculation, writes per-slot measured and shouldDisplay flags onto the
 * shared ProductTagItemBean objects, and rebinds the bean. Slots 1, 2 and 3 keep separate flags,
 * so one tag can show in one layout and be hidden in another. addTagViews is a separate path that
 * inflates TextViews straight into a given FlexboxLayout.
 */
package com.galnelix.app.ui.live.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductTagItemBean;
import com.galnelix.app.databinding.ItemLiveMainProductBinding;
import com.galnelix.app.ui.main.utils.TagMeasureHelper;
import com.galnelix.app.utils.DensityUtils;
import com.live.module.core.utils.LogUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommodityListAdapter extends BaseQuickAdapter<ProductItemBean, BaseViewHolder> {

    /**
     * Read in convert, where a length above 10 hides the limit-buy view and a null value throws.
     */
    public String roomId;

    public CommodityListAdapter(String roomId) {
        super(R.layout.item_live_main_product);
        this.roomId = roomId;
    }

    /**
     * Adds one tag's width plus spacingPx to sumWidth and returns the new total if it fits within
     * screenWidth; otherwise it returns sumWidth unchanged. Both branches mark the tag as measured
     * for that slot, so the tag is not reconsidered. Example: sumWidth 100, widthPx 40, spacing 6
     * and screenWidth 150 give 146 and show the tag; a next tag of 30 would reach 182, so it is
     * hidden and 146 is returned. A narrower tag after a rejected one can still fit. A slot other
     * than 1, 2 or 3 sets no flags.
     */
    public final int doCalculation(int tag, int sumWidth,int screenWidth,int spacingPx,ProductTagItemBean data) {
        // Returns before any flag is set, so the tag stays unmarked and a later pass can try it
        // again.
        if(screenWidth==0){
            return 0;
        }
        int currentSum; // 标签移除测量之后的总长度
        int width =   (data.getWidthPx()+spacingPx); // 当前标签测量后的大小

        LogUtil.d("字体实际占用宽度:"+data.getTagName()+"--"+width);

        currentSum = sumWidth + width;
        if (currentSum <= screenWidth) {
            LogUtil.i("添加功能标签：" + data.getTagName());
            if (tag == 1) {
                data.setShouldDisplay01(true);
                data.setMeasured01(true);
            } else if (tag == 2) {
                data.setShouldDisplay02(true);
                data.setMeasured02(true);
            } else if (tag == 3) {
                data.setShouldDisplay03(true);
                data.setMeasured03(true);
            }

            sumWidth = currentSum;
        } else {
            if (tag == 1) {
                data.setMeasured01(true);
                data.setShouldDisplay01(false);
            } else if (tag == 2) {
                data.setMeasured02(true);
                data.setShouldDisplay02(false);
            } else if (tag == 3) {
                data.setMeasured03(true);
                data.setShouldDisplay03(false);
            }
            LogUtil.i("移除功能标签：" + data.getTagName());
        }

        LogUtil.w("flexboxLayout剩余宽度("+tag+")：" + (screenWidth - sumWidth));

        return sumWidth;
    }

    /**
     * Runs one slot's fit pass over the tags in list order, with a running total that starts at 0
     * on each call. Tags already marked measured for this slot are skipped and add nothing to that
     * total.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void doMeasure( List<ProductTagItemBean> tagBeans,int screenWidth,int tag,TagMeasureHelper tagMeasureHelper) {

        int sumWidth = 0;// 标签移除测量之后的总长度
        // 设置标签宽度
        for (ProductTagItemBean itemBean : tagBeans) {
            // Each width is measured once and cached on the bean; 0 or less means not yet
            // measured, so later passes and the other slots reuse the cached value.
            if (itemBean.getWidthPx() <= 0) {
                int width = tagMeasureHelper.measureTagWidth(
                        itemBean.getTagName(),
                        10,
                        0,
                        0,
                        6,
                        6,
                        6);

                itemBean.setWidthPx(width);
                LogUtil.w("字体宽度："+itemBean.getTagName()+"--"+itemBean.getWidthPx());
            }


            if (tag == 1 && !itemBean.isMeasured01()) {
                // The 6 passed here is the spacing added to each tag's width in doCalculation.
                sumWidth = doCalculation(tag, sumWidth, screenWidth, 6, itemBean);
            }
            if (tag == 2 && !itemBean.isMeasured02()) {
                sumWidth = doCalculation(tag, sumWidth, screenWidth, 6, itemBean);
            }
            if (tag == 3 && !itemBean.isMeasured03()) {
                sumWidth = doCalculation(tag, sumWidth, screenWidth, 6, itemBean);
            }

        }
    }

    /**
     * Rebuilds the children on a single unwrapped line inside a post, so the measured width is
     * read after layout has run.
     */
    public final void addTagViews(FlexboxLayout flexboxLayout,List<ProductTagItemBean> tagItmeBeans){
        flexboxLayout.removeAllViews();
        flexboxLayout.setFlexWrap(FlexWrap.NOWRAP);


        flexboxLayout.post(new Runnable() {
            @Override
            public void run() {
                // Available width is the measured width minus both paddings and a further 70
                // pixels.
                int width = flexboxLayout.getMeasuredWidth()
                        - flexboxLayout.getPaddingLeft()
                        -flexboxLayout.getPaddingRight()-70;
                LogUtil.e("availableWidth="+width);
                int currentTotalWidth = 0;

                for (ProductTagItemBean pdata:tagItmeBeans){
                    View viewLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_flexbox_layout_commodity_pop, null);
                    TextView textView = (TextView) viewLayout.findViewById(R.id.flex_item);
                    textView.setText(pdata.getTagName());//动态据数赋值

                    ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    int margin = DensityUtils.dpToPx(2);
                    params.setMargins(margin, 0,
                            margin, 0);
                    // Measuring with 0, 0 uses unspecified specs, so each TextView reports its
                    // natural width; the margins are not added to the running total.
                    textView.measure(0,0);
                    currentTotalWidth+= textView.getMeasuredWidth();
                    // Unlike doCalculation, the first tag that overflows ends the loop, so no
                    // later tag is added even if it would fit.
                    if (currentTotalWidth <= width){
                        flexboxLayout.addView(textView,params);//将view添加到Flexboxlayout中
                    }else {
                        break;
                    }
                }
            }
        });
    }

    public final void measureAndBindLayout01(ItemLiveMainProductBinding binding,List tagList,TagMeasureHelper instance,ProductItemBean bean){
        // Before layout, the measured width is 0 and the limit is not positive. Measuring is then
        // skipped, but the bean is still rebound.
        int maxLimit = binding.fbLayout01.getMeasuredWidth() - binding.fbLayout01.getPaddingLeft() - binding.fbLayout01.getPaddingRight();//测量时，该布局的实际测量宽度
        if (maxLimit>0){
            LogUtil.i("flexboxLayout1可以使用的最大宽度："+maxLimit);
            doMeasure(tagList, maxLimit,1,instance);//开始测量
        }
        binding.setData(bean);
    }
    /**
     * Same steps as measureAndBindLayout01, using fbLayout02 and slot 2.
     */
    public final void measureAndBindLayout02(ItemLiveMainProductBinding binding,List tagList,TagMeasureHelper instance,ProductItemBean bean){
        int maxLimit = binding.fbLayout02.getMeasuredWidth() - binding.fbLayout02.getPaddingLeft() - binding.fbLayout02.getPaddingRight();//测量时，该布局的实际测量宽度
        if (maxLimit>0){
            LogUtil.i("flexboxLayout2可以使用的最大宽度："+maxLimit);
            doMeasure(tagList, maxLimit,2,instance);//开始测量
        }
        binding.setData(bean);
    }

    /**
     * Same steps as measureAndBindLayout01, using fbLayout03 and slot 3.
     */
    public final void measureAndBindLayout03(ItemLiveMainProductBinding binding,List tagList,TagMeasureHelper instance,ProductItemBean bean){
        int maxLimit = binding.fbLayout03.getMeasuredWidth() - binding.fbLayout03.getPaddingLeft() - binding.fbLayout03.getPaddingRight();//测量时，该布局的实际测量宽度
        if (maxLimit>0){
            LogUtil.i("flexboxLayout3可以使用的最大宽度："+maxLimit);
            doMeasure( tagList, maxLimit,3,instance);//开始测量
        }

        binding.setData(bean);
    }

    /**
     * Does nothing when the bean or its tag list is null. The three passes run in posted runnables
     * so that the FlexboxLayouts are measured first. All three passes share the same tag beans and
     * one TagMeasureHelper.
     */
    public void setupTagLayouts(ItemLiveMainProductBinding binding,ProductItemBean bean,Activity mActivity,int position) {
        if (bean != null) {
            List tags = bean.locationUnderTitle();//获取分类标签列表
            if (tags != null) {
                // 清除此flexboxLayout 1/2/3 子View，由于列表可以滑动，记得移除全部子View之后再重新计算和测量
                binding.fbLayout01.removeAllViews();
                binding.fbLayout02.removeAllViews();
                binding.fbLayout03.removeAllViews();

                TagMeasureHelper instance = new TagMeasureHelper(mActivity).getInstance();

                binding.tvAboutSavePrice.post(() -> {
                    measureAndBindLayout01(binding, tags, instance, bean);
                });
                binding.tvNumberMoney.post(() -> {
                    measureAndBindLayout02(binding, tags, instance, bean);
                });
                binding.tvNumberMoneySale.post(() -> {
                    measureAndBindLayout03(binding, tags, instance, bean);
                });
            }
        }

    }


    /**
     * Attaching a data binding to each new item view lets convert get it back through
     * helper.getBinding().
     */
    @Override
    public void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ProductItemBean item) {
        if (item == null) return;
        ItemLiveMainProductBinding binding = (ItemLiveMainProductBinding) helper.getBinding();
        if (binding!=null) {
            binding.setData(item);
            binding.executePendingBindings();//使绑定立即更新
            // Only the first row shows the explaining view, and the index is 1-based, so position
            // 0 shows 1.
            binding.llExplaining.setVisibility(helper.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);//讲解
            binding.tvIndex.setText(""+(helper.getLayoutPosition()+1));
            binding.rlAddBuyCar.setVisibility(View.INVISIBLE);//购物车
            //库存
            if (item.getStock()<=0){
                // Stock of 0 or below shows the sold-out views and hides the buy area; the else
                // branch reverses all three.
                binding.tvNoMall.setVisibility(View.VISIBLE);
                binding.llBuy.setVisibility(View.GONE);
                binding.tvNoMallBut.setVisibility(View.VISIBLE);
            }else{
                binding.tvNoMall.setVisibility(View.GONE);
                binding.llBuy.setVisibility(View.VISIBLE);
                binding.tvNoMallBut.setVisibility(View.GONE);
            }

            if (roomId.length()>10){
                binding.tvLimitBuyNum.setVisibility(View.GONE);
            }else{
                binding.tvLimitBuyNum.setVisibility(View.VISIBLE);
            }
            // The row's context is cast to Activity, so a row whose context is not an Activity
            // throws ClassCastException.
            setupTagLayouts(binding,item,(Activity) binding.getRoot().getContext(), helper.getLayoutPosition());
        }
    }
}
